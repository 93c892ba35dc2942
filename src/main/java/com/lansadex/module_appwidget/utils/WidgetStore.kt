package com.lansadex.module_appwidget.utils

import android.content.Context
import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate

/**
 * 描述: 已放置小组件的数据, kept under each appWidgetId, and the widget saved for the next one of a
 * size that the launcher adds from its own list.
 */
object WidgetStore {

    private fun prefs(context: Context) = context.getSharedPreferences("widget_store", Context.MODE_PRIVATE)

    private fun nextKey(width: Int, height: Int) = "next_${width}x$height"

    fun save(context: Context, appWidgetId: Int, widgetData: WidgetData) =
        prefs(context).edit().putString(appWidgetId.toString(), Gson().toJson(widgetData)).apply()

    fun get(context: Context, appWidgetId: Int): WidgetData? = read(context, appWidgetId.toString())

    fun saveNext(context: Context, widgetData: WidgetData) =
        prefs(context).edit().putString(nextKey(widgetData.width, widgetData.height), Gson().toJson(widgetData)).apply()

    /** The widget saved for the next one of this size, handed out once. */
    fun takeNext(context: Context, width: Int, height: Int): WidgetData? =
        read(context, nextKey(width, height))?.also { prefs(context).edit().remove(nextKey(width, height)).apply() }

    private fun read(context: Context, key: String) =
        prefs(context).getString(key, null)?.let { Gson().fromJson(it, WidgetData::class.java) }

    fun draw(context: Context, appWidgetId: Int, widgetData: WidgetData) = ClockWidgetUpdate(
        context, appWidgetId, widgetData.style, Gson().fromJson(widgetData.config, WidgetClockConfig::class.java)
    ).updateWidget()

    /** Redraws every kept widget. */
    fun drawAll(context: Context) = prefs(context).all.keys.mapNotNull { it.toIntOrNull() }.forEach { id ->
        get(context, id)?.let { draw(context, id, it) }
    }
}
