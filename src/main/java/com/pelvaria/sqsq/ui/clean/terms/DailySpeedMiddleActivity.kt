/*
 * Shows a list with a summary row first, followed by the files from
 * PhoneBoostStartActivity.selectedFiles, and lets the user check files one at a time or all at
 * once. After every toggle, updateSelection rebuilds this class's shared selectedFiles and
 * selectedCount from the rows, then updates the action button. Tapping the button opens the
 * completion screen with the count and closes this screen. The header holds a banner ad, and the
 * footer and label show memory use.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ad.AdErrorCallback
import ad.AdManager
import ad.ConfigProvider
import com.drakeet.multitype.MultiTypeAdapter
import app.clean.EventConstants
import app.clean.IntentFactory
import app.clean.MemoryUtils
import common.AppConfig
import util.ResourceErrors as StringDecoder
import base.BaseActivity
import app.ui.binding.ShadowListFooterBinding
import com.dylanc.longan.doOnClick
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.model.AppListSummary
import com.gyf.immersionbar.ImmersionBar
import app.list.AppFileAdapter
import rubbish.SummaryItemBinder
import java.util.Locale

class DailySpeedMiddleActivity : BaseActivity<ShadowListFooterBinding>() {
    companion object {
        /**
         * Lives in the companion, so it outlives the activity. updateSelection clears and refills
         * it on every call.
         */
        var selectedFiles: MutableList<AppFileModel> = mutableListOf()
    }

    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    private var adManager: AdManager? = null
    /**
     * Always equal to selectedFiles.size after updateSelection runs.
     */
    private var selectedCount = 0

    override fun initStatusBar() {
        val statusBarConfig = ImmersionBar.with(this, false)
        statusBarConfig.titleBar(binding.toolbar)
        statusBarConfig.statusBarDarkFont(false)
        statusBarConfig.init()
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { v: View? -> this.onBackClick(v) }
        binding.list.setLayoutManager(LinearLayoutManager(this))
        // A tap on the summary row flips select-all and copies the new flag to every file row.
        // With 5 source files, checking shows 5 and unchecking shows 0.
        adapter.register(AppListSummary::class.java, SummaryItemBinder { position: Int, summary: AppListSummary ->
            summary.isSelected = !summary.isSelected
            for (item in adapter.items) {
                if (item is AppFileModel) {
                    item.setSelect(summary.isSelected)
                }
            }
            summary.appCount = if (summary.isSelected) PhoneBoostStartActivity.selectedFiles.size else 0
            adapter.notifyItemRangeChanged(0, adapter.items.size)
            this.updateSelection()
        })
        adapter.register(AppFileModel::class.java, AppFileAdapter { position: Int, model: AppFileModel ->
            val item = adapter.items[position]
            if (item is AppFileModel) {
                item.setSelect(!model.isSelect())
            }
            adapter.notifyItemChanged(position)
            // Counts unchecked file rows to rebuild the summary. With 5 files and 2 unchecked,
            // appCount becomes 3 and select-all turns off. Only 0 unchecked turns it back on.
            var unselectedCount = 0
            for (listItem in adapter.items) {
                if (listItem is AppFileModel && !listItem.isSelect()) {
                    unselectedCount++
                }
            }
            // The summary row is always the first item
            val summary = adapter.items[0] as AppListSummary
            summary.appCount = PhoneBoostStartActivity.selectedFiles.size - unselectedCount
            summary.isSelected = unselectedCount == 0
            adapter.notifyItemChanged(0)
            this.updateSelection()
        })
        binding.list.setAdapter(adapter)

        // The summary must go in first because the file-row handler casts items[0]. It starts with
        // select-all on and the full count.
        items.add(AppListSummary(PhoneBoostStartActivity.selectedFiles.size, true, getString(R.string.phone_boost), getString(R.string.deepcleanX)))
        items.addAll(PhoneBoostStartActivity.selectedFiles)
        adapter.notifyDataSetChanged()
        // Syncs the button's text and enabled state with the rows' select flags before any tap.
        updateSelection()
        // The completion screen receives selectedCount, and this screen then finishes so Back does
        // not return here.
        binding.subtitle.doOnClick(500, false) {
            startActivity(IntentFactory.createCompleteIntentWithStatus(this@DailySpeedMiddleActivity, selectedCount))
            finish()
            EventConstants.reportEvent(this, StringDecoder.decode(""), StringDecoder.decode(""))
        }
        binding.footer.setText(MemoryUtils.getMemoryUsagePercent(this).toString())
        val totalMemory = MemoryUtils.getTotalMemory()
        // Used memory is total minus available. Both values are formatted short and upper-cased,
        // for example "3.2 GB/8.0 GB".
        val usedMemory = totalMemory - MemoryUtils.getAvailableMemory(this)
        val usedText = Formatter.formatShortFileSize(this, usedMemory).uppercase(Locale.getDefault())
        val totalText = Formatter.formatShortFileSize(this, totalMemory).uppercase(Locale.getDefault())
        binding.label.setText("$usedText/$totalText")
    }

    private fun updateSelection() {
        // Clearing first drops rows that were unchecked since the last call.
        selectedFiles.clear()
        selectedCount = 0

        for (item in items) {
            if (item is AppFileModel && item.isSelect()) {
                selectedFiles.add(item)
                selectedCount++
            }
        }

        // The button is disabled at zero, so a tap can only send a count of 1 or more.
        binding.subtitle.setEnabled(selectedCount != 0)
        binding.subtitle.setText(getResources().getString(R.string.deletex, selectedCount.toString()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventConstants.reportEventWithTag(this, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        setupViews()
        adManager = AdManager()
        // adManager is created here, after setupViews, and places the banner inside
        // binding.header.
        adManager!!.showBanner(this, AppConfig.getAdUnitId(), ConfigProvider.config(), binding.header, object : AdErrorCallback {
            override fun onError(error: String) {
            }
        })
    }

    private fun onBackClick(v: View?) {
        this.onBackPressed()
    }
}
