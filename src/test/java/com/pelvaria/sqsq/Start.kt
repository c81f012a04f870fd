/*
 * Starts the launcher activity named by the package manager's launch intent and prints the
 * application and screen class names. It then walks the window's view tree and prints one line per
 * view with its id entry, text and visibility. Any activity the screen started during setup is
 * printed last.
 */
package com.pelvaria.sqsq

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts the manifest's launcher activity through Robolectric, the
 * application first, and prints what the screen shows. The normal test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name is read from the manifest at run time, so the compiler cannot check the
        // cast to Class<Activity>.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("Application: ${app.javaClass.name}")
        println("Screen: ${activity.javaClass.name}")
        print(activity.window.decorView, "")
        shadowOf(activity).nextStartedActivity?.let { println("Next screen: ${it.component?.className}") }
    }

    private fun print(view: View, indent: String) {
        // An id with no resource entry throws NotFoundException and prints as nothing.
        val id = if (view.id != View.NO_ID) try {
            " @" + view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) { "" } else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}$id$text$shown")
        // Children are printed two spaces deeper than their parent.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
