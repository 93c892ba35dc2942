/*
 * Shows AppWidgetFragment as the activity's whole content.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lansadex.module_clock.AppWidgetFragment

/**
 * 描述: 启动页, 显示小组件列表
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would build a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AppWidgetFragment()).commit()
        }
    }
}
