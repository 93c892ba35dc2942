/*
 * Turns the stored string forms of clock widget settings (hex colors with a percent alpha, and
 * background values) into Android colors, drawables and bitmaps, and formats the current time and
 * date. ClockWidgetPreview puts the results straight on inflated views, but ClockWidgetUpdate must
 * give RemoteViews a bitmap, so it passes the background drawable through bitmap() first.
 */
package com.lansadex.module_appwidget.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 描述: 小组件绘制规则, shared by the previews, the adapters' items and the widgets on the home screen.
 */
object WidgetDrawUtil {

    /** "#RRGGBB" at [alpha] percent. */
    fun color(hex: String, alpha: Int = 100): Int =
        ColorUtils.setAlphaComponent(Color.parseColor(hex), alpha * 255 / 100)

    /** The drawable of a background value (see WidgetClockConfig.background). */
    fun background(context: Context, background: String): Drawable = when {
        background == "default" -> ContextCompat.getDrawable(context, R.drawable.widget_clock_default_bg)!!
        // A value starting with "#" is a comma-separated list of colors at full alpha, so
        // "#FDF9D8,#FFEDB9" gives a two-stop top-to-bottom gradient.
        background.startsWith("#") -> background.split(",").map { color(it) }.let {
            // A single color is repeated, so "#123456" becomes a flat gradient with two equal
            // stops.
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, (if (it.size == 1) it + it else it).toIntArray())
        }
        else -> BitmapDrawable(context.resources, BitmapFactory.decodeFile(background))
    }

    /** [drawable] drawn on a bitmap of [width] x [height] cells. */
    fun bitmap(drawable: Drawable, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width * CELL_PX, height * CELL_PX, Bitmap.Config.ARGB_8888).also {
            // A drawable with no bounds draws nothing. With CELL_PX at 120, a 4 x 2 widget fills
            // 480 x 240 pixels.
            drawable.setBounds(0, 0, it.width, it.height)
            drawable.draw(Canvas(it))
        }

    /**
     * The alpha is a percent: 40 becomes 40 * 255 / 100 = 102 by integer division.
     */
    fun textColor(config: WidgetClockConfig) = color(config.textColor, config.textAlpha)

    fun textBackground(config: WidgetClockConfig) = color(config.textBackgroundColor, config.textBackgroundAlpha)

    fun time(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

    /**
     * Locale.CHINA keeps the weekday name in Chinese whatever the device locale is.
     */
    fun date(): String = SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(Date())

    private const val CELL_PX = 120
}
