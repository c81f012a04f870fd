/*
 * Inflates a layout by its numeric resource id under the app theme and checks that a WebView with
 * a numeric id is inside it.
 */
package com.pelvaria.sqsq

import android.app.Application
import android.view.LayoutInflater
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun layoutNamedByNumberInflatesWithItsViews() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set first so the layout's theme attributes resolve during inflation.
        context.setTheme(R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(2131427387, null, false)
        assertNotNull(root.findViewById<WebView>(2131231443))
    }
}
