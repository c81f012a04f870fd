/*
 * Checks that the user agreement URL points at a page bundled in the app's assets. It also checks
 * that WebViewActivity, started through its start helper, loads exactly that URL.
 */
package com.pelvaria.sqsq.ui

import android.app.Activity
import android.app.Application
import app.legal.LegalUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    @Test
    fun agreementPageShippedWithTheAppLoads() {
        val app = RuntimeEnvironment.getApplication()
        val url = LegalUrls.userAgreementUrl(app)
        // Removing the asset URL prefix leaves the path that AssetManager.open expects, so a
        // missing asset fails here.
        val page = app.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
        assertTrue(page.contains("User Agreement"))

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, url, "User Agreement")
        val intent = shadowOf(caller).nextStartedActivity
        // The intent built by start is replayed into a new activity, so the URL arrives just as it
        // does in the app.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
