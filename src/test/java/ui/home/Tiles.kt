/*
 * A shared helper for the home-screen tests that matches each started activity by its class name.
 */
package ui.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Taps each view in turn and checks that it opened its screen; returns what each opened, in order. */
fun assertEachOpens(app: Application, tiles: List<Pair<View, Class<*>>>): List<Intent> = tiles.map { (tile, screen) ->
    shadowOf(app).clearNextStartedActivities()
    tile.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // A tile that opens nothing gives null, which fails the class-name check before the !! is
    // reached.
    shadowOf(app).nextStartedActivity.also { assertEquals(screen.name, it?.component?.className) }!!
}
