package com.lansadex.module_appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.utils.WidgetStore

/**
 * 描述: 时钟小组件, one provider a size. On the launcher's update each widget is drawn from its kept
 * data; a new one without any takes the widget saved for its size, else the gallery's template.
 */
open class ClockWidgetProvider(private val width: Int, private val height: Int) : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val widgetData = WidgetStore.get(context, appWidgetId)
                ?: (WidgetStore.takeNext(context, width, height) ?: WidgetData.clockTemplate(width, height))
                    .also { WidgetStore.save(context, appWidgetId, it) }
            WidgetStore.draw(context, appWidgetId, widgetData)
        }
    }
}

class ClockWidget2x2Provider : ClockWidgetProvider(2, 2)

class ClockWidget4x2Provider : ClockWidgetProvider(4, 2)
