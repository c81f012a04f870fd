/*
 * Shows the notifications loaded from NotificationRepository and lets the user clear them.
 * onCreate sets up the toolbar, the list and two buttons, then starts a flow that runs
 * loadNotifications on the IO dispatcher. The result comes back on the main thread to
 * applyNotifications, which refills the list and updates the subtitle. The right-hand action calls
 * clear on the repository, opens CompleteActivity and finishes this screen; the text button opens
 * NotificationSettingActivity.
 */
package com.pelvaria.sqsq.ui.function

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.list.NotificationAdapter
import androidx.core.os.bundleOf
import com.pelvaria.sqsq.model.NotificationUIModel
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.ListToolbarBinding
import prefs.of
import app.clean.NotificationRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class NotificationCleanerActivity : BaseActivity<ListToolbarBinding>() {

    /**
     * Late-initialised because it needs this Activity as a Context; it is set in onCreate before
     * the click handlers and the load coroutine can run.
     */
    private lateinit var repository: NotificationRepository

    private val items = mutableListOf<Any>()

    /**
     * The adapter is built on the same items list, so every change to items must be followed by a
     * notify call.
     */
    private val adapter = com.drakeet.multitype.MultiTypeAdapter(items)
    private var count by of(0)

    override fun initStatusBar() = ImmersionBar.with(this, false).run {
        titleBar(binding.toolbarRecycler)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarRecycler.setNavigationOnClickListener(::onBackClicked)

        repository = NotificationRepository(this)

        binding.recycler.run {
            // The row type must be registered before rows are bound, or NotificationUIModel items
            // would have no view binder.
            this@NotificationCleanerActivity.adapter.register(NotificationUIModel::class.java, NotificationAdapter())
            adapter = this@NotificationCleanerActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationCleanerActivity)
        }

        binding.tvRight.setOnClickListener {
            startActivity(Intent(this, NotificationSettingActivity::class.java).putExtras(bundleOf()))
        }

        binding.actionRight.setOnClickListener {
            repository.clear()
            startActivity(
                Intent(this, CompleteActivity::class.java).putExtras(
                    bundleOf(
                        util.ResourceErrors.decode("") to util.ResourceErrors.decode(""),
                        util.ResourceErrors.decode("") to util.ResourceErrors.decode(""),
                        util.ResourceErrors.decode("") to util.ResourceErrors.decode(""),
                        util.ResourceErrors.decode("") to ""
                    )
                )
            )
            // Finishing keeps the cleared list off the back stack behind the completion screen.
            finish()
        }

        lifecycleScope.launch {
            flow {
                // flowOn moves only this emit to IO; collect stays in lifecycleScope on the main
                // thread and is cancelled when the Activity is destroyed.
                emit(repository.loadNotifications())
            }.flowOn(Dispatchers.IO).collect { applyNotifications(it) }
        }
    }

    private fun applyNotifications(list: List<NotificationUIModel>) {
        // Clearing first makes each load replace the rows rather than append to them; for example,
        // 3 loaded notifications give 3 rows and the subtitle "3".
        items.clear()

        count = list.size

        binding.tvSubTitle.text = "$count"
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun onBackClicked(view: View) = onBackPressed()
}
