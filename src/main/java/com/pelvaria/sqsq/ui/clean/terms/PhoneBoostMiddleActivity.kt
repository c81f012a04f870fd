/*
 * Shows the apps gathered by the scan page as a checklist, with a summary row on top, and keeps
 * the summary, the per-row check marks and the bottom button in step. Both row binders change the
 * shared AppFileModel objects in place, fix the summary row, and then call updateSelectionCount,
 * which recounts the checked rows and sets the button text, its enabled state and the second
 * label. The binders are registered and the adapter is attached before the rows are added. The
 * bottom button passes the final count on to the completion screen.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.model.AppListSummary
import com.gyf.immersionbar.ImmersionBar
import common.AppConfig
import util.ResourceErrors
import base.BaseActivity
import app.ui.binding.RecyclerPageBinding
import app.list.AppFileAdapter
import rubbish.SummaryItemBinder
import ad.AdErrorCallback
import ad.AdManager
import ad.ConfigProvider
import app.clean.IntentFactory
import app.clean.EventConstants
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.longan.doOnClick

/**
 * 手机加速中转页
 *
 * 职责：
 * - 展示待清理文件列表（首条为应用统计）
 * - 允许用户勾选/取消勾选单个文件或全部文件
 * - 底部按钮显示已选数量并跳转完成页
 *
 * 列表数据来自扫描页保存的 selectedFiles 列表
 */
class PhoneBoostMiddleActivity : BaseActivity<RecyclerPageBinding>() {
    // 列表数据（下标 0 为应用统计，其余为文件项）
    private val items = mutableListOf<Any>() // 列表项：第一个为应用统计，后续为文件清单
    /**
     * Recomputed from scratch by updateSelectionCount rather than stepped up or down, so it cannot
     * drift from the check marks.
     */
    private var selectedCount = 0 // 已选择的文件数量
    private val adapter = MultiTypeAdapter(items) // RecyclerView 适配器
    /**
     * Keeps the AdManager created in onCreate referenced by the activity.
     */
    private var resultLoader: AdManager? = null


    override fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(binding.toolbar)
        bar.statusBarDarkFont(false)
        bar.init()
    }
    
    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        
        // 注册视图类型
        adapter.register(AppListSummary::class.java, SummaryItemBinder { position, item ->
           item.isSelected = !item.isSelected
            // The summary's new state is copied to every file row, so "select all" and "clear all"
            // share this one path.
            adapter.items.forEach { listItem ->
                if (listItem is AppFileModel ) {
                    listItem.isSelect = item.isSelected
                }
            }
            // Example: with 5 scanned apps, ticking the summary sets appCount to 5 and clearing it
            // sets appCount to 0.
            item.appCount = if (item.isSelected) PhoneBoostStartActivity.selectedFiles.size else 0
            // The range covers the summary and every file row, because any of them may have
            // changed.
            adapter.notifyItemRangeChanged(0, adapter.items.size)
            updateSelectionCount()
        })
        adapter.register(AppFileModel::class.java, AppFileAdapter { position, item ->
            (adapter.items[position] as? AppFileModel)?.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
            // Example: with 5 apps, unchecking 2 gives unselectedCount 2, so the summary shows 3
            // and is unticked; checking both again gives 5 and ticks it.
            val unselectedCount = adapter.items.count { it is AppFileModel&&  !it.isSelect }
            val allSelected = unselectedCount == 0
            // Index 0 always holds the summary, because it is added before any file row.
            var summaryItem = adapter.items[0] as AppListSummary
            summaryItem.appCount= PhoneBoostStartActivity.selectedFiles.size-unselectedCount

            summaryItem.isSelected = allSelected
            adapter.notifyItemChanged(0)
            updateSelectionCount()
        })
        binding.recyclerView.adapter = adapter

         // The summary starts ticked, with the full scanned count; the file rows keep the isSelect
         // value they already carry.
         items.add(
            AppListSummary(
                PhoneBoostStartActivity.selectedFiles.size,
                true,
                getString(R.string.rubbish_cleanable),
                getString(R.string.rubbish_cleanable_title)
            )
        )
        // Adds the same objects as the shared list, not copies, so changing a row also changes
        // selectedFiles.
        items.addAll(PhoneBoostStartActivity.selectedFiles)
        // 刷新列表
        adapter.notifyDataSetChanged()
        // 初次统计
        updateSelectionCount()

        // 点击底部按钮跳转完成页
        binding.firstLabel.doOnClick(500) {

            // Sends only the checked count, not the scanned total, and finish() removes this page
            // so going back from the completion screen skips it.
            startActivity(IntentFactory.createCompleteIntentWithCount(this, selectedCount))
            finish()

            EventConstants.reportEvent(this, ResourceErrors.decode(""), ResourceErrors.decode(""))

        }
    }

    /**
     * 更新选中文件数量显示
     *
     * 根据用户选择更新底部按钮文字和数字显示，控制按钮可用状态。
     */
    private fun updateSelectionCount() {
        // The type check leaves out the summary row, so its own flag never adds to the count.
        val count = items.count { it is AppFileModel && it.isSelect==true }
        selectedCount = count
        // With nothing checked the button is disabled, so the completion screen cannot be opened
        // with a count of zero.
        binding.firstLabel.isEnabled = selectedCount != 0
        binding.firstLabel.text = resources.getString(R.string.rubbish_clean_count_format,selectedCount.toString())
        binding.secondLabel.text = selectedCount.toString()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventConstants.reportEventWithTag(this, ResourceErrors.decode(""), ResourceErrors.decode(""), ResourceErrors.decode(""))

        // initViews reads selectedFiles, which the start page fills before it opens this screen.
        initViews()
        val adManager = AdManager()
        resultLoader = adManager
        val interSlot = AppConfig.interSlotId()
        adManager.show(
            this,
            interSlot,
            ConfigProvider.config(),
            binding.relativeLayout,
            object : AdErrorCallback {
                // Left empty, so an ad error leaves the page as it is.
                override fun onError(code: String) {
                }
            }
        )

    }
}
