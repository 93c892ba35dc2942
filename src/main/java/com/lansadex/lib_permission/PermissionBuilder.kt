package com.lansadex.lib_permission

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * 描述: 权限申请. onGranted runs once every permission is granted: at once when they already are,
 * otherwise after the user, told why by the messages, grants them through the system. A denial
 * never runs it.
 */
class PermissionBuilder(private vararg val permissions: String) {

    private val messages = mutableMapOf<String, String>()
    private var granted: (() -> Unit)? = null

    fun setMessage(permission: String, message: String) = apply { messages[permission] = message }

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(context: Context) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted?.invoke()
            return
        }
        Toast.makeText(context, missing.mapNotNull { messages[it] }.joinToString("\n"), Toast.LENGTH_LONG).show()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "PermissionBuilder#${requests.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (missing.all { result[it] == true }) granted?.invoke()
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
