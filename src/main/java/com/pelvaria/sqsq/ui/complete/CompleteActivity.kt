/*
 * Shows a result screen after a task finishes: it reads four text extras from the launching
 * intent, fills a header, builds a list of follow-up suggestions chosen by the type extra, and
 * loads an ad into the header view. The list is a MultiTypeAdapter over one shared mutable list:
 * setupRecyclerView registers a binder for each row class, and populateItems clears and refills
 * that list, with each tapped row starting the intent it carries. A ten-second timer then hides
 * the frame container and plays the animation view, whose end listener swaps it for the overlay.
 * onNewIntent repeats the parse, list and ad steps when the instance is reused, and onDestroy
 * stops the timer and releases the ad.
 */
package com.pelvaria.sqsq.ui.complete

import adapter.AdItemBinder
import ad.AdErrorCallback
import ad.AdManager
import ad.ConfigProvider
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import base.BaseFragment
import binder.CompleteHeaderBinder
import binder.CompleteItemBinder
import binder.CompleteRecommendBinder
import app.ui.binding.CompleteScreenBinding
import com.pelvaria.sqsq.model.CompleteHeader
import com.pelvaria.sqsq.model.CompleteItem
import com.pelvaria.sqsq.model.CompleteRecommend
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import common.AppConfig
import common.FeatureFlags
import util.ResourceErrors
import util.ResourceErrors as StringDecoder
import app.clean.EventConstants
import app.clean.IntentFactory

