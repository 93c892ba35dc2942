/*
 * Each item, a colour string, is itself the drawn background value.
 */
package com.lansadex.module_appwidget.adapter

/**
 * 描述: 文字颜色
 */
class TextColorAdapter : SelectAdapter<String>() {
    override fun backgroundOf(item: String) = item
}
