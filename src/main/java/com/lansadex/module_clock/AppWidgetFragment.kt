/*
 * Starts the widget update service without a permission prompt. It then fills a three-tab pager
 * with pages from createWidgetPage, labels each tab from the title list and loads an ad into
 * binding.ad.
 */
package com.lansadex.module_clock

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_appwidget.databinding.ItemXiaozujian1TabBinding
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.ui.createWidgetPage
import com.lansadex.module_clock.databinding.FragmentAppwidgetBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 描述: AppWidgetFragment
 */
class AppWidgetFragment : BaseFragment<BaseViewModel, FragmentAppwidgetBinding>(FragmentAppwidgetBinding::inflate) {
    override fun initView() {
        setTopView(binding.tvTitle)

        //运行小组件前台Service
        WidgetForegroundService.start(requireContext())

        val title = listOf("时间",
            "倒数日",
            "日历"
        )
        // Keeping all three pages offscreen avoids recreating them on tab switches.
        binding.viewPager.offscreenPageLimit = title.size
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter(this,title.size) {
            createWidgetPage(it)
        }
        TabLayoutMediator(binding.tabLayout,binding.viewPager)
        { tab, position ->
            val tabBinding = ItemXiaozujian1TabBinding.inflate(layoutInflater)
            tabBinding.text.text = title[position]
            // Each tab gets its own freshly inflated binding, since one view cannot be the custom
            // view of two tabs.
            tab.customView = tabBinding.text
        }.attach()
        initInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
