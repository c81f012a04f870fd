/*
 * Mirrors process foreground and background transitions into AppState and counts stops, so
 * onForeground runs only on a return after at least one stop.
 */
package com.pelvaria.sqsq

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.AppState

/**
 * 应用生命周期观察者：用于统计应用前后台切换
 * onForeground：回到前台时回调（第一次启动不回调）
 */
class AppLifecycleObserver(@JvmField val onForeground: (() -> Unit)? = null) : LifecycleEventObserver {

    @JvmField
    var backgroundCount = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // The counter only grows; any value above zero means the app has been in the
                // background at least once.
                backgroundCount++
                AppState.setInBackground(true)
                AppState.setInForeground(false)
            }

            Lifecycle.Event.ON_START -> {
                AppState.setInBackground(false)
                AppState.setInForeground(true)
                // Example: launch gives ON_START with a count of 0, so there is no callback; after
                // one ON_STOP the count is 1 and each later ON_START invokes onForeground.
                if (backgroundCount > 0) onForeground?.invoke()
            }

            else -> {}
        }
    }

}
