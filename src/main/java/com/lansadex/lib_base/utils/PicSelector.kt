package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 描述: 图片选择. The user picks images in the system's picker; each one is copied into the app's
 * own files (see [dir]), so it can still be read once the picker's grant is gone. The listener
 * gets the copies' paths.
 */
object PicSelector {

    private val requests = AtomicInteger()

    /** Where picked images are kept. */
    fun dir(context: Context) = File(context.filesDir, "pic_selector")

    class Build(private val activity: ComponentActivity) {
        private var singleMode = false
        private var resultListener: ((List<String>) -> Unit)? = null

        fun isSingleMode(single: Boolean) = apply { singleMode = single }

        fun setResultListener(listener: (List<String>) -> Unit) = apply { resultListener = listener }

        fun build() {
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(
                "PicSelector#${requests.incrementAndGet()}",
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                val data = result.data
                if (result.resultCode != Activity.RESULT_OK || data == null) return@register
                val clip = data.clipData
                val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
                resultListener?.invoke(uris.map { keep(it) })
            }
            launcher.launch(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !singleMode)
            )
        }

        private fun keep(uri: Uri): String {
            val file = File(dir(activity).apply { mkdirs() }, "${System.currentTimeMillis()}_${requests.incrementAndGet()}")
            activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            return file.absolutePath
        }
    }
}
