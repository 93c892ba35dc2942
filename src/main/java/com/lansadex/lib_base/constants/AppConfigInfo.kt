package com.lansadex.lib_base.constants

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object AppConfigInfo {
    /** The distribution channel, from the manifest's meta-data "CHANNEL". */
    var CHANNEL: String = Utils.getApp().run {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
    } ?: ""
}
