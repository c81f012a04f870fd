/*
 * Both buttons dismiss the dialog before running their callback; onCancel does nothing unless one
 * is given.
 */
package com.pelvaria.sqsq.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.pelvaria.sqsq.R

/** Explains why a permission is needed; cancel and confirm close it and call back. */
class PermissionRequestDialog(
    context: Context,
    private val onCancel: () -> Unit = {},
    private val onConfirm: () -> Unit,
) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_permission_request)
        // Back and outside touches cannot close it, so the user can leave only through one of the
        // two buttons.
        setCancelable(false)
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<View>(R.id.btn_request_permission).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun showDialog() {
        show()
    }
}
