/*
 * Robolectric tests of WidgetForegroundService. Once started, it must post its foreground
 * notification, redraw every stored widget, redraw again on each ACTION_BATTERY_CHANGED broadcast,
 * and drop its BatteryReceiver when destroyed. Its start helper must start the service at once
 * from a plain Context. Given an activity and a callback, it must first request POST_NOTIFICATIONS
 * and call back only once that is granted.
 */
package com.lansadex.module_appwidget

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.provider.ClockWidget2x2Provider
import com.lansadex.module_appwidget.receiver.BatteryReceiver
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WidgetForegroundServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    /**
     * Saves the WidgetData as the next 2 x 2 widget, which the widget created by the shadow then
     * takes, and returns the new id.
     */
    private fun placeWidget(textColor: String): Int {
        WidgetCreateHelper.saveWidget(app, WidgetData(2, 2, 1, Gson().toJson(WidgetClockConfig(textColor = textColor))))
        return shadowOf(manager).createWidget(ClockWidget2x2Provider::class.java, R.layout.widget_clock)
    }

    private fun timeView(id: Int) = shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.widget_time)

    @Test
    fun serviceRunsInForegroundAndRedrawsWidgetsOnEachBatteryBroadcast() {
        val id = placeWidget("#FFFFFF")
        // Sets a placeholder time, so a later HH:mm match proves the service redrew the widget.
        timeView(id).text = "--:--"
        // Calls onCreate, then onStartCommand with flags 0 and start id 1.
        val controller = Robolectric.buildService(WidgetForegroundService::class.java, Intent()).create().startCommand(0, 1)
        val service = controller.get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(WidgetForegroundService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        assertEquals("桌面小组件-小组件更新服务", shadowOf(notification).contentTitle)
        assertEquals("小组件更新服务", notification.channelId)
        assertEquals(com.lansadex.lib_res.R.drawable.app_icon, notification.smallIcon.resId)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1) != null)
        assertTrue(timeView(id).text.matches(Regex("\\d\\d:\\d\\d")))
        // A sticky service restarted by the system gets a null intent.
        assertEquals(Service.START_STICKY, (service as Service).onStartCommand(null, 0, 2))

        timeView(id).text = "--:--"
        // Both the placeholder text and the red color must be replaced by the stored white.
        timeView(id).setTextColor(Color.RED)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        // Delivers the broadcast to the receiver the service registered.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(timeView(id).text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(Color.WHITE, timeView(id).currentTextColor)

        controller.destroy()
        // Destroying the service must unregister the battery receiver.
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BatteryReceiver })
    }

    @Test
    fun startWaitsForTheNotificationPermissionWhenGivenACallback() {
        // From a plain Context with no callback, the service starts without asking for anything.
        WidgetForegroundService.start(app)
        assertEquals(WidgetForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var callbacks = 0
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // The first pass denies and the second grants. Each call shows the rationale toast and
        // requests the permission, without starting the service or calling back.
        for (answer in intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            WidgetForegroundService.start(activity) { callbacks++ }
            assertEquals(0, callbacks)
            assertNull(shadowOf(app).nextStartedService)
            assertEquals("用于在通知栏提示小组件更新服务的运行状态", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
            // The answer is passed back as a result carrying the permission names and their grant
            // results.
            val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(permission))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(answer))
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the granted pass called back, and only that pass started the service.
        assertEquals(1, callbacks)
        assertEquals(WidgetForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        shadowOf(app).grantPermissions(permission)
        WidgetForegroundService.start(activity) { callbacks++ }
        // With the permission already held, the callback runs at once.
        assertEquals(2, callbacks)
    }
}
