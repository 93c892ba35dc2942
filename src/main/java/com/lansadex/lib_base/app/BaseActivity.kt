/*
 * Base for screens that inflate a view binding through a function passed to the constructor, set
 * it as content and then call initView. It also offers small helpers for status bar styling,
 * lifecycle-bound coroutines, toasts and feed ads. Subclasses must not touch binding before
 * onCreate has run.
 */
package com.lansadex.lib_base.app

import adsdk.InformationFlowAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述: Activity 基类, 用 [inflate] 创建 binding 并显示, 然后调用 initView
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    /** Keeps [view] clear of the status bar. */
    fun setTopView(view: View) = ImmersionBar.setTitleBar(this, view)

    fun changeBarState(block: ImmersionBar.() -> Unit) = ImmersionBar.with(this).apply(block).init()

    /**
     * Coroutines started on lifecycleScope are cancelled when the activity is destroyed; launch
     * runs on the main dispatcher, launchIO on Dispatchers.IO.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.IO, block = block)

    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun initInformationFlowAd(container: ViewGroup) = InformationFlowAd.load(container)
}
