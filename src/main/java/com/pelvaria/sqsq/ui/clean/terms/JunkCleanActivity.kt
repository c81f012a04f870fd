/*
 * Shows junk categories with their total size, cleans them and then opens a completion screen. On
 * create it requests two permissions. Only when all are granted does it register for EventBus
 * events and build the list; otherwise it returns to the main screen. Rows come either from
 * CleanHomeFragment.rubbishList, when that list is not empty, or from a fresh RubbishRepository
 * scan. Events 1010 and 1017 keep the subtitle total current. The companion object holds the
 * permission, scan and navigation callbacks, and the entry point that requests permissions before
 * launching.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import rubbish.RubbishGroupAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.RubbishUiModel
import com.pelvaria.sqsq.permission.StormPermissionActivity
import com.pelvaria.sqsq.ui.MainActivity
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import app.ui.binding.ListPageBinding
import event.Event
import app.clean.home.CleanHomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import constant.DisplayMode
import permissionrequest.PermissionRequest
import prefs.of
import prefs.PrefsStore
import util.ResourceErrors
import textstyle.TextStyler
import tools.RubbishRepository
import util.SizeFormatter
import util.AppContext
import util.ToastUtils

class JunkCleanActivity : BaseActivity<ListPageBinding>() {

    /**
     * Shared with the adapter. It is refilled in place with clear and addAll, so the adapter
     * always reads this same list object.
     */
    private val items: MutableList<Any> = ArrayList()

    private val adapter: MultiTypeAdapter = MultiTypeAdapter(items)
    /**
     * Shown in the subtitle and added to the stored cleaned size in goToComplete. updateTotal sets
     * its final value.
     */
    private var totalSize: Long = 0

    private val cachedSizeDelegate = of(0L, prefs.KEY_CLEANED_SIZE)

    /**
     * Reads and writes go through cachedSizeDelegate, which has default 0L under KEY_CLEANED_SIZE,
     * so the += in goToComplete adds up over repeated cleans.
     */
    private var cachedSize: Long by cachedSizeDelegate

    /**
     * Starts true, so 1010 progress events are ignored until a scan actually begins.
     */
    private var scanFinished = true

    override fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(binding.toolbarRecycler)
        bar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews and EventBus registration both wait for this request to report back through
        // onPermissionResult.
        XXPermissions.with(this)
            .permission(
                ResourceErrors.decode(""),
                ResourceErrors.decode("")
            )
            .request { permissions, all -> onPermissionResult(this, permissions, all) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onPermissionResult, which runs only when all permissions
        // were granted.
        EventBus.getDefault().unregister(this)
    }

    private fun setupViews() {
        binding.toolbarRecycler.setNavigationOnClickListener { onNavigationClick(this, it) }
        binding.recycler.itemAnimator = null
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter.apply {
            register(RubbishUiModel::class.java, RubbishGroupAdapter())
        }

        // Four placeholder rows of size 0 are shown while data loads. Both branches below replace
        // them.
        val rubbishTypes = listOf(
            getString(R.string.cache_junk),
            getString(R.string.apk_junk),
            getString(R.string.ad_junk),
            getString(R.string.temp_junk)
        )
        items.clear()
        rubbishTypes.forEach {
            items.add(RubbishUiModel().apply {
                this.text = it
                this.mb = 0
                this.isStatus = false
            })
        }
        adapter.notifyDataSetChanged()

        // Reuses the list already gathered by CleanHomeFragment instead of scanning again. The sum
        // reads indices 0 to 3, so that list needs at least four entries.
        if (CleanHomeFragment.rubbishList.isNotEmpty()) {
            totalSize =
                (CleanHomeFragment.rubbishList.get(0).mb +
                    CleanHomeFragment.rubbishList.get(1).mb +
                    CleanHomeFragment.rubbishList.get(2).mb +
                    CleanHomeFragment.rubbishList.get(3).mb)
            val fileSize = SizeFormatter.format(totalSize)
            items.clear()
            // Keeps only the first two pieces of the split formatted size, so the formatter's
            // output must split into at least two pieces.
            val fileSize1 = fileSize.split(ResourceErrors.decode(""))[0] + fileSize.split(ResourceErrors.decode(""))[1]
            binding.tvSubTitle.text = TextStyler.style(fileSize1)
            items.addAll(CleanHomeFragment.rubbishList)
            adapter.notifyDataSetChanged()
            binding.loading.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            binding.actionRight.visibility = View.VISIBLE
            // Overwrites the plain four-row sum above with the selection-aware total.
            updateTotal(CleanHomeFragment.rubbishList)
        } else {
            // Clearing the flag lets 1010 events show the running scanned size until
            // onRubbishScanned sets it back.
            scanFinished = false
            RubbishRepository.scan(this) {
                onRubbishScanned(this, it)
            }
        }
        // Cleaning starts only after this request is granted, through StoragePermissionCallback,
        // then startCleanup, then goToComplete.
        binding.actionRight.setOnClickListener {
            XXPermissions.with(this)
                .permission(
                    ResourceErrors.decode(""),
                )
                .request(StoragePermissionCallback(this))


        }
    }

    /**
     * Type 1 rows count their whole mb; type 2 rows count only files whose isStatus is set. For
     * example, a type 1 row of 300 plus a type 2 row with a selected file of 100 and an unselected
     * file of 50 gives 400.
     */
    private fun updateTotal(rubbishList: ArrayList<RubbishUiModel>) {
        var size: Long = 0
        rubbishList.forEach { model ->
            if (model.type == 1) {
                size += model.mb
            }
            if (model.type == 2) {
                val list = model.list
                // A null or empty file list adds nothing.
                if (!model.list.isNullOrEmpty()) {
                    list.forEach { fileModel ->
                        if (fileModel.isStatus) size += fileModel.size
                    }
                }
            }
        }
        totalSize = size
        val fileSize = SizeFormatter.format(totalSize)
        val fileSize1 = fileSize.split(ResourceErrors.decode(""))[0] + fileSize.split(ResourceErrors.decode(""))[1]
        binding.tvSubTitle.text = TextStyler.style(fileSize1)
    }

    /**
     * The cleaned size is stored and events 1011 and 1014 are posted before the clean runs, and
     * the completion screen is opened last.
     */
    private fun goToComplete() {
        PrefsStore.markCleaned(ResourceErrors.decode(""))
        // Uses totalSize from the latest updateTotal.
        cachedSize += totalSize
        EventBus.getDefault().post(Event(1011, Pair(-1, -1)))
        EventBus.getDefault().post(Event(1014, Pair(-1, -1)))
        // items is typed Any, so only RubbishUiModel rows are handed to the cleaner.
        val modelList = ArrayList<RubbishUiModel>()
        items.forEach {
            if (it is RubbishUiModel) modelList.add(it)
        }
        RubbishRepository.clean(modelList)
        val fileSize = SizeFormatter.format(totalSize)
        val fileSize1 = fileSize.split(ResourceErrors.decode(""))[0] + fileSize.split(ResourceErrors.decode(""))[1]
        val extras = bundleOf(
            ResourceErrors.decode("") to ResourceErrors.decode(""),
            ResourceErrors.decode("") to getString(R.string.clean),
            ResourceErrors.decode("") to fileSize1,
            ResourceErrors.decode("") to getString(R.string.completed)
        )
        val intent = Intent(this, CompleteActivity::class.java).putExtras(extras)
        startActivity(intent)
        // Finishing removes this screen, so going back from the completion screen does not return
        // here.
        finish()
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<*, *>) {
        // 1017 recomputes the total from the rows currently shown.
        if (event.code == 1017) {
            val modelList = ArrayList<RubbishUiModel>()
            items.forEach {
                if (it is RubbishUiModel) modelList.add(it)
            }
            updateTotal(modelList)
        } else if (event.code == 1010) {
            // Skips progress once the scan has finished, or when the list came from
            // CleanHomeFragment.
            if (scanFinished)
                return
            // Expects data to be non-null with a Long in second; any other payload throws.
            val scannedSize: Long = event.data!!.second as Long
            val fileSize = SizeFormatter.format(scannedSize)
            val fileSize1 = fileSize.split(ResourceErrors.decode(""))[0] + fileSize.split(ResourceErrors.decode(""))[1]
            binding.tvSubTitle.text = TextStyler.style(fileSize1)
        }
    }

    companion object {

        internal fun onPermissionResult(
            activity: JunkCleanActivity,
            grantedPermissions: List<String>,
            all: Boolean
        ) {
            // Registration happens here rather than in onCreate, so events only arrive once the
            // views are set up.
            if (all) {
                EventBus.getDefault().register(activity)
                activity.setupViews()
            } else {
                ToastUtils.show(activity, activity.getString(R.string.junk_clean_permission_denied))
                val intent = Intent(activity, MainActivity::class.java).putExtras(bundleOf())
                activity.startActivity(intent)
                activity.finish()
            }
        }

        internal fun showPermissionDenied(
            activity: FragmentActivity,
            deniedPermissions: List<String>
        ) {
            Toast.makeText(
                activity,
                activity.getString(R.string.junk_clean_permission_denied),
                Toast.LENGTH_SHORT
            ).show()
        }

        internal fun startCleanup(activity: JunkCleanActivity) {
            activity.goToComplete()
        }

        internal fun onNavigationClick(activity: JunkCleanActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * An empty result returns early, which leaves the loading view and the placeholder rows
         * showing.
         */
        internal fun onRubbishScanned(activity: JunkCleanActivity, rubbishList: ArrayList<RubbishUiModel>) {
            activity.scanFinished = true
            if (rubbishList.isEmpty())
                return
            // View.post runs the UI update on the main thread, whatever thread the scan calls back
            // on.
            activity.binding.recycler.post {
                showScanResults(activity, rubbishList)
            }
        }

        internal fun showScanResults(activity: JunkCleanActivity, rubbishList: ArrayList<RubbishUiModel>) {
            // Needs at least four entries. updateTotal at the end replaces this sum.
            activity.totalSize = rubbishList.get(0).mb + rubbishList.get(1).mb + rubbishList.get(2).mb + rubbishList.get(3).mb
            val fileSize = SizeFormatter.format(activity.totalSize)
            activity.items.clear()
            val fileSize1 = fileSize.split(ResourceErrors.decode(""))[0] + fileSize.split(ResourceErrors.decode(""))[1]
            activity.binding.tvSubTitle.text = TextStyler.style(fileSize1)
            activity.items.addAll(rubbishList)
            activity.adapter.notifyDataSetChanged()
            activity.binding.loading.visibility = View.GONE
            activity.binding.recycler.visibility = View.VISIBLE
            activity.binding.actionRight.visibility = View.VISIBLE
            activity.updateTotal(rubbishList)
        }

        /**
         * Public entry point. It shows a dialog that cannot be dismissed, then launches on grant
         * or shows a toast on denial.
         */
        fun requestAndLaunch(activity: FragmentActivity, finish: Boolean) {
            PermissionRequest.with(activity)
                .mode(DisplayMode.DIALOG)
                .targetActivity(StormPermissionActivity::class.java)
                .permissions(
                    ResourceErrors.decode(""),
                    ResourceErrors.decode("")
                )
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onGranted { grantedPermissions ->
                    launch(finish, activity, grantedPermissions)
                }.onDenied { deniedPermissions ->
                    showPermissionDenied(activity, deniedPermissions)
                }.request()
        }

        internal fun launch(
            finish: Boolean,
            activity: FragmentActivity,
            grantedPermissions: List<String>
        ) {
            // Starts the activity from the application context rather than the caller, then
            // finishes the caller only when asked.
            val context = AppContext.get()
            val intent = Intent(context, JunkCleanActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
            if (finish) activity.finish()
        }

    }


}
