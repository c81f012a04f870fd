package com.pelvaria.sqsq.permission

import com.custom.permission.ui.LackPermissionActivity

/** The page a junk-clean permission request opens for what is still missing: the lack page as it is. */
class StormPermissionActivity : LackPermissionActivity()
