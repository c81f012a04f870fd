/*
 * Application class that sets up logging, preferences and the ad manager, forces English
 * resources, and shows a launch ad when the app comes back to the foreground. initProcess reads
 * meta-data values, builds an AdsConfig, and registers an AppLifecycleObserver on the process
 * lifecycle with AppLaunchCheck as its callback. The static instance stays null until onCreate
 * assigns it.
 */
package com.pelvaria.sqsq

import ad.AdManager
import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdsConfig
import app.base.BaseApplication
import app.base.BaseApplication.ProcessType
import com.pelvaria.sqsq.ui.SplashActivity
import common.LaunchParams
import util.ResourceErrors
import java.util.Locale
import launch.LaunchAd
import launch.LaunchAdCallback
import logging.LogLevel
import logging.LogSetup
import meta.MetaReader
import prefs.PrefsStore
import services.ServiceRegistrar
import stack.ActivityStack

class App : BaseApplication() {

    @JvmField
    var firstLaunch: Boolean = true

    companion object {
        @JvmField
        var instance: App? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 初始化 CFNService
        ServiceRegistrar.register(this, CFNService::class.java)
    }

    /**
     * LogSetup and PrefsStore are initialised before AdManager.init runs. The channel becomes an
     * empty string when MetaReader.read returns null, while appKey is passed exactly as read.
     */
    override fun initProcess(processType: ProcessType) {
        LogSetup.instance.init(this, LogLevel.VERBOSE)

        PrefsStore.init(this)

        val appKey = MetaReader.read(this, ResourceErrors.decode(""))
        val mainProcess = isMainProcess()
        val channel = MetaReader.read(this, ResourceErrors.decode("")) ?: ""
        // SplashActivity fills both activity-class arguments, and the result of isMainProcess is
        // passed through as the mainProcess flag.
        AdManager.init(
            this,
            AdsConfig(
                appKey,
                ResourceErrors.decode(""),
                ResourceErrors.decode(""),
                ResourceErrors.decode(""),
                ResourceErrors.decode(""),
                ResourceErrors.decode(""),
                SplashActivity::class.java,
                SplashActivity::class.java,
                mainProcess,
                adTag = ResourceErrors.decode(""),
                extra = ResourceErrors.decode(""),
                channel = channel
            ),
            this
        )

        // ProcessLifecycleOwner reports app-wide start and stop events, so AppLaunchCheck reacts
        // to the whole app coming back to the foreground, not to single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(AppLaunchCheck))
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration
        // applied only when it changes: updateConfiguration flushes the resource caches, and this runs on every lookup
        val applied = config.locales[0] == Locale.ENGLISH
        // The locale is set on the configuration object on every call; the resources are only
        // refreshed when the first locale was not already English.
        config.setLocale(Locale.ENGLISH)
        if (!applied) res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreate() {
        super.onCreate()
        // Other code reaches the Application through App.instance, which is null before this line
        // runs.
        instance = this
    }

    /**
     * Foreground callback: it logs the current activity, then shows a launch ad on it with
     * LaunchParams, unless that activity is a SplashActivity.
     */
    object AppLaunchCheck : () -> Unit {

        override fun invoke() {
            Log.d(
                ResourceErrors.decode(""),
                ResourceErrors.decode("") + ActivityStack.currentActivity()
            )
            if (ActivityStack.currentActivity() !is SplashActivity) {
                LaunchAd.show(ActivityStack.currentActivity(), LaunchParams.get(), AppLaunchCheckCallback())
            }
        }

        class AppLaunchCheckCallback : LaunchAdCallback {
            override fun onAction(action: String) {
                // 回调结果无需处理
            }
        }

    }

}
