/*
 * Reads the missing permissions from its Intent, shows their labels one per line, and hands the
 * outcome back to PermissionManager. The grant button finishes and calls proceedWithRequest; back
 * finishes and calls notifyDenied with the same list. Subclasses change only the layout, through
 * getLayoutId.
 */
package com.custom.permission.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.pelvaria.sqsq.R
import permission.PermissionManager
import util.SpecialPermissionUtils

/**
 * Lists the permissions a request still lacks (extra "LACK_PERMISSIONS") with a button that asks
 * again; leaving with back reports them denied. A subclass layout keeps the two ids.
 */
open class LackPermissionActivity : AppCompatActivity() {

    protected lateinit var lackPermissions: ArrayList<String>

    @LayoutRes
    protected open fun getLayoutId(): Int = R.layout.activity_lack_permission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // A missing extra gives an empty list, so the page shows no labels and back reports an
        // empty denial.
        lackPermissions = intent.getStringArrayListExtra(EXTRA_LACK_PERMISSIONS) ?: arrayListOf()
        findViewById<TextView>(R.id.lack_permission_list).text =
            SpecialPermissionUtils.getPermissionLabels(this, lackPermissions).joinToString("\n")
        findViewById<View>(R.id.lack_permission_grant).setOnClickListener {
            // Finishes first, so this page is already finishing when the request resumes.
            finish()
            PermissionManager.getInstance().proceedWithRequest()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        PermissionManager.getInstance().notifyDenied(lackPermissions)
    }

    companion object {
        const val EXTRA_LACK_PERMISSIONS = "LACK_PERMISSIONS"
    }
}
