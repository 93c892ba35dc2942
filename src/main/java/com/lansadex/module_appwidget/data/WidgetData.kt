package com.lansadex.module_appwidget.data

import com.google.gson.Gson

/**
 * 描述: 小组件数据. [width] and [height] are in home-screen cells; [config] is the JSON of the
 * widget's settings (a WidgetClockConfig for a clock).
 */
data class WidgetData(val width: Int, val height: Int, val style: Int, val config: String) {
    companion object {
        /** The gallery's clock template of a size: style 1 with the default settings. */
        fun clockTemplate(width: Int, height: Int) = WidgetData(width, height, 1, Gson().toJson(WidgetClockConfig()))
    }
}
