/*
 * Keeps the application and a creation-ordered list of live activities, fed by lifecycle
 * callbacks. get returns the newest live activity, or the application when the list is empty.
 */
package util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Holds the application and the activity on top, so that helpers can start screens without a context. */
object AppContext {

    private lateinit var application: Application
    /**
     * Activities are added on create and removed on destroy, so a started but backgrounded
     * activity still counts.
     */
    private val activities = ArrayList<Activity>()

    /** Called once when the application starts. */
    fun attach(app: Application) {
        // attach must run before get; otherwise get throws while no activity exists, because
        // application is an uninitialised lateinit.
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The activity on top, or the application when none is open. */
    @JvmStatic
    fun get(): Context = activities.lastOrNull() ?: application
}
