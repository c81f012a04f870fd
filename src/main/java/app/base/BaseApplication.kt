/*
 * Sets up MMKV storage and the shared AppContext in attachBaseContext, which runs before onCreate,
 * so both exist by the time onCreate runs Bootstrap.init and hands off to the subclass's
 * initProcess. isReady reports the ready flag, which stays false until something sets it.
 */
package app.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import boot.Bootstrap
import com.tencent.mmkv.MMKV
import util.AppContext
import state.ReadyProvider

abstract class BaseApplication : Application(), ReadyProvider {

    @JvmField
    var processType  = ProcessType.MAIN
    @JvmField
    var ready = false

    abstract fun initProcess(processType: ProcessType)


    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
        MMKV.initialize(this)//初始化mmkv
        AppContext.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        Bootstrap.init()
        // Passes ProcessType.MAIN unconditionally; neither the processType field nor isMainProcess
        // is consulted here.
        initProcess(ProcessType.MAIN)
    }

    /** Whether this process is the app's main one (Application.getProcessName needs API 28; minSdk is 24). */
    fun isMainProcess(): Boolean = getSystemService(ActivityManager::class.java).runningAppProcesses
        ?.firstOrNull { it.pid == Process.myPid() }?.processName == packageName

    final override fun isReady(): Boolean {
        return ready
    }


    enum class ProcessType {
        MAIN,
        GETUI,
        JPUSH,
        KEEPALIVE
    }
}
