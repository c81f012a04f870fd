/*
 * Shows the running-app list taken from CpuCoolerStartActivity.files beneath one summary row that
 * acts as a select-all toggle, and lets the user pick which entries to cool. Both row binders
 * change the per-file isSelect flags and the summary's count and flag, then call
 * updateSelectedCount, which enables the button and stores the count that the button passes to the
 * completion screen. onCreate reports an event, builds the list through setupContent and only then
 * shows a native ad in the header view.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.os.Bundle
import android.text.format.Formatter
import androidx.recyclerview.widget.LinearLayoutManager
import ad.AdErrorCallback
import ad.AdManager
import ad.ConfigProvider
import base.BaseActivity
import app.ui.binding.ShadowListBinding
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.model.AppListSummary
import com.gyf.immersionbar.ImmersionBar
import common.AppConfig
import util.ResourceErrors
import com.dylanc.longan.doOnClick
import com.drakeet.multitype.MultiTypeAdapter
import app.list.AppFileAdapter
import rubbish.SummaryItemBinder
import app.clean.EventConstants
import app.clean.IntentFactory
import app.clean.MemoryUtils
import java.util.Locale

class CpuCoolerMiddleActivity : BaseActivity<ShadowListBinding>() {
    lateinit var adManager: AdManager
    /**
     * The adapter is built over this list, so the summary and file rows added later are what
     * adapter.items reads.
     */
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    /**
     * Recomputed by updateSelectedCount after every toggle and read when the button is clicked.
     */
    private var selectedCount = 0

    override fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(binding.toolbar)
        bar.statusBarDarkFont(false)
        bar.init()
    }

    fun setupContent() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.list.layoutManager = LinearLayoutManager(this)

        adapter.register(
            AppListSummary::class.java,
            SummaryItemBinder { _, item ->
                item.isSelected = !item.isSelected
                // Copies the summary's new state onto every file row, so a single tap selects or
                // clears them all.
                for (listItem in adapter.items) {
                    (listItem as? AppFileModel)?.isSelect = item.isSelected
                }
                // All files or none are selected after a select-all tap, so the count is either
                // the full size or zero.
                item.appCount = if (item.isSelected) CpuCoolerStartActivity.files.size else 0
                adapter.notifyItemRangeChanged(0, adapter.items.size)
                updateSelectedCount()
            })
        adapter.register(
            AppFileModel::class.java,
            AppFileAdapter { position, item ->
                (adapter.items[position] as? AppFileModel)?.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
                // Only AppFileModel rows are counted, so the summary row at index 0 never adds to
                // this number.
                val unselectedFiles = adapter.items.count { (it as? AppFileModel)?.isSelect == false }

                // Relies on the summary being the first item added to the list below; for example,
                // 5 files with 2 unselected gives appCount 3 and isSelected false.
                val summary = adapter.items[0] as AppListSummary
                summary.appCount = CpuCoolerStartActivity.files.size - unselectedFiles
                summary.isSelected = unselectedFiles == 0
                adapter.notifyItemChanged(0)

                updateSelectedCount()
            })
        binding.list.adapter = adapter

        // Add summary and files to list
        items.add(
            AppListSummary(
                CpuCoolerStartActivity.files.size,
                true, // Summary starts selected
                getString(R.string.apps_running),
                getString(R.string.slow_down_cooling_down_the_cpu)
            ))
        // The file rows follow the summary, which keeps the summary at index 0.
        items.addAll(CpuCoolerStartActivity.files)

        adapter.notifyDataSetChanged()
        updateSelectedCount()

        // Accelerate button
        binding.subtitle.doOnClick(500) {
            // Passes on the count from the latest updateSelectedCount call and then closes this
            // screen.
            startActivity(IntentFactory.createCompleteIntentWithTemperature(this, selectedCount))
            finish()
            EventConstants.reportEventWithTag(this, ResourceErrors.decode(""), ResourceErrors.decode(""), ResourceErrors.decode(""))
        }

        // Show used memory without the unit suffix
        val usedText = Formatter.formatShortFileSize(
            this,
            MemoryUtils.getTotalMemory() - MemoryUtils.getAvailableMemory(this))
            .uppercase(Locale.getDefault())
        // Drops the last two characters of the formatted size, so "3.2 GB" becomes "3.2 ".
        binding.caption.text = usedText.substring(0, usedText.length - 2)
    }

    private fun updateSelectedCount() {
        selectedCount = items.count { (it as? AppFileModel)?.isSelect == true }

        // The button is disabled whenever no file row is selected.
        binding.subtitle.isEnabled = selectedCount != 0
        binding.subtitle.text = resources.getString(R.string.accelerate_now_without_amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventConstants.reportEventWithTag(this, ResourceErrors.decode(""), ResourceErrors.decode(""), ResourceErrors.decode(""))
        // The list has to be built before the ad is shown into the header.
        setupContent()
        adManager = AdManager()
        adManager.show(
            this,
            AppConfig.getNativeAdId(),
            ConfigProvider.config(),
            binding.header,
            object : AdErrorCallback {
                // A failure leaves the header without an ad and the list still works.
                override fun onError(reason: String) {
                    // Ad load failures are ignored
                }
            })
    }
}
