/*
 * A shared timestamp lets views that share intervals throttle one another, and every accepted
 * click updates it.
 */
package com.dylanc.longan

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/* Stands for DylanCai's Longan (com.dylanc.longan, not served): only the members the app calls. */

private var sharedLastClickTime = 0L

/** Runs [block] on a click unless the last click (of this view, or of any view when shared) was under [clickIntervals] ms ago. */
fun View.doOnClick(clickIntervals: Int, isSharingIntervals: Boolean = false, block: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = if (isSharingIntervals) sharedLastClickTime else lastClickTime
        if (now - last >= clickIntervals) {
            lastClickTime = now
            sharedLastClickTime = now
            block()
        }
    }
}

/** Calls each given block when the owner's lifecycle reaches that event. */
fun LifecycleOwner.doOnLifecycle(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
            Lifecycle.Event.ON_START -> onStart?.invoke()
            Lifecycle.Event.ON_RESUME -> onResume?.invoke()
            Lifecycle.Event.ON_PAUSE -> onPause?.invoke()
            Lifecycle.Event.ON_STOP -> onStop?.invoke()
            Lifecycle.Event.ON_DESTROY -> onDestroy?.invoke()
            else -> {}
        }
    })
}
