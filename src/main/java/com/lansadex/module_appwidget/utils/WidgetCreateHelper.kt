package com.lansadex.module_appwidget.utils

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.provider.ClockWidget2x2Provider
import com.lansadex.module_appwidget.provider.ClockWidget4x2Provider

/**
 * 描述: 添加小组件
 */
object WidgetCreateHelper {

    fun getWidgetProvider(width: Int, height: Int): Class<out AppWidgetProvider> = mapOf(
        (2 to 2) to ClockWidget2x2Provider::class.java,
        (4 to 2) to ClockWidget4x2Provider::class.java
    ).getValue(width to height)

    /**
     * Asks the launcher to pin a widget of [provider]. Once it is placed, [receiver] gets [extras]
     * and the new appWidgetId.
     */
    fun addWidget(activity: Activity, provider: Class<out AppWidgetProvider>, receiver: BroadcastReceiver, extras: Bundle) {
        val manager = AppWidgetManager.getInstance(activity)
        if (!manager.isRequestPinAppWidgetSupported) {
            Toast.makeText(activity, "当前桌面不支持直接添加, 请在桌面的小组件列表中添加", Toast.LENGTH_LONG).show()
            return
        }
        val callback = PendingIntent.getBroadcast(
            activity, 0, Intent(activity, receiver.javaClass).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        manager.requestPinAppWidget(ComponentName(activity, provider), null, callback)
    }

    /** Keeps [widgetData] for the next widget of its size that the launcher adds from its own list. */
    fun saveWidget(context: Context, widgetData: WidgetData) = WidgetStore.saveNext(context, widgetData)
}
