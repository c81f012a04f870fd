package com.pelvaria.sqsq.ui.me

import android.os.Bundle
import app.ui.binding.EditFormBinding
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelvaria.sqsq.R
import util.ToastUtils

/** The about tab's feedback form: the user writes an email, the feedback and a name; submit thanks them and closes. */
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
            ToastUtils.show(this, getString(R.string.feedback_thanks))
            finish()
        }
    }
}
