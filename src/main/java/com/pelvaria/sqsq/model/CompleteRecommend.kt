package com.pelvaria.sqsq.model

import android.content.Intent

// 推荐
data class CompleteRecommend(
    var icon: Int,
    var name: String,
    var desc: String,
    var actionTxt: String,
    var intent: Intent
)
