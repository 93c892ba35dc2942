package com.lansadex.module_appwidget.data

/**
 * 描述: 时钟小组件配置. [background] is "default", a comma-joined list of #hex colours (one colour,
 * or a gradient of two) or an image file's path; the alphas are percent, 0 to 100.
 */
data class WidgetClockConfig(
    var background: String = "default",
    var textColor: String = "#333333",
    var textAlpha: Int = 100,
    var textBackgroundColor: String = "#FFFFFF",
    var textBackgroundAlpha: Int = 0
)
