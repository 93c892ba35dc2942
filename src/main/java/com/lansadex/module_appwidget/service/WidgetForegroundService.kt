/*
 * Keeps home-screen widgets refreshed from a foreground service. The companion start launches it
 * directly, or first asks for the notification permission when a callback is given. onCreate
 * registers a battery receiver that onDestroy unregisters. Each start command redraws all widgets,
 * ensures the channel exists and shows the foreground notification.
 */
package com.lansadex.module_appwidget.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.AppUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.lib_res.R
import com.lansadex.module_appwidget.receiver.BatteryReceiver
import com.lansadex.module_appwidget.utils.WidgetStore

/**
 * 描述: 小组件更新前台服务
 */
class WidgetForegroundService : Service() {

    companion object{
        /**
         * With a null callback no permission is requested, and the service is started straight
         * away.
         */
        fun start(context: Context, checkPermission: (()->Unit)? = null) {
            if (checkPermission != null) {
                PermissionBuilder(Manifest.permission.POST_NOTIFICATIONS)
                    .setMessage(Manifest.permission.POST_NOTIFICATIONS,
                        "用于在通知栏提示小组件更新服务的运行状态")
                    .onGranted {
                        // The callback runs before the service start, and neither runs unless the
                        // permission is granted.
                        checkPermission.invoke()
                        context.startForegroundService(Intent(context, WidgetForegroundService::class.java))
                    }.build(context)
            }else context.startForegroundService(Intent(context, WidgetForegroundService::class.java))
        }

        const val NOTIFICATION_CHANNEL_ID = "小组件更新服务"
        const val NOTIFICATION_CHANNEL_NAME = "小组件更新服务"
        /**
         * Must be nonzero, because startForeground rejects an ID of 0. Reusing it replaces the
         * same notification on every start.
         */
        const val NOTIFICATION_ID = 1
    }

    private var batteryReceiver: BatteryReceiver? = null

    override fun onCreate() {
        super.onCreate()
        val batteryReceiver = BatteryReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryReceiver, filter)
        this.batteryReceiver = batteryReceiver
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        updateWidget(this)

        Log.d("测试","小组件前台更新服务命令更新")

        createNotificationChannel()

        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle("${AppUtils.getAppName()}-小组件更新服务")
            .setContentText("小组件更新服务运行中,请勿退出软件")
            .setAutoCancel(false)

        val notification = builder.build()

        // A service launched with startForegroundService must reach this call within the system
        // time limit.
        startForeground(NOTIFICATION_ID, notification)
        // After being killed, the service is recreated with a null intent, which is why intent is
        // nullable and unused.
        return Service.START_STICKY
    }

    private fun createNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
        channel.description = "用于更新桌面小组件信息,如日期、时间、电量等等"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not duplicate it, so repeating this on
        // each start is harmless.
        notificationManager.createNotificationChannel(channel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销 onCreate 中注册的电量广播接收器
        batteryReceiver?.let { unregisterReceiver(it) }
        batteryReceiver = null
    }

    private fun updateWidget(context: Context) = WidgetStore.drawAll(context)
}
