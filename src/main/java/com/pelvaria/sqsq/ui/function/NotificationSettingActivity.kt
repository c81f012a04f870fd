package com.pelvaria.sqsq.ui.function

import android.os.Bundle
import android.util.Pair as AndroidPair
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.list.AppSelectAdapter
import app.list.TitleAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.RecyclerToolbarBinding
import app.clean.AppListHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import p6.u0_2

class NotificationSettingActivity : BaseActivity<RecyclerToolbarBinding>() {

    private val items = mutableListOf<Any>()

    private val adapter = x3.e_2(items)

    override fun initStatusBar() = ImmersionBar.m0(this, false).run {
        f0(binding.toolbar)
        d0(true)
        D()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(::onBackClicked)

        binding.recyclerView.run {
            this@NotificationSettingActivity.adapter.g(String::class.java, TitleAdapter())
            this@NotificationSettingActivity.adapter.g(AppFileModel::class.java, AppSelectAdapter())
            adapter = this@NotificationSettingActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationSettingActivity)
            itemAnimator = null
        }

        lifecycleScope.j {
            flow {
                emit(AppListHelper.loadApps(this@NotificationSettingActivity))
            }.flowOn(u0_2.b()).collect { applyAppFiles(it) }
        }
    }

    private fun applyAppFiles(pair: AndroidPair<List<AppFileModel>, List<AppFileModel>>) {
        items.clear()

        pair.second?.also {
            if (it.isNotEmpty()) {
                items += getString(R.string.app_header_apps_hide)
                items += it
            }
        }

        pair.first?.also {
            if (it.isNotEmpty()) {
                items += getString(R.string.app_header_apps)
                items += it
            }
        }

        adapter.notifyDataSetChanged()
    }

    private fun onBackClicked(view: View) = onBackPressed()
}
