/*
 * Turns the intent's widget id and JSON extra into a stored, drawn widget; later updates read it
 * back through WidgetStore.get.
 */
package com.lansadex.module_appwidget.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.utils.WidgetStore

/**
 * 描述: 小组件添加成功回调: keeps the widget's data under its new appWidgetId and draws it.
 */
class WidgetAddedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val config = intent.getStringExtra("EXTRA_WIDGET1_CONFIG")
        // Without an id or a config there is nothing to save, so the broadcast is ignored.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || config == null) return
        // Malformed JSON makes Gson throw here, before anything is saved.
        val widgetData = Gson().fromJson(config, WidgetData::class.java)
        WidgetStore.save(context, appWidgetId, widgetData)
        WidgetStore.draw(context, appWidgetId, widgetData)
    }
}
