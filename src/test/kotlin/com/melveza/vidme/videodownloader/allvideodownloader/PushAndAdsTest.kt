/*
 * Checks push handling, the notifications it posts, and the ad paths that must not hold the user
 * up when no ad can be shown. Messages are built as RemoteMessage bundles and handed to the
 * services directly; results are read back from the shadow NotificationManager, WorkManager's work
 * list and ShadowLog. The image notification test serves its pictures from a local HttpServer,
 * which stop() shuts down after each test. Ad tests set static fields on
 * VideoDownloaderAppMyAppAds and put them back in finally blocks, because those fields outlive the
 * test that set them.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.messaging.RemoteMessage
import com.melveza.vidme.videodownloader.allvideodownloader.activities.HomeActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.MyDownloadActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.WhatsAppActivity
import com.melveza.vidme.videodownloader.allvideodownloader.ads.AIGpsNavFcmMessaging
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.cloudMessaging.MyFirebaseMessagingService
import com.melveza.vidme.videodownloader.allvideodownloader.cloudMessaging.workManager.MyWorker
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** Push messages, and the ads that never load here without blocking anything. */
@RunWith(RobolectricTestRunner::class)
class PushAndAdsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reaches the shadow of the current test's main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Set only by the custom-notification test; it stays null otherwise, and stop() then skips it.
     */
    private var server: HttpServer? = null

    /**
     * Runs after each test, even a failed one, so the server's port is released before the next
     * test.
     */
    @After
    fun stop() { server?.stop(0) }

    /**
     * Builds a message from string extras: RemoteMessage reads the keys with the gcm.notification.
     * prefix as the notification part and the other keys as data.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    /**
     * A message carrying data and a notification is expected to queue MyWorker and post its title
     * and body as notification 0. A title-only message posts nothing and queues no new work. A new
     * token is expected to be logged.
     */
    @Test
    fun pushRunsTheWorkerAndShowsTheNotification() {
        // Created but never started; the test calls the service's callbacks itself.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("from" to "sender", "key" to "value",
            "gcm.notification.title" to "Hello", "gcm.notification.body" to "World"))
        // WorkManager is the one the app initialises itself (its Application is the Configuration.Provider)
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get() }
        // The worker runs on WorkManager's executor rather than on the main looper, so the test
        // polls until its one entry has SUCCEEDED.
        waitFor("MyWorker to succeed") { work().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        val shown = notifications.getNotification(0)
        assertEquals("Hello", shown.extras.getString("android.title"))
        assertEquals("World", shown.extras.getString("android.text"))

        // a title without a body shows nothing and, without data, schedules nothing
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // This message has no body and no data keys.
        service.onMessageReceived(message("gcm.notification.title" to "Only title"))
        looper.idle()
        assertEquals(0, notifications.size())
        // Still one entry, the earlier finished worker; the tag is per class, so a new enqueue
        // would make two.
        assertEquals(1, work().size)

        service.onNewToken("token-1")
        // The check is only that the token text appears in the log under the MyFirebaseMsgService
        // tag.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").any { it.msg.contains("token-1") })
    }

    /**
     * NATIVE graphics mode keeps the real sizes of the bitmaps decoded from the served PNGs, which
     * the test reads back. The service is expected to fetch an icon and a feature picture and to
     * post notification 1 five seconds after the message arrives.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customNotificationAppearsFiveSecondsLaterWithTheImages() {
        // Two PNGs of different widths, 3 and 7, so each image view can be matched to its source
        // by bitmap width.
        server = serve("/icon.png" to ("image/png" to png(3, 3)), "/feature.png" to ("image/png" to png(7, 5)))
        val service = Robolectric.buildService(AIGpsNavFcmMessaging::class.java).create().get()
        service.onMessageReceived(message("title" to "Place", "short_desc" to "Nice view",
            "app_url" to "https://example.org/app", "icon" to server!!.url("/icon.png"), "feature" to server!!.url("/feature.png")))
        // The paused clock does not move during this wait, so the 4.9 s and 0.1 s steps below are
        // measured from the moment the message came in.
        waitFor("both images") { service.bitIconAIGpsNav != null && service.bitmapAIGpsNav != null }
        // Nothing is posted at 4.9 s, and something is at 5.0 s: the delay is five seconds to
        // within 100 ms.
        looper.idleFor(Duration.ofMillis(4900))
        assertNull(notifications.getNotification(1))
        looper.idleFor(Duration.ofMillis(100))

        val shown = notifications.getNotification(1)
        // bigContentView holds the expanded RemoteViews; applying them into a throwaway parent
        // inflates the layout so its views can be read.
        @Suppress("DEPRECATION")
        val big = shown.bigContentView.apply(app, FrameLayout(app))
        assertEquals("Place", big.findViewById<TextView>(R.id.titlePlaceName).text.toString())
        assertEquals("Nice view", big.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(3, (big.findViewById<ImageView>(R.id.image_app).drawable as BitmapDrawable).bitmap.width)
        assertEquals(7, (big.findViewById<ImageView>(R.id.image_pic).drawable as BitmapDrawable).bitmap.width)
        // contentIntent is a PendingIntent, and its saved intent is expected to carry app_url as
        // its data.
        assertEquals("https://example.org/app", shadowOf(shown.contentIntent).savedIntent.dataString)

        // a message without a link still shows its notification, with no link to open
        service.onMessageReceived(message("title" to "No link"))
        // Same id 1, so this notification replaces the first; five seconds lets its delay pass.
        looper.idleFor(Duration.ofSeconds(5))
        // With no app_url the intent has no data.
        assertNull(shadowOf(notifications.getNotification(1).contentIntent).savedIntent.data)
    }

    /**
     * With no interstitial loaded, the back controls of the downloads screen and the status screen
     * are expected to finish them straight away.
     */
    @Test
    fun backClosesDownloadsAndWhatsAppWithoutAnAd() {
        val downloads = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        looper.idle()
        downloads.findViewById<View>(R.id.imageView16).performClick()
        assertTrue(downloads.isFinishing)
        val whatsApp = Robolectric.buildActivity(WhatsAppActivity::class.java).setup().get()
        looper.idle()
        // bindingWhat is nullable; the !! fails the test if setup left it unset.
        whatsApp.bindingWhat!!.wback.performClick()
        assertTrue(whatsApp.isFinishing)
    }

    /**
     * An ad that fails to show is expected not to block the user. The downloads screen still
     * finishes and drops the failed ad, and the home Downloads entry still opens the downloads
     * screen.
     */
    @Test
    fun anInterstitialThatCannotShowStillLeavesAndOpensTheScreen() {
        // an ad that has expired: showing it reports the failure later, as the ads SDK does
        val expired = object : InterstitialAd() {
            // Holds the callback the app installs, so show() can report the failure through it.
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity) {
                // Posted rather than called, so the failure arrives after show() returns; the
                // looper.idle() after each click delivers it.
                Handler(Looper.getMainLooper()).post { callback!!.onAdFailedToShowFullScreenContent(AdError(0, "expired")) }
            }
        }
        try {
            val downloads = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
            looper.idle()
            VideoDownloaderAppMyAppAds.admobInterstitialAd = expired
            // Both fields are static and shared by every screen; the finally block puts them back.
            VideoDownloaderAppMyAppAds.shouldGoForAds = true
            downloads.findViewById<View>(R.id.imageView16).performClick()
            looper.idle()
            assertTrue(downloads.isFinishing)
            // The failed ad is expected to be cleared from the shared field so it is not tried
            // again.
            assertNull(VideoDownloaderAppMyAppAds.admobInterstitialAd)

            // Granted so the Downloads entry opens its screen directly instead of asking for
            // permissions.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            looper.idle()
            VideoDownloaderAppMyAppAds.admobInterstitialAd = expired
            VideoDownloaderAppMyAppAds.shouldGoForAds = true
            home.bindingHome.tvDownloads.performClick()
            looper.idle()
            assertEquals(MyDownloadActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        } finally {
            VideoDownloaderAppMyAppAds.admobInterstitialAd = null
            VideoDownloaderAppMyAppAds.shouldGoForAds = true
        }
    }

    /**
     * Sending the app to the background and back is expected to log onStart, decline to show an ad
     * and fetch a new one, while the home screen stays open.
     */
    @Test
    fun returningToTheForegroundOnlyFetchesAnAppOpenAd() {
        // Robolectric does not install manifest providers; install the one ProcessLifecycleOwner relies on, as Android does
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        looper.idle()
        // Stopping the only activity lets the process lifecycle reach ON_STOP; the second of clock
        // covers the delay ProcessLifecycleOwner waits before dispatching it.
        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        // Cleared so that only the lines logged on the return are checked.
        ShadowLog.clear()
        controller.start().resume()
        looper.idle()
        val log = ShadowLog.getLogsForTag("AppOpenLog:").map { it.msg }
        // The logged list is the failure message, so a failed check shows what was actually
        // logged.
        assertTrue(log.toString(), log.containsAll(listOf("onStart", "Can not show ad.", "fetchAdRequest: ")))
        assertFalse(controller.get().isFinishing)
        // leave the process lifecycle stopped, so later tests' managers don't get a stale ON_START
        controller.pause().stop().destroy()
        // The second of clock lets the process lifecycle dispatch its stop before the test ends.
        looper.idleFor(Duration.ofSeconds(1))
    }

    /**
     * The splash's continue area is expected to appear early when ads are on and the ad request
     * fails, but only after the 12 s timer once remove_ads is stored.
     */
    @Test
    fun removeAdsMeansNoSplashAdRequest() {
        // with ads on, the failed splash ad (asked at 1.5 s) reveals the button at once
        val withAds = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 1.6 s is just past the 1.5 s ad request, so only the failure path can have revealed the
        // area this early.
        looper.idleFor(Duration.ofMillis(1600))
        assertEquals(View.VISIBLE, withAds.findViewById<View>(R.id.constraintLayout).visibility)

        // commit() writes synchronously, so the flag is stored before the next splash reads
        // PurchasePrefs.
        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("remove_ads", true).commit()
        val adFree = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idleFor(Duration.ofMillis(1600))
        assertEquals("no ad request, so only the 12 s timer reveals it",
            View.GONE, adFree.findViewById<View>(R.id.constraintLayout).visibility)
        // 1.6 s + 11 s = 12.6 s, which is past the 12 s timer.
        looper.idleFor(Duration.ofSeconds(11))
        assertEquals(View.VISIBLE, adFree.findViewById<View>(R.id.constraintLayout).visibility)
    }

    /**
     * Encodes a blank RGB image of the given size with the JVM's ImageIO; only the size matters to
     * the test.
     */
    private fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()
}
