/*
 * Writes a widget's new style and config into WidgetStore under its appWidgetId, then builds
 * RemoteViews from them and pushes those to AppWidgetManager. Only ids that already have stored
 * WidgetData are drawn, because the widget's size comes from that record.
 */
package com.lansadex.module_appwidget.widget_update.clock

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.google.gson.Gson
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.utils.WidgetDrawUtil
import com.lansadex.module_appwidget.utils.WidgetStore

/**
 * 描述: 时钟小组件更新: keeps [config] for the placed widget [appWidgetId] and draws it by the same
 * rules as ClockWidgetPreview. A tap opens its config screen.
 */
class ClockWidgetUpdate(
    private val context: Context,
    private val appWidgetId: Int,
    private val style: Int,
    private val config: WidgetClockConfig
) {
    fun updateWidget() {
        val widgetData = WidgetStore.get(context, appWidgetId)?.copy(style = style, config = Gson().toJson(config)) ?: return
        // This is saved before drawing, so the tap intent below and any later redraw of all kept
        // widgets read the new config.
        WidgetStore.save(context, appWidgetId, widgetData)

        val views = RemoteViews(context.packageName, R.layout.widget_clock)
        val background = WidgetDrawUtil.background(context, config.background)
        // RemoteViews take no Drawable, so the background is rasterised at the stored cell size.
        views.setImageViewBitmap(R.id.widget_background, WidgetDrawUtil.bitmap(background, widgetData.width, widgetData.height))
        for (id in intArrayOf(R.id.widget_time, R.id.widget_date)) {
            views.setTextColor(id, WidgetDrawUtil.textColor(config))
            views.setInt(id, "setBackgroundColor", WidgetDrawUtil.textBackground(config))
        }
        views.setTextViewText(R.id.widget_time, WidgetDrawUtil.time())
        views.setTextViewText(R.id.widget_date, WidgetDrawUtil.date())

        val edit = Intent(context, ClockConfigWidgetActivity::class.java)
            .putExtra("config", Gson().toJson(widgetData))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Using appWidgetId as the request code keeps each widget's PendingIntent distinct. With
        // one shared code, FLAG_UPDATE_CURRENT would give every widget the extras of the last one
        // drawn.
        views.setOnClickPendingIntent(
            R.id.widget_background,
            PendingIntent.getActivity(context, appWidgetId, edit, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }
}
