package com.lansadex.module_appwidget.widget_preview.clock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.utils.WidgetDrawUtil

/**
 * 描述: 时钟小组件预览: [view] shows the clock widget as it will look on the home screen, each
 * update applying [config]'s current values. The clock has one [style] so far.
 */
class ClockWidgetPreview(private val context: Context, val style: Int, private val config: WidgetClockConfig) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.widget_clock, null)

    private val background = view.findViewById<ImageView>(R.id.widget_background)
    private val texts = listOf(view.findViewById<TextView>(R.id.widget_time), view.findViewById(R.id.widget_date))

    fun updateBackground() = background.setImageDrawable(WidgetDrawUtil.background(context, config.background))

    fun updateTextColor() = texts.forEach { it.setTextColor(WidgetDrawUtil.textColor(config)) }

    fun updateTextBackground() = texts.forEach { it.setBackgroundColor(WidgetDrawUtil.textBackground(config)) }

    fun updateTime() {
        texts[0].text = WidgetDrawUtil.time()
        texts[1].text = WidgetDrawUtil.date()
    }
}
