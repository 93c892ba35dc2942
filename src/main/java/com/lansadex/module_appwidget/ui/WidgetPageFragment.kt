/*
 * Builds one gallery page per tab: createWidgetPage stores the tab position in the arguments, and
 * the fragment shows its templates in a vertical RecyclerView. Each row renders a live clock
 * preview sized by the template's cells. Clicking a row opens the clock settings screen with that
 * template.
 */
package com.lansadex.module_appwidget.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview

/** The widget gallery's page of tab [position]. */
fun createWidgetPage(position: Int): Fragment =
    WidgetPageFragment().apply { arguments = Bundle().apply { putInt("position", position) } }

/**
 * 描述: 小组件模板列表. Tab 0 (时间) lists the clock templates, one a size; the other tabs' kinds have
 * no templates.
 */
class WidgetPageFragment : Fragment() {

    /**
     * Recomputed from the arguments on each read; only position 0 yields the 2x2 and 4x2 clock
     * templates, and every other position gives an empty list.
     */
    private val templates
        get() = if (requireArguments().getInt("position") != 0) emptyList()
        else listOf(2 to 2, 4 to 2).map { (width, height) -> WidgetData.clockTemplate(width, height) }

    /**
     * The arguments set by createWidgetPage must be present, since requireArguments throws
     * otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TemplateAdapter(templates)
        }

    private class TemplateAdapter(private val templates: List<WidgetData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = templates.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val frame = FrameLayout(parent.context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(frame) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val widgetData = templates[position]
            val frame = holder.itemView as FrameLayout
            // One home-screen cell is drawn as 70dp; at density 2, a 4x2 template becomes 560 by
            // 280 pixels.
            val cell = (70 * frame.resources.displayMetrics.density).toInt()
            // The config JSON is parsed back into settings for the preview on every bind.
            val preview = ClockWidgetPreview(
                frame.context, widgetData.style, Gson().fromJson(widgetData.config, WidgetClockConfig::class.java)
            )
            preview.updateBackground()
            preview.updateTextColor()
            preview.updateTextBackground()
            preview.updateTime()
            // A recycled row still holds its previous preview, which is removed before the new one
            // is added.
            frame.removeAllViews()
            frame.addView(preview.view, FrameLayout.LayoutParams(widgetData.width * cell, widgetData.height * cell))
            frame.setOnClickListener { ClockConfigWidgetActivity.start(it.context, widgetData) }
        }
    }
}
