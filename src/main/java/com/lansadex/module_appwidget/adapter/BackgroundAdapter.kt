package com.lansadex.module_appwidget.adapter

/**
 * 描述: 背景颜色: each item one colour, or a gradient of two.
 */
class BackgroundAdapter : SelectAdapter<List<String>>() {
    override fun backgroundOf(item: List<String>) = item.joinToString(",")
}
