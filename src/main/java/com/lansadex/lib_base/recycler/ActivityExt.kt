package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent

/** Starts [clazz], with the extras that [extras] puts on its intent. */
fun goActivity(context: Context, clazz: Class<*>, extras: Intent.() -> Unit = {}) =
    context.startActivity(Intent(context, clazz).apply(extras))
