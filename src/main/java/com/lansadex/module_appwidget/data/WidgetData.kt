package com.lansadex.module_appwidget.data

/**
 * 描述: 小组件数据. [width] and [height] are in home-screen cells; [config] is the JSON of the
 * widget's settings (a WidgetClockConfig for a clock).
 */
data class WidgetData(val width: Int, val height: Int, val style: Int, val config: String)
