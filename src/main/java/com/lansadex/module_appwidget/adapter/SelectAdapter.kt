/*
 * Holds the items and one selected index, builds each cell in code as a 48dp framed square, and
 * rebinds all cells on every change through notifyDataSetChanged. A click selects the item and
 * then reports it to the listener. Subclasses supply only how an item becomes a background string,
 * and may add leading header rows through headerCount.
 */
package com.lansadex.module_appwidget.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.module_appwidget.utils.WidgetDrawUtil

/**
 * 描述: 单选列表. Each item shows its background value (see WidgetClockConfig.background) framed in
 * grey, the one selected item in orange. Indices count items, not [headerCount].
 */
abstract class SelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<T>()
    /**
     * Index into data; -1 or any out-of-range value means nothing is selected, and getSelectedItem
     * then returns null.
     */
    private var selected = -1
    private var onClick: ((T) -> Unit)? = null

    protected open val headerCount get() = 0

    protected abstract fun backgroundOf(item: T): String

    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        // New data always drops the old selection.
        setSelectItem(-1)
    }

    fun addData(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    /** Selects item [index]; -1 selects nothing. */
    fun setSelectItem(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    /**
     * A value not in the list gives indexOf -1, which clears the selection.
     */
    fun setSelectItemData(value: T) = setSelectItem(data.indexOf(value))

    fun clearSelections() = setSelectItem(-1)

    fun getSelectedItem(): Pair<Int, T>? = data.getOrNull(selected)?.let { selected to it }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = headerCount + data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts dp to pixels, truncating: at density 2.75, 3dp is 8.25 and becomes 8px.
        val px = { dp: Int -> (dp * parent.resources.displayMetrics.density).toInt() }
        val frame = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(px(48), px(48)).apply { setMargins(px(4), px(4), px(4), px(4)) }
            setPadding(px(3), px(3), px(3), px(3))
            addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
        }
        return object : RecyclerView.ViewHolder(frame) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Adapter positions include headers; with one header, position 1 is item 0.
        val index = position - headerCount
        val item = data[index]
        val frame = holder.itemView as FrameLayout
        (frame.getChildAt(0) as ImageView).setImageDrawable(WidgetDrawUtil.background(frame.context, backgroundOf(item)))
        frame.isSelected = index == selected
        frame.setBackgroundColor(Color.parseColor(if (frame.isSelected) "#FF6D00" else "#DDDDDD"))
        frame.setOnClickListener {
            // Uses the index captured at bind time; the listener runs after the item is already
            // marked selected.
            setSelectItem(index)
            onClick?.invoke(item)
        }
    }
}
