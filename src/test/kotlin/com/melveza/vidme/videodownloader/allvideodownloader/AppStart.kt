/*
 * Robolectric run of the start with native graphics. The splash is set up, the main looper is
 * advanced twelve simulated seconds, and its label is checked and drawn to a PNG. A click on its
 * layout must then request HomeActivity, which is built from that intent and drawn too.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.melveza.vidme.videodownloader.allvideodownloader.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start: the app as a user launches it, with a picture of the splash and of Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun splashThenHome() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs main-thread work posted within twelve seconds, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals("Get Started", splash.findViewById<TextView>(R.id.textView5).text.toString())
        screenshot(splash, "target/start-splash.png")

        splash.findViewById<View>(R.id.constraintLayout).performClick()
        // The click only records the intent; Home is built from it below, which keeps its extras.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(home, "target/start-home.png")
    }

    private fun screenshot(activity: Activity, path: String) {
        val root = activity.window.decorView
        // Measured and laid out at exactly 720 by 1280 pixels, so the picture does not depend on
        // the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG ignores the quality value; the target folder must already exist, or opening the
        // stream throws.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
