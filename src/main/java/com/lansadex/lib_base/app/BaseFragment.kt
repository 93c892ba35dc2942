/*
 * Fragment base that inflates its binding in onCreateView with attachToParent false, since the
 * fragment manager adds the returned root itself, and calls initView once the view exists. The
 * binding is replaced on every view creation, so it belongs to the current view only.
 */
package com.lansadex.lib_base.app

import adsdk.InformationFlowAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述: Fragment 基类, 用 [inflate] 创建 binding, 视图创建后调用 initView
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after onCreateView has returned, so binding is already set here.
        initView()
    }

    abstract fun initView()

    /** Keeps [view] clear of the status bar. */
    fun setTopView(view: View) = ImmersionBar.setTitleBar(this, view)

    fun initInformationFlowAd(container: ViewGroup) = InformationFlowAd.load(container)
}
