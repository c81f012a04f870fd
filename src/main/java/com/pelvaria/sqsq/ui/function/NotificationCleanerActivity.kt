package com.pelvaria.sqsq.ui.function

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.list.NotificationAdapter
import bundle.BundleHelper
import com.pelvaria.sqsq.model.NotificationUIModel
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.ListToolbarBinding
import delegate.PropertyDelegates
import app.clean.NotificationRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import p6.u0_2

class NotificationCleanerActivity : BaseActivity<ListToolbarBinding>() {

    private lateinit var repository: NotificationRepository

    private val items = mutableListOf<Any>()

    private val adapter = x3.e_2(items)
    private var count by PropertyDelegates.of(this, 0)

    override fun initStatusBar() = ImmersionBar.m0(this, false).run {
        f0(binding.toolbar)
        D()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(::onBackClicked)

        repository = NotificationRepository(this)

        binding.recyclerView.run {
            this@NotificationCleanerActivity.adapter.g(NotificationUIModel::class.java, NotificationAdapter())
            adapter = this@NotificationCleanerActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationCleanerActivity)
        }

        binding.settingButton.setOnClickListener {
            startActivity(Intent(this, NotificationSettingActivity::class.java).putExtras(BundleHelper.bundleOf()))
        }

        binding.cleanButton.setOnClickListener {
            startActivity(
                Intent(this, CompleteActivity::class.java).putExtras(
                    BundleHelper.bundleOf(
                        e1.e_2.a("") to e1.e_2.a(""),
                        e1.e_2.a("") to e1.e_2.a(""),
                        e1.e_2.a("") to e1.e_2.a(""),
                        e1.e_2.a("") to ""
                    )
                )
            )
            finish()
        }

        lifecycleScope.j {
            flow {
                emit(repository.loadNotifications())
            }.flowOn(u0_2.b()).collect { applyNotifications(it) }
        }
    }

    private fun applyNotifications(list: List<NotificationUIModel>) {
        items.clear()

        count = list.size

        binding.countText.text = "$count"
        items += list
        adapter.notifyDataSetChanged()
    }

    private fun onBackClicked(view: View) = onBackPressed()
}
