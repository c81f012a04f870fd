/*
 * Reuses a generic edit form, relabelling its fields as email, content and name and its label as
 * the submit button. On submit the three texts go, one per line, into a mailto intent with the app
 * name as subject.
 */
package com.pelvaria.sqsq.ui.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.binding.EditFormBinding
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelvaria.sqsq.R
import util.ToastUtils

/** The about tab's feedback form: the user writes an email, the feedback and a name; submit hands them to a mail app, thanks them and closes. */
class FeedbackActivity : BaseActivity<EditFormBinding>() {
    override fun initStatusBar() {
        ImmersionBar.with(this, false)
            .titleBar(binding.topToolbar)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topToolbar.setTitle(R.string.feedback_title)
        binding.topToolbar.setNavigationIcon(R.drawable.icon_back)
        binding.topToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.editName.setHint(R.string.feedback_hint_email)
        binding.editNum1.setHint(R.string.feedback_hint_content)
        binding.editNum2.setHint(R.string.feedback_hint_name)
        binding.editLabel.setText(R.string.feedback_submit)
        binding.editLabel.setOnClickListener {
            // The order is email, content, name; three empty fields still give two newlines, so an
            // empty form is sent too.
            val fields = listOf(binding.editName, binding.editNum1, binding.editNum2).joinToString("\n") { it.text.toString() }
            startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, fields)
            )
            // The thanks and finish run right after startActivity returns, with no knowledge of
            // whether any mail was sent.
            ToastUtils.show(this, getString(R.string.feedback_thanks))
            finish()
        }
    }
}
