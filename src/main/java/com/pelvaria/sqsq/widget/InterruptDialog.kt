/*
 * A plain Dialog built in init. Cancel only dismisses; stop dismisses first and then runs
 * onConfirm. showDialog just calls show.
 */
package com.pelvaria.sqsq.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelvaria.sqsq.R

/** Asks whether to stop the running task: [title] is the question; stop closes it and calls [onConfirm]. */
class InterruptDialog(
    context: Context,
    title: String,
    private val onConfirm: () -> Unit,
) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_interrupt)
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tvStop).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun showDialog() {
        show()
    }
}
