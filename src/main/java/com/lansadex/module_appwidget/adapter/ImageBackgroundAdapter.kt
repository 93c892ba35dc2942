/*
 * Extends the single-select list with an optional header view given by a layout resource.
 * headerCount switches it on, and the base adapter's positions shift by it. The header reports
 * clicks through headerClick and, in a GridLayoutManager, spans headerSpanSize columns while each
 * item takes one.
 */
package com.lansadex.module_appwidget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述: 背景图片: "default" and image files, after a header that picks an image.
 */
class ImageBackgroundAdapter : SelectAdapter<String>() {

    /**
     * 0 means no header; any other value is a layout resource inflated for position 0.
     */
    private var headLayout = 0
    private var headerSpanSize = 1
    private var headerClick: (() -> Unit)? = null

    override val headerCount get() = if (headLayout != 0) 1 else 0

    override fun backgroundOf(item: String) = item

    fun setNewData(list: Array<String>) = setNewData(list.toList())

    fun setHeadView(layout: Int) {
        headLayout = layout
        notifyDataSetChanged()
    }

    /**
     * The span lookup reads this on each call, so a change shows at the next layout pass.
     */
    fun setHeaderSpanSize(spanSize: Int) {
        headerSpanSize = spanSize
    }

    fun setHeaderClickListener(listener: () -> Unit) {
        headerClick = listener
    }

    override fun getItemViewType(position: Int) = if (position < headerCount) HEADER else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != HEADER) return super.onCreateViewHolder(parent, viewType)
        val header = LayoutInflater.from(parent.context).inflate(headLayout, parent, false)
        header.setOnClickListener { headerClick?.invoke() }
        return object : RecyclerView.ViewHolder(header) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has nothing to bind; items are bound by the base with the shifted position.
        if (position >= headerCount) super.onBindViewHolder(holder, position)
    }

    /**
     * Only a GridLayoutManager that is already set when the adapter attaches gets the lookup; with
     * 4 columns and a span size of 4, the header fills a whole row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (position < headerCount) headerSpanSize else 1
        }
    }

    private companion object {
        const val HEADER = 1
    }
}