class CompleteActivity : BaseActivity<CompleteScreenBinding>() {
    /**
     * Holds the current ad loader; loadAd destroys the previous one before replacing it, and
     * onDestroy releases the last one.
     */
    private var adManager: AdManager? = null
    /**
     * Set to true on each tick and back to false when the countdown finishes, so it reads true
     * only while the timer is running.
     */
    private var timerTicking = false
    /**
     * Backing list shared with the adapter below; rows are added by mutating this list directly
     * rather than by handing the adapter a new list.
     */
    private val items: MutableList<Any> = ArrayList()
    private val adapter = MultiTypeAdapter(items)
    /**
     * Each of these four stays empty until parseIntentExtras fills it from the intent.
     */
    private var extraType: String = ""
    private var extraTitle: String = ""
    private var extraSubtitle: String = ""
    private var extraDetail: String = ""
    /**
     * Public and reassigned from FeatureFlags each time a suggestion row is tapped.
     */
    var backEnabled: Boolean = true
    /**
     * Runs for 10000 ms and ticks about every 1000 ms; it is started at the end of onCreate and
     * cancelled in onDestroy, so its callbacks don't touch the binding after the activity is gone.
     */
    private val countDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onFinish() {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            timerTicking = false
            // When the countdown finishes, the animation view replaces the frame container. The
            // listener added in onCreate later hides the animation and shows the overlay.
            binding.animation.visibility = View.VISIBLE
            binding.animation.playAnimation()
            binding.frame.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            timerTicking = true
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + millisUntilFinished)
        }
    }

    /**
     * ImmersionBar's titleBar call sets the toolbar as the title bar, so the toolbar is laid out
     * below the status bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false).titleBar(binding.toolbar).init()
    }


    private fun setupRecyclerView() {
        // Relies on parseIntentExtras having run first; otherwise the subtitle shows the empty
        // default.
        binding.subtitle.text = extraTitle
        val recyclerView = binding.list
        // Turning off the item animator means the clear-and-refill in populateItems redraws rows
        // without change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each registration maps a row class to its binder; MultiTypeAdapter picks the binder by
        // the runtime class of each element in items.
        adapter.register(CompleteHeader::class.java, CompleteHeaderBinder())
        adapter.register(CompleteRecommend::class.java, CompleteRecommendBinder { completeRecommend: CompleteRecommend ->
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("") + completeRecommend.intent.extras
            )
            // Both click binders do the same three things: log the intent extras, refresh
            // backEnabled from the feature flag, then launch the intent built for that row.
            backEnabled = FeatureFlags.isEnabled()
            startActivity(completeRecommend.intent)
        })
        adapter.register(CompleteItem::class.java, CompleteItemBinder { completeItem: CompleteItem ->
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("") + completeItem.intent.extras
            )
            backEnabled = FeatureFlags.isEnabled()
            startActivity(completeItem.intent)
        })
        adapter.register(AdManager::class.java, AdItemBinder())
        recyclerView.adapter = adapter
    }

    /**
     * Any?.toString() turns a null into the text "null", so a missing extras bundle or a missing
     * key leaves the field holding "null" rather than an empty string.
     */
    private fun parseIntentExtras(intent: Intent) {
        extraType = intent.extras?.get(StringDecoder.decode("")).toString()
        extraTitle = intent.extras?.get(StringDecoder.decode("")).toString()
        extraSubtitle = intent.extras?.get(StringDecoder.decode("")).toString()
        extraDetail = intent.extras?.get(StringDecoder.decode("")).toString()
    }

    private fun loadAd() {
        // Destroys the old loader first, so a second call from onNewIntent does not leave two
        // loaders alive.
        adManager?.destroy()
        adManager = AdManager()
        val adUnitId = AppConfig.getAdUnitId()
        val layoutId = ConfigProvider.getLayoutId()
        val headerView = binding.header
        // The ad is drawn into binding.header. Load errors go to a callback that ignores them, so
        // a failed load does not change the screen.
        adManager!!.load(this, adUnitId, layoutId, headerView, object : AdErrorCallback {
            override fun onError(str: String) {
                // No implementation needed for this callback
            }
        })
    }

    /**
     * Puts displayText into the status view. For the matching type it first splits the text into a
     * trailing label, and it shows the title view only when title has text.
     */
    private fun bindHeader(type: String, displayText: String, title: String?) {
        var headerText: CharSequence = displayText
        val headerTextView = binding.status
        if (type == StringDecoder.decode("")) {
            // Split the text after its last digit: the number stays in the header, the rest goes to the label
            val lastDigitIndex =
                displayText.indexOfLast { it.isDigit() }
            binding.label.visibility = View.VISIBLE
            binding.label.text = displayText.subSequence(lastDigitIndex + 1, displayText.length)
            headerText = displayText.subSequence(0, lastDigitIndex + 1)
        } else {
            binding.label.visibility = View.GONE
        }
        headerTextView.text = headerText
        // A title of "null" from a missing extra counts as non-empty here.
        binding.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.title.text = title
    }

    private fun populateItems() {
        // Empties the shared list and tells the adapter before the new rows are built, so rows
        // from an earlier intent are dropped when onNewIntent calls this again.
        items.clear()
        adapter.notifyDataSetChanged()
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + extraType)
        // Each branch calls bindHeader and then adds one CompleteRecommend followed by two
        // CompleteItem rows, each built from string resources read with getString and an intent
        // from IntentFactory. If no branch matches, the list stays empty and the header is not
        // rebound.
        when (extraType) {
            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165437,
                        getString(2131689528),
                        getString(2131689511),
                        getString(2131689803),
                        IntentFactory.createCompleteIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165442,
                        getString(2131689733),
                        IntentFactory.createPhoneBoostIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165441,
                        getString(2131689699),
                        IntentFactory.createBatterySaverIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                // This branch passes its own decoded type to bindHeader instead of extraType, so
                // whether the label split happens depends on that value and not on the incoming
                // extra.
                bindHeader(StringDecoder.decode(""), extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165438,
                        getString(2131689564),
                        getString(2131689772),
                        getString(2131689803),
                        IntentFactory.createCpuCoolerIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165442,
                        getString(2131689733),
                        IntentFactory.createPhoneBoostIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165441,
                        getString(2131689700),
                        IntentFactory.createBatterySaverIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165437,
                        getString(2131689528),
                        getString(2131689511),
                        getString(2131689803),
                        IntentFactory.createCompleteIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165345,
                        getString(2131689508),
                        IntentFactory.createAppManagerIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165442,
                        getString(2131689569),
                        IntentFactory.createDailySpeedIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165443,
                        getString(2131689754),
                        getString(2131689552),
                        getString(2131689550),
                        IntentFactory.createSpeakerCleanIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165437,
                        getString(2131689528),
                        IntentFactory.createCompleteIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165445,
                        getString(2131689819),
                        IntentFactory.createVolumeUpIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165440,
                        getString(2131689626),
                        String.format(
                            getString(2131689628),
                            (50..100).random()
                        ),
                        getString(2131689550),
                        IntentFactory.createJunkCleanIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165442,
                        getString(2131689569),
                        IntentFactory.createDailySpeedIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165386,
                        getString(2131689810),
                        IntentFactory.createNotificationCleanerIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165445,
                        getString(2131689819),
                        getString(2131689623),
                        getString(2131689757),
                        IntentFactory.createVolumeUpIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165438,
                        getString(2131689564),
                        IntentFactory.createCpuCoolerIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165386,
                        getString(2131689810),
                        IntentFactory.createNotificationCleanerIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165442,
                        getString(2131689569),
                        getString(2131689760),
                        getString(2131689757),
                        IntentFactory.createDailySpeedIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165443,
                        getString(2131689754),
                        IntentFactory.createSpeakerCleanIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165445,
                        getString(2131689825),
                        IntentFactory.createWifiTestIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165438,
                        getString(2131689564),
                        getString(2131689772),
                        getString(2131689803),
                        IntentFactory.createCpuCoolerIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165437,
                        getString(2131689528),
                        IntentFactory.createCompleteIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165445,
                        getString(2131689819),
                        IntentFactory.createVolumeUpIntent(this)
                    )
                )
            }

            StringDecoder.decode("") -> {
                bindHeader(extraType, extraSubtitle, extraDetail)
                items.add(
                    CompleteRecommend(
                        2131165442,
                        getString(2131689733),
                        String.format(
                            getString(2131689534),
                            (5..10).random()
                        ),
                        getString(2131689550),
                        IntentFactory.createPhoneBoostIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165443,
                        getString(2131689754),
                        IntentFactory.createSpeakerCleanIntent(this)
                    )
                )
                items.add(
                    CompleteItem(
                        2131165445,
                        getString(2131689825),
                        IntentFactory.createWifiTestIntent(this)
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // Only while the frame container is visible (before the countdown hides it) does the
        // fragment inside it get the first chance to handle back.
        if (binding.frame.visibility == View.VISIBLE) {
            // Let the fragment in the frame container handle back first
            val fragment =
                supportFragmentManager.findFragmentById(2131231005)
            // A BaseFragment that returns true from its own onBackPressed consumes the press, and
            // the activity does nothing more.
            if (fragment is BaseFragment<*> && fragment.onBackPressed()) {
                return
            }
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be parsed before the list and the header are built, because both read
        // the extra fields.
        parseIntentExtras(intent)
        setupRecyclerView()
        populateItems()
        loadAd()
        // Both events report extraTitle, so they carry the parsed value and not the empty default.
        EventConstants.reportEvent(
            this,
            StringDecoder.decode(""),
            StringDecoder.decode("") + extraTitle
        )
        EventConstants.reportEvent(this, ResourceErrors.decode(""), extraTitle)
        binding.toolbar.setNavigationOnClickListener { view ->
            onNavigationClick(
                this,
                view
            )
        }
        // Runs after the timer's onFinish starts the animation. When it ends, the overlay takes
        // its place, completing the sequence timer, then animation, then overlay.
        binding.animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
                binding.animation.visibility = View.GONE
                binding.overlay.visibility = View.VISIBLE
            }
        })
        // Started last, once the list, ad and listeners are in place.
        countDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks and the finish callback, which would otherwise touch views of a
        // destroyed activity.
        countDownTimer.cancel()
        adManager?.destroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new extras, not the ones
        // from onCreate.
        setIntent(intent)
        parseIntentExtras(intent)
        EventConstants.reportEvent(this, ResourceErrors.decode(""), extraTitle)
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        // Runs the same list setup as onCreate again, registering the binders once more on the
        // same adapter.
        setupRecyclerView()
        populateItems()
        // Only here is the ad load wrapped, so an exception from it is printed and the refreshed
        // list stays on screen.
        try {
            loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Forwards a toolbar navigation click to onBackPressed, so the navigation icon goes
         * through the same fragment-first back handling.
         */
        private fun onNavigationClick(completeActivity: CompleteActivity, view: View) {
            completeActivity.onBackPressed()
        }
    }
}
