package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

/**
 * 描述: 页面的 ViewModel 基类
 */
open class BaseViewModel : ViewModel()
