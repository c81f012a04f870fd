/*
 * Lists apps in two sections loaded by AppListHelper.loadApps. Loading runs on the IO dispatcher
 * and the result returns on the main thread to applyAppFiles. That method rebuilds one mixed list
 * of String headers and AppFileModel rows. The recycler renders headers with TitleAdapter and apps
 * with AppSelectAdapter.
 */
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class NotificationSettingActivity : BaseActivity<RecyclerToolbarBinding>() {

    private val items = mutableListOf<Any>()

    private val adapter = com.drakeet.multitype.MultiTypeAdapter(items)

    override fun initStatusBar() = ImmersionBar.with(this, false).run {
        titleBar(binding.toolbarRecycler)
        statusBarDarkFont(true)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarRecycler.setNavigationOnClickListener(::onBackClicked)

        binding.recycler.run {
            this@NotificationSettingActivity.adapter.register(String::class.java, TitleAdapter())
            this@NotificationSettingActivity.adapter.register(AppFileModel::class.java, AppSelectAdapter())
            adapter = this@NotificationSettingActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationSettingActivity)
            // Without an animator, the full notifyDataSetChanged redraw shows no item change
            // animations.
            itemAnimator = null
        }

        lifecycleScope.launch {
            flow {
                emit(AppListHelper.loadApps(this@NotificationSettingActivity))
            }.flowOn(Dispatchers.IO).collect { applyAppFiles(it) }
        }
    }

    /**
     * Uses android.util.Pair under an alias so it does not clash with Kotlin's Pair.
     */
    private fun applyAppFiles(pair: AndroidPair<List<AppFileModel>, List<AppFileModel>>) {
        items.clear()

        // The second list goes first, under the hide header; the safe call skips a null list, and
        // an empty list adds no header. For example, if second is empty and first has 5 apps, the
        // list holds 6 rows: one header and 5 apps.
        pair.second?.also {
            if (it.isNotEmpty()) {
                items += getString(R.string.app_header_apps_hide)
                items.addAll(it)
            }
        }

        pair.first?.also {
            if (it.isNotEmpty()) {
                items += getString(R.string.app_header_apps)
                items.addAll(it)
            }
        }

        // A full refresh is needed because the whole list was rebuilt in place.
        adapter.notifyDataSetChanged()
    }

    private fun onBackClicked(view: View) = onBackPressed()
}
