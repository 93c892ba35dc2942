/*
 * Lets the user style a clock widget and then add it or update an existing one. `initView` reads a
 * `WidgetData` JSON extra, parses the clock config nested inside it, and sizes a live preview to
 * the widget's aspect ratio. It then wires four pickers and two alpha controls. Every handler
 * writes into the shared `config` object and then calls a preview `update*` method with no
 * arguments. The confirm button updates the widget when an app widget id was passed; otherwise
 * `addWidget` builds a new config and asks `WidgetCreateHelper` to place the widget. `widgetData`
 * and `config` must be parsed before the preview or any listener uses them.
 */
package com.lansadex.module_appwidget.ui.clock

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintSet
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.adapter.BackgroundAdapter
import com.lansadex.module_appwidget.adapter.ImageBackgroundAdapter
import com.lansadex.module_appwidget.adapter.TextColorAdapter
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigClockBinding
import com.lansadex.module_appwidget.receiver.WidgetAddedReceiver
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.utils.ImageBackgroundUtil
import com.lansadex.module_appwidget.utils.WidgetCreateHelper
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay

class ClockConfigWidgetActivity :
    BaseActivity<BaseViewModel, ActivityWidgetConfigClockBinding>(ActivityWidgetConfigClockBinding::inflate) {

    /**
     * Assigned only in `initView` from the "config" extra, so reading it before then throws.
     */
    lateinit var widgetData: WidgetData

    /**
     * One mutable instance is handed to the preview and changed in place by every handler, so the
     * preview's later `update*` calls take no arguments.
     */
    lateinit var config: WidgetClockConfig

    private var textColorAlpha = 100

    /**
     * Writes both the config and the mirror so the steppers and the saved value never diverge.
     */
    private fun setTextColorAlpha(value: Int) {
        config.textAlpha = value
        textColorAlpha = value
    }

    private var textBackgroundAlpha = 100

    private fun setTextBackgroundAlpha(value: Int) {
        config.textBackgroundAlpha = value
        textBackgroundAlpha = value
    }

    companion object {
        /**
         * The widget data travels as a JSON string under "config", the only form `initView` reads
         * back.
         */
        fun start(context: Context, widgetData: WidgetData) {
            goActivity(context, ClockConfigWidgetActivity::class.java) {
                putExtra("config", Gson().toJson(widgetData))
            }
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)

        changeBarState { statusBarDarkFont(true) }

        setTopView(binding.titleBar)

        // The `!!` makes the activity crash if it is started without the "config" extra.
        val configString = intent.getStringExtra("config")!!

        widgetData = Gson().fromJson(configString, object : TypeToken<WidgetData>() {}.type)

        // `widgetData.config` is itself a JSON string, so the clock settings need a second parse.
        config = Gson().fromJson(widgetData.config, object : TypeToken<WidgetClockConfig>() {}.type)

        val constraintSet = ConstraintSet().apply {
            // Example: a widget 4 wide and 2 high gives ratio 2, and 2 × 0.6 = 1.2 is clamped to 1
            // (full width). A 2 × 2 widget gives 0.6 of the container width.
            val ratio = widgetData.width / widgetData.height.toFloat()
            clone(binding.mainLayoutContainer2)
            constrainPercentWidth(
                binding.mainLayoutContainer1.id,
                (ratio * 0.6f).coerceIn(0.3f, 1f)
            )
            // The w:h ratio makes the height follow from the percent width, so the preview keeps
            // the widget's shape.
            setDimensionRatio(
                binding.mainLayoutContainer1.id,
                "${widgetData.width}:${widgetData.height}"
            )
        }
        binding.mainLayoutContainer2.setConstraintSet(constraintSet)

        val colorAdapter = BackgroundAdapter()
        val imageAdapter = ImageBackgroundAdapter()
        val textColorAdapter = TextColorAdapter()
        val textBackgroundColorAdapter = TextColorAdapter()

        binding.rvColor.adapter = colorAdapter
        binding.rvImage.adapter = imageAdapter
        binding.rvTextColor.adapter = textColorAdapter
        binding.rvTextBackgroundColor.adapter = textBackgroundColorAdapter

        imageAdapter.setHeadView(R.layout.item_widget1_background_header)
        imageAdapter.setHeaderSpanSize(1)
        // The header cell opens the picker in single mode, and each picked result is appended to
        // the image list.
        imageAdapter.setHeaderClickListener {
            PicSelector.Build(this)
                .isSingleMode(true)
                .setResultListener { result -> imageAdapter.addData(result) }
                .build()
        }


        // Each entry holds one or two hex colors. A selection is joined with commas into
        // `config.background`, and the restore step below splits on commas to find it again.
        val colorList = listOf(
            listOf("#FFFFFF"),
            listOf("#FFE7EA"),
            listOf("#FFF6D8"),
            listOf("#DFF5E6"),
            listOf("#D8EDFF"),
            listOf("#E4E5FC"),
            listOf("#FFC6E8", "#FFDCF4"),
            listOf("#FDF9D8", "#FFEDB9"),
            listOf("#A9FAFF", "#F9FAE5"),
            listOf("#95E9FF", "#E1E3FF"),
            listOf("#B3D4FF", "#FFF0F0")
        )

        val textColorList = listOf("#333333", "#FFFFFF")

        colorAdapter.setNewData(colorList)

        imageAdapter.setNewData(arrayOf("default"))
        imageAdapter.addData(ImageBackgroundUtil.get())

        textColorAdapter.setNewData(textColorList)

        textBackgroundColorAdapter.setNewData(textColorList)


        val widgetPreview = ClockWidgetPreview(this, widgetData.style, config)
        widgetPreview.updateBackground()
        widgetPreview.updateTextColor()
        widgetPreview.updateTextBackground()
        // 预览中的时间持续刷新
        launch {
            // Redraws the preview time once per second, for as long as the launched coroutine
            // runs.
            while (true) {
                widgetPreview.updateTime()
                delay(1000)
            }
        }
        binding.mainLayoutContainer.addView(widgetPreview.view)

        // The stored background is one of three kinds: "default", comma-joined colors starting
        // with '#', or image data. For example, "#FFC6E8,#FFDCF4" splits into a list equal to
        // entry 6 of `colorList`. A color list not in `colorList` gives `indexOf` -1.
        if (config.background == "default") {
            imageAdapter.setSelectItem(0)
        } else {
            if (config.background.split(",")[0][0] == '#') {
                colorAdapter.setSelectItem(colorList.indexOf(config.background.split(",")))
            } else {
                imageAdapter.setSelectItemData(config.background)
            }
        }

        textColorAdapter.setSelectItemData(config.textColor)
        textBackgroundColorAdapter.setSelectItemData(config.textBackgroundColor)

        textColorAdapter.setOnClickListener {
            updateTextColor(it)
            widgetPreview.updateTextColor()
        }

        textBackgroundColorAdapter.setOnClickListener {
            updateTextBackground(it)
            widgetPreview.updateTextBackground()
        }

        // The two background lists are mutually exclusive: choosing in one clears the other, so
        // `addWidget` normally sees only one selection.
        colorAdapter.setOnClickListener {
            imageAdapter.clearSelections()
            updateBackground(it)
            widgetPreview.updateBackground()
        }

        imageAdapter.setOnClickListener {
            colorAdapter.clearSelections()
            updateBackground(it)
            widgetPreview.updateBackground()
        }

        // `setText` also fires the field's watcher, which applies the same value and redraws the
        // preview again.
        binding.textAlphaMinus.setOnClickListener {
            if (textColorAlpha > 0) {
                setTextColorAlpha(textColorAlpha - 1)
                binding.textColorAlpha.setText(textColorAlpha.toString())
                widgetPreview.updateTextColor()
            }
        }

        binding.textAlphaPlus.setOnClickListener {
            if (textColorAlpha < 100) {
                setTextColorAlpha(textColorAlpha + 1)
                binding.textColorAlpha.setText(textColorAlpha.toString())
                widgetPreview.updateTextColor()
            }
        }

        binding.textBackgroundAlphaMinus.setOnClickListener {
            if (textBackgroundAlpha > 0) {
                setTextBackgroundAlpha(textBackgroundAlpha - 1)
                binding.textBackgroundColorAlpha.setText(textBackgroundAlpha.toString())
                widgetPreview.updateTextBackground()
            }
        }

        binding.textBackgroundAlphaPlus.setOnClickListener {
            if (textBackgroundAlpha < 100) {
                setTextBackgroundAlpha(textBackgroundAlpha + 1)
                binding.textBackgroundColorAlpha.setText(textBackgroundAlpha.toString())
                widgetPreview.updateTextBackground()
            }
        }

        binding.textColorAlpha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Blank input counts as 0, and the value is clamped, so typing 150 stores 100. Only
            // the config and the mirror get the clamped value; the field keeps the typed text.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    var input = s.toString()
                    // 处理可能的空输入情况
                    if (input.isBlank()) {
                        input = "0"
                    }
                    // 解析输入的整数
                    var intValue = input.toInt()
                    // 限制范围在 0-100 之间
                    intValue = when {
                        intValue < 0 -> 0
                        intValue > 100 -> 100
                        else -> intValue
                    }
                    // 更新 alpha 值
                    setTextColorAlpha(intValue)
                    // 刷新预览
                    widgetPreview.apply {
                        updateTextColor()
                    }
                }
            }
        })

        binding.textBackgroundColorAlpha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Same parsing and clamping as the text color field, applied to the text background
            // alpha.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    var input = s.toString()
                    // 处理可能的空输入情况
                    if (input.isBlank()) {
                        input = "0"
                    }
                    // 解析输入的整数
                    var intValue = input.toInt()
                    // 限制范围在 0-100 之间
                    intValue = when {
                        intValue < 0 -> 0
                        intValue > 100 -> 100
                        else -> intValue
                    }
                    // 更新 alpha 值
                    setTextBackgroundAlpha(intValue)
                    // 刷新预览
                    widgetPreview.apply {
                        updateTextBackground()
                    }
                }
            }
        })

        // These calls fire the watchers registered above, which is how both alpha mirrors are
        // seeded from the saved config, so they must come after the listeners.
        binding.textColorAlpha.setText(config.textAlpha.toString())
        binding.textBackgroundColorAlpha.setText(config.textBackgroundAlpha.toString())

        // A valid widget id means an existing widget is being edited, which switches the button to
        // update mode.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            binding.tvAdd.text = "更新配置"
        } else {
            if (AppConfigInfo.CHANNEL == "VIVO") {
                binding.tvAdd.text = "保存配置"
            }
        }

        binding.tvAdd.setOnClickListener {
            // The whole confirm action runs inside the callback passed to
            // `WidgetForegroundService.start`.
            WidgetForegroundService.start(this@ClockConfigWidgetActivity) {
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    // Pushes the shared `config`, with every edit already applied, to the existing
                    // widget id, then closes the screen.
                    ClockWidgetUpdate(
                        this@ClockConfigWidgetActivity,
                        appWidgetId,
                        widgetData.style,
                        config
                    ).updateWidget()
                    showToast("更新成功")
                    finish()
                } else {
                    // Passes the value part of each adapter's selected pair; either one is null
                    // when nothing is selected there.
                    addWidget(colorAdapter.getSelectedItem()?.second, imageAdapter.getSelectedItem()?.second)
                }
            }
        }

    }

    private fun updateTextBackground(background: String) {
        config.textBackgroundColor = background
    }

    private fun updateTextColor(textColor: String) {
        config.textColor = textColor
    }

    private fun updateBackground(background: List<String>) {
        config.background = background.joinToString(",")
    }

    private fun updateBackground(background: String) {
        config.background = background
    }

    /**
     * Builds a fresh `WidgetClockConfig` from the current text settings and from the adapters'
     * selections rather than from `config.background`. A color selection wins if both are present,
     * and with neither it shows a toast and returns.
     */
    private fun addWidget(backgroundColor: List<String>?, backgroundImage: String?) {
        val textAlpha = config.textAlpha
        val textBackgroundAlpha = config.textBackgroundAlpha
        val textColor = config.textColor
        val textBackgroundColor = config.textBackgroundColor

        if (backgroundColor == null && backgroundImage == null) {
            showToast("请选择背景")
            return
        }

        // The null check above guarantees `backgroundImage` is non-null whenever `backgroundColor`
        // is null.
        val backgroundString = backgroundColor?.joinToString(",") ?: backgroundImage!!

        val widgetClockConfig = WidgetClockConfig(
            backgroundString,
            textColor,
            textAlpha,
            textBackgroundColor,
            textBackgroundAlpha
        )

        val newWidgetConfig = Gson().toJson(widgetClockConfig)

        // `copy` keeps the other `WidgetData` fields and swaps in the new config JSON.
        val newWidget = widgetData.copy(config = newWidgetConfig)

        val extras = Bundle().apply {
            // The complete new widget is carried as JSON in the extras handed to the add request
            // with `WidgetAddedReceiver`.
            putString("EXTRA_WIDGET1_CONFIG", Gson().toJson(newWidget))
        }

        // On the "VIVO" channel the widget is also saved on a background coroutine, running
        // alongside the add request below.
        if (AppConfigInfo.CHANNEL == "VIVO") {
            launchIO {
                WidgetCreateHelper.saveWidget(this@ClockConfigWidgetActivity, newWidget)
            }
        }

        // The provider is chosen from the widget's width and height before the add is requested.
        WidgetCreateHelper.addWidget(
            this,
            WidgetCreateHelper.getWidgetProvider(
                widgetData.width,
                widgetData.height
            ),
            WidgetAddedReceiver(),
            extras
        )

    }

}
