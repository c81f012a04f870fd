/*
 * Lists the user's installed apps with selection flags. onCreate registers AppFileAdapter for
 * AppFileModel items on a MultiTypeAdapter built over appList. A flow then loads the apps from
 * AppScanner on the IO dispatcher, and AppListCollector fills the list when the result is
 * collected. The collector wires the select-all toggle and the continue button only after a
 * non-empty list arrives. allSelected is shared by that toggle and by ItemSelectHandler, which
 * keep the flag and the toolbar icon in step with the items' isSelect values.
 */
package com.pelvaria.sqsq.ui.function

import app.list.AppFileAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.ui.binding.ListScreenBinding
import app.clean.AppScanner
import app.clean.IntentFactory
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 底层电量管理---获取应用程序列表
 */
class BatterySaverAppListActivity : BaseActivity<ListScreenBinding>() {


    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Typed as Any so the adapter can hold any registered model. The loops below skip entries that
     * are not AppFileModel.
     */
    private val appList = mutableListOf<Any>()

    private val adapter = MultiTypeAdapter(appList)

    /**
     * True means every item is selected. The toggle flips it, and ItemSelectHandler recomputes it
     * after each tap. When the flag is true the icon shown is setting_not_checked, and when it is
     * false the icon is setting_checked.
     */
    private var allSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //添加点击监听
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Item taps reach ItemSelectHandler with the adapter position and the bound model.
        adapter.register(AppFileModel::class.java, AppFileAdapter(ItemSelectHandler(adapter, this)))
        binding.listView.adapter = adapter

        // 关闭条目刷新时的默认动画
        binding.listView.itemAnimator = null
        binding.listView.layoutManager = LinearLayoutManager(this)

        // 异步获取应用列表，并通过flow流的方式进行数据的传递
        lifecycleScope.launch {
            // flow相关操作，转换线程
            // 创建flow,发射数据
            val appListFlow = flow {
                // 发射数据
                emit(AppScanner.getInstalledUserApps(this@BatterySaverAppListActivity))
            }
                // 切换线程
                .flowOn(Dispatchers.IO)
            // 结束flow操作，收集数据更新ui
            appListFlow.collect(AppListCollector(this@BatterySaverAppListActivity))
        }
    }

    private class AppListCollector(private val activity: BatterySaverAppListActivity) : FlowCollector<List<AppFileModel>> {

        override suspend fun emit(value: List<AppFileModel>) {
            collectAppList(value)
        }

        suspend fun collectAppList(list: List<AppFileModel>?) {
            // A null or empty result leaves the list, the title and both buttons untouched, so
            // neither click listener is set.
            if (list != null && list.isNotEmpty()) {
                activity.appList.clear()

                activity.appList.addAll(list)
                activity.adapter.notifyDataSetChanged()

                // The title shows how many apps were received: 12 apps give "12" followed by the
                // app_selector_count string.
                activity.binding.tvTitle.text = list.size.toString() + activity.getString(R.string.app_selector_count)

                activity.binding.actionDelete.setOnClickListener(SelectAllClickListener(activity))
                activity.binding.tvToggleBlocking.setOnClickListener(NavigateClickListener(activity))
            }
        }

        private class SelectAllClickListener(private val activity: BatterySaverAppListActivity) : View.OnClickListener {
            override fun onClick(v: View) {
                // Flips the shared flag and then forces every model to match it. A partly selected
                // list (flag false) therefore becomes fully selected, and a fully selected list
                // becomes fully cleared.
                activity.allSelected = !activity.allSelected
                activity.binding.actionDelete.setImageResource(
                    if (activity.allSelected) R.drawable.setting_not_checked else R.drawable.setting_checked
                )

                for (item in activity.appList) {
                    val model = item as? AppFileModel ?: continue
                    model.isSelect = activity.allSelected
                }
                activity.adapter.notifyDataSetChanged()
            }
        }

        private class NavigateClickListener(private val activity: BatterySaverAppListActivity) : View.OnClickListener {
            override fun onClick(v: View) {
                // Finishing here means going back from the new screen does not return to this
                // list.
                activity.startActivity(IntentFactory.createCompleteIntent(activity))
                activity.finish()
            }
        }
    }

    private class ItemSelectHandler(private val adapter: MultiTypeAdapter, private val activity: BatterySaverAppListActivity) : (Int, AppFileModel) -> Unit {
        override fun invoke(position: Int, item: AppFileModel) {
            // Sets the model at this position to the opposite of the passed item's isSelect, then
            // redraws only that row.
            val itemData = adapter.items[position] as? AppFileModel
            itemData?.isSelect = !item.isSelect

            activity.adapter.notifyItemChanged(position)

            // Looks for the first AppFileModel that is still unselected. With three items all
            // selected after this tap, none is found and allSelected becomes true.
            var unselected: Any? = null
            for (listItem in adapter.items) {
                val listItemData = listItem as? AppFileModel
                if (listItemData != null && !listItemData.isSelect) {
                    unselected = listItem
                    break
                }
            }

            // The flag and icon are refreshed here so the next select-all tap flips from the
            // correct state.
            if (unselected == null) {
                activity.allSelected = true
                activity.binding.actionDelete.setImageResource(R.drawable.setting_not_checked)

                return
            } else {
                activity.allSelected = false
                activity.binding.actionDelete.setImageResource(R.drawable.setting_checked)

                return
            }
        }
    }

}
