package com.lansadex.module_appwidget.utils

import com.blankj.utilcode.util.Utils
import com.lansadex.lib_base.utils.PicSelector

/**
 * 描述: 背景图片: the images picked before, kept by PicSelector in the app's own files.
 */
object ImageBackgroundUtil {
    fun get(): List<String> =
        PicSelector.dir(Utils.getApp()).listFiles().orEmpty().sortedBy { it.name }.map { it.absolutePath }
}
