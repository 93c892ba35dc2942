/*
 * Robolectric tests that drive ClockConfigWidgetActivity through its binding's RecyclerViews,
 * alpha buttons and text fields. They then check the live preview, activity.config, the
 * "widget_store" preferences and the views held by AppWidgetManager's shadow. Each test opens the
 * activity either with a WidgetData template serialized into the "config" extra, or with the
 * intent a widget tap started. tearDown restores AppConfigInfo.CHANNEL, which the VIVO case
 * changes and which would otherwise carry into later tests.
 */
package com.lansadex.module_appwidget

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.module_appwidget.adapter.SelectAdapter
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.provider.ClockWidget2x2Provider
import com.lansadex.module_appwidget.provider.ClockWidget4x2Provider
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.utils.WidgetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClockConfigWidgetActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    @Before
    fun setUp() {
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        AppConfigInfo.CHANNEL = "official"
    }

    /**
     * Height is fixed at 2, so template(2) and template(4) are the 2 x 2 and 4 x 2 sizes.
     */
    private fun template(width: Int, config: WidgetClockConfig = WidgetClockConfig()) =
        WidgetData(width, 2, 1, Gson().toJson(config))

    private fun open(intent: Intent): ClockConfigWidgetActivity {
        val activity = Robolectric.buildActivity(ClockConfigWidgetActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun open(widgetData: WidgetData) = open(
        Intent(app, ClockConfigWidgetActivity::class.java).putExtra("config", Gson().toJson(widgetData))
    )

    /**
     * idleFor also moves the clock 50 ms, so work posted with a short delay runs too, which a
     * plain idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun click(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
        // The list is laid out by hand at 2000 px wide because findViewHolderForAdapterPosition
        // returns null for items without a laid-out view, and the !! below would then fail.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        )
        recyclerView.layout(0, 0, 2000, recyclerView.measuredHeight)
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * getSelectedItem gives the data index and value, or null when nothing in that list is
     * selected.
     */
    private fun selected(recyclerView: RecyclerView) = (recyclerView.adapter as SelectAdapter<*>).getSelectedItem()

    private fun ClockConfigWidgetActivity.preview(id: Int): View = binding.mainLayoutContainer.findViewById(id)

    @Test
    fun controlsChangeThePreview() {
        val activity = open(template(2))
        val binding = activity.binding
        val time = activity.preview(R.id.widget_time) as TextView
        val background = activity.preview(R.id.widget_background) as ImageView
        // Image list positions run one ahead of data indexes. Position 0 is the picker, so
        // "default" sits at position 1 and data index 0.
        assertEquals(0, selected(binding.rvImage)!!.first)

        click(binding.rvColor, 7)
        val gradient = background.drawable as GradientDrawable
        assertTrue(gradient.colors!!.contentEquals(intArrayOf(Color.parseColor("#FDF9D8"), Color.parseColor("#FFEDB9"))))
        // Choosing a color clears the image selection, and choosing an image below clears the
        // color selection.
        assertNull(selected(binding.rvImage))
        assertEquals("#FDF9D8,#FFEDB9", activity.config.background)

        click(binding.rvImage, 1)
        assertNull(selected(binding.rvColor))
        assertEquals("default", activity.config.background)

        click(binding.rvTextColor, 1)
        assertEquals(Color.WHITE, time.currentTextColor)
        binding.textAlphaMinus.performClick()
        assertEquals("99", binding.textColorAlpha.text.toString())
        // 99 percent becomes 99 * 255 / 100 = 252.
        assertEquals(99 * 255 / 100, Color.alpha(time.currentTextColor))
        binding.textAlphaPlus.performClick()
        // Two steps up from 99 stop at 100, the top of the range.
        binding.textAlphaPlus.performClick()
        assertEquals(100, activity.config.textAlpha)
        // Typing 150 leaves the alpha at 100.
        binding.textColorAlpha.setText("150")
        assertEquals(100, activity.config.textAlpha)
        // Empty text counts as 0 alpha in the preview.
        binding.textColorAlpha.setText("")
        assertEquals(0, Color.alpha(time.currentTextColor))

        click(binding.rvTextBackgroundColor, 0)
        binding.textBackgroundAlphaMinus.performClick()
        assertEquals(0, activity.config.textBackgroundAlpha)
        binding.textBackgroundAlphaPlus.performClick()
        binding.textBackgroundColorAlpha.setText("50")
        // 50 percent becomes 50 * 255 / 100 = 127, so the expected color is the RGB of #333333
        // with 127 in the top byte.
        assertEquals(Color.parseColor("#333333") and 0xFFFFFF or (127 shl 24), (time.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun storedBackgroundIsSelectedAgain() {
        val gradient = open(template(4, WidgetClockConfig(background = "#95E9FF,#E1E3FF", textColor = "#FFFFFF", textAlpha = 40)))
        // A stored gradient and text color are found again in their lists, at index 9 and index 1.
        assertEquals(9 to listOf("#95E9FF", "#E1E3FF"), selected(gradient.binding.rvColor))
        assertEquals(1 to "#FFFFFF", selected(gradient.binding.rvTextColor))
        assertEquals("40", gradient.binding.textColorAlpha.text.toString())
        gradient.binding.textAlphaPlus.performClick()
        assertEquals(41, gradient.config.textAlpha)

        // A color that is in no list leaves both background lists unselected, and the add button
        // then refuses with a toast.
        val unknown = open(template(4, WidgetClockConfig(background = "#123456")))
        assertNull(selected(unknown.binding.rvColor))
        assertNull(selected(unknown.binding.rvImage))
        unknown.binding.tvAdd.performClick()
        assertEquals("请选择背景", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickedImageJoinsTheListAndCanBeChosen() {
        val activity = open(template(2))
        click(activity.binding.rvImage, 0)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The picked photo is a copy of a resource PNG, read by a path relative to the test's
        // working directory.
        val picked = File(app.cacheDir, "photo.png").apply { writeBytes(File("src/main/res/drawable/app_icon.png").readBytes()) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()

        // The three items are the picker entry, "default" and the picked image.
        assertEquals(3, activity.binding.rvImage.adapter!!.itemCount)
        click(activity.binding.rvImage, 2)
        val kept = activity.config.background
        // The background now holds a file path whose bytes match the pick, and a path makes
        // WidgetDrawUtil decode a BitmapDrawable.
        assertTrue(File(kept).readBytes().contentEquals(picked.readBytes()))
        assertTrue(activity.preview(R.id.widget_background).let { (it as ImageView).drawable } is BitmapDrawable)

        val reopened = open(template(2, WidgetClockConfig(background = kept)))
        // On reopening, the stored path is matched at data index 1, right after "default".
        assertEquals(1 to kept, selected(reopened.binding.rvImage))
    }

    @Test
    fun addingPlacesAWidgetOfTheChosenSizeAndATapEditsIt() {
        // With pin support on, adding requests a pinned widget instead of showing the unsupported
        // toast.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val activity = open(template(4))
        click(activity.binding.rvColor, 1)
        click(activity.binding.rvTextColor, 1)
        activity.binding.tvAdd.performClick()
        idle()

        val id = manager.getAppWidgetIds(android.content.ComponentName(app, ClockWidget4x2Provider::class.java)).single()
        val widget = shadowOf(manager).getViewFor(id)
        assertEquals(Color.WHITE, widget.findViewById<TextView>(R.id.widget_time).currentTextColor)

        // The tap fires the PendingIntent that ClockWidgetUpdate set on the background, which
        // carries the stored WidgetData and the widget id.
        widget.findViewById<View>(R.id.widget_background).performClick()
        val edit = open(shadowOf(app).nextStartedActivity)
        // When opened with a widget id, the button carries the update label instead of the add
        // label.
        assertEquals("更新配置", edit.binding.tvAdd.text.toString())
        assertEquals(1 to listOf("#FFE7EA"), selected(edit.binding.rvColor))
        // Text color index 0 is #333333, which the redrawn widget must show after the update.
        click(edit.binding.rvTextColor, 0)
        edit.binding.tvAdd.performClick()
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        assertEquals(Color.parseColor("#333333"), shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.widget_time).currentTextColor)
    }

    @Test
    fun vivoSavesTheWidgetForTheLaunchersNextOne() {
        // On this channel the button saves the widget for the launcher's next one instead of
        // asking to pin it.
        AppConfigInfo.CHANNEL = "VIVO"
        val activity = open(template(4))
        assertEquals("保存配置", activity.binding.tvAdd.text.toString())
        click(activity.binding.rvColor, 3)
        activity.binding.tvAdd.performClick()
        assertEquals("当前桌面不支持直接添加, 请在桌面的小组件列表中添加", ShadowToast.getTextOfLatestToast())
        val store = app.getSharedPreferences("widget_store", 0)
        // Polls up to 50 times at 100 ms, five seconds in all, for the next_4x2 entry, since the
        // save may land after the click returns.
        repeat(50) { if (!store.contains("next_4x2")) Thread.sleep(100) }

        // Creating a 4 x 2 widget takes the saved entry, so its bitmap is drawn in the color
        // picked at index 3.
        val id = shadowOf(manager).createWidget(ClockWidget4x2Provider::class.java, R.layout.widget_clock)
        val drawn = shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.widget_background).drawable as BitmapDrawable
        assertEquals(Color.parseColor("#DFF5E6"), drawn.bitmap.getPixel(10, 10))

        val next = shadowOf(manager).createWidget(ClockWidget4x2Provider::class.java, R.layout.widget_clock)
        // The saved entry is handed out once, so the following widget gets the plain 4 x 2
        // template.
        assertEquals(WidgetData.clockTemplate(4, 2), WidgetStore.get(app, next))
    }

    @Test
    fun aWidgetAddedFromTheLaunchersListShowsTheTemplateAndATapEditsIt() {
        // With nothing saved for 2 x 2, the new widget starts from the template and shows an HH:mm
        // time.
        val id = shadowOf(manager).createWidget(ClockWidget2x2Provider::class.java, R.layout.widget_clock)
        val widget = shadowOf(manager).getViewFor(id)
        assertTrue(widget.findViewById<TextView>(R.id.widget_time).text.matches(Regex("\\d\\d:\\d\\d")))

        widget.findViewById<View>(R.id.widget_background).performClick()
        val edit = open(shadowOf(app).nextStartedActivity)
        assertEquals("更新配置", edit.binding.tvAdd.text.toString())
        assertEquals(WidgetClockConfig(), edit.config)
    }
}
