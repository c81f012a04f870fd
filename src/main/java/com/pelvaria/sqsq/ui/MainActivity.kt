/*
 * Builds the main screen: three fragments (clean, tools, about) sit behind a tab strip, and the
 * tab selection drives the toolbar title and the current item of binding.vp. onCreate loads stored
 * preferences and reads one MMKV flag into prefEnabled before building the tabs. It then
 * initializes the app whitelist and starts a foreground service, and ImmersionBar handles the
 * status bar.
 */
package com.pelvaria.sqsq.ui

import app.settings.AboutFragment
import app.recycler.createAdapterFromArray
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import base.BaseActivity
import app.ui.binding.TabPagerBinding
import app.clean.home.CleanHomeFragment
import com.pelvaria.sqsq.CFNService
import com.pelvaria.sqsq.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import app.clean.AppListHelper
import app.clean.EventConstants
import prefs.PrefsStore
import app.tab.pager.ViewPagerTabBinder
import ui.home.ToolsFragment
import util.ResourceErrors

class MainActivity : BaseActivity<TabPagerBinding>() {

    private var prefEnabled = false

    fun setupTabs() {
        val tabNames = listOf(getString(R.string.tab_clean), getString(R.string.tab_tools), getString(R.string.tab_about))
        val icons = listOf(R.drawable.ic_tab_clean, R.drawable.ic_tab_tools, R.drawable.ic_tab_about)

        binding.vp.adapter = createAdapterFromArray(arrayOf<Fragment>(
            CleanHomeFragment(),
            ToolsFragment(),
            AboutFragment(),
        ))

        // Fill the title and icon of each tab view declared in the layout
        val tabLayout = binding.tab
        // Tab views are matched to tabNames and icons by position, so a layout with more than
        // three children makes the list lookup throw IndexOutOfBoundsException.
        for (index in 0 until tabLayout.childCount) {
            val itemView = tabLayout.getChildAt(index)
            itemView.findViewById<TextView>(R.id.tab_title).text = tabNames[index]
            itemView.findViewById<ImageView>(R.id.tab_icon).setImageResource(icons[index])
        }
        tabLayout.dslSelector.updateStyle()

        // Index 0 shows the app name as the title and any other index shows its tab name; for
        // example, index 2 shows the about tab name and sets binding.vp to item 2.
        binding.tab.observeIndexChange { _, index, _, _ ->
            binding.toolbarPager.title = if (index == 0) getString(R.string.app_name) else tabNames[index]
            binding.vp.currentItem = index
            if (index == 1) {
                prefEnabled
            }
            EventConstants.reportEvent(this, ResourceErrors.decode(""), ResourceErrors.decode(""))
        }

        ViewPagerTabBinder.create(binding.vp, binding.tab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PrefsStore.load(ResourceErrors.decode(""))
        val mmkv = MMKV.defaultMMKV()
        // A null MMKV instance or a missing key both leave prefEnabled false.
        prefEnabled = mmkv?.getBoolean(ResourceErrors.decode(""), false) ?: false
        setupTabs()
        AppListHelper.initWhitelist(this)
        // ContextCompat starts the service with startForegroundService on API 26 and later, and
        // with startService on earlier versions.
        ContextCompat.startForegroundService(this, Intent(this, CFNService::class.java))
    }

    override fun initStatusBar() {
        ImmersionBar.with(this, false).init()
    }
}
