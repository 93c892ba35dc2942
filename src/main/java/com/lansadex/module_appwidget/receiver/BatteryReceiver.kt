package com.lansadex.module_appwidget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansadex.module_appwidget.utils.WidgetStore

/**
 * 描述: 电量广播: each one redraws the placed widgets.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = WidgetStore.drawAll(context)
}
