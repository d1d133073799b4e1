/*
 * End-to-end Robolectric tests of the download screen TwitterActivity. Each test picks a source
 * through PreferenceUtil before building the screen, types a link, clicks download and waits for
 * the app's toasts. Twitter links go to a local TwitterApiServer found through the
 * twitter.api.base_url property. Page links go to the in-test site server, whose og:video points
 * back at its own /v/ path. The static MainActivity.progressArrayList, the Room rows, files under
 * external storage and the stops list are shared between steps; setUp and tearDown reset them, and
 * clipGate holds a clip half-sent so pause and cancel can act mid-download.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melveza.vidme.videodownloader.allvideodownloader.activities.MyDownloadActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.TwitterActivity
import com.melveza.vidme.videodownloader.allvideodownloader.progressadapter.ProgressAdapter
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadedDatabase
import com.melveza.vidme.videodownloader.allvideodownloader.utils.PreferenceUtil
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import twitterapi.TwitterApiServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A link typed on the download screen ends as a saved file that My downloads lists. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Shutdown actions of every server started in a test; tearDown runs them even after a failure.
     */
    private val stops = ArrayList<() -> Unit>()
    /**
     * Shared by every site of a test; one countDown releases all held clip responses.
     */
    private val clipGate = CountDownLatch(1)
    /**
     * Each byte is i*7 wrapped to a byte, so data written at a wrong offset fails
     * assertArrayEquals. For example, index 37 gives 259, which is stored as 3.
     */
    private val clip = ByteArray(40_000) { (it * 7).toByte() }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read queries the database anew.
     */
    private val rows get() = VideoRecentDownloadedDatabase.getDatabase(app).recentDownloadedDao().getAllRecentDownloads()
    /**
     * Page downloads are expected as fb_ plus the video path's last segment, in a folder that
     * depends on the source: FbVideos for Facebook, snackVideoSnack for Snack.
     */
    private val fbClip get() = File(Environment.getExternalStorageDirectory(), "Documents/FbVideos/fb_clip.mp4")
    private val snackClip get() = File(Environment.getExternalStorageDirectory(), "Documents/snackVideoSnack/fb_clip.mp4")

    @Before
    fun setUp() {
        // The list is static and would otherwise keep rows from an earlier test.
        MainActivity.progressArrayList.clear()
        network(true)
    }

    @After
    fun tearDown() {
        // Opened first, so a response thread waiting on it ends before its server is stopped.
        clipGate.countDown()
        stops.forEach { it() }
        // Cleared so later screens do not reach a server that is already stopped.
        System.clearProperty("twitter.api.base_url")
    }

    @Test
    fun twitterLinkIsSavedAndListedInTwitterTab() {
        val media = tmp.newFolder("media")
        // Named after the status id 42 in the link below.
        File(media, "42.mp4").writeBytes(clip)
        // Port 0 takes any free port; baseUrl reports the one chosen.
        val api = TwitterApiServer(0, media).start()
        stops += api::stop
        System.setProperty("twitter.api.base_url", api.baseUrl())
        val screen = screen("Twitter")
        assertEquals("Twitter", screen.bindingTwitter.textView33.text.toString())
        assertNothingInProgress(screen)

        screen.download("https://twitter.com/u/status/42?s=20")
        assertEquals(View.VISIBLE, screen.bindingTwitter.waiting.visibility)
        waitFor("download completed") { toasted("Downloading Completed") }
        val saved = File(Environment.getExternalStorageDirectory(), "Documents/TwitterVideos").listFiles()!!
        assertEquals(1, saved.size)
        assertTrue(saved[0].name.startsWith("twitter_"))
        assertArrayEquals(clip, saved[0].readBytes())
        // The media scanner was given exactly the saved file.
        assertEquals(setOf(saved[0].absolutePath), ShadowMediaScannerConnection.getSavedPaths())
        assertTrue("row stored", ShadowToast.showedToast("Record Saved"))
        assertEquals(View.GONE, screen.bindingTwitter.waiting.visibility)
        // A successful download clears the link field.
        assertEquals("", screen.bindingTwitter.tweeturl.text.toString())
        assertNothingInProgress(screen)

        assertEquals(1, savedList(screen, "Twitter", R.id.twittersaveved).adapter!!.itemCount)
        screen.bindingTwitter.imgbckfacebook.performClick()
        // The back icon closes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun facebookPageVideoIsSavedAndListedInFacebookTab() {
        val pageGate = CountDownLatch(1)
        // The page answer waits on pageGate, so the waiting view can be checked while the request
        // is still open. holdAt null sends the clip in one go.
        val site = site(holdAt = null, pageGate = pageGate)
        val screen = screen("Facebook")
        assertEquals(View.VISIBLE, screen.bindingTwitter.fbDeclaimer.visibility)

        screen.download(site.url("/page/clip"))
        // Runs the work the click posted before the visibility is read.
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.bindingTwitter.waiting.visibility)
        pageGate.countDown()
        waitFor("download completed") { toasted("Downloading Completed") }
        assertArrayEquals(clip, fbClip.readBytes())
        assertEquals(View.GONE, screen.bindingTwitter.waiting.visibility)
        assertNothingInProgress(screen)

        assertEquals(1, savedList(screen, "Facebook", R.id.faceboolsaveved).adapter!!.itemCount)
    }

    @Test
    fun badLinksShowErrorsAndLeaveNothing() {
        val api = TwitterApiServer(0, tmp.newFolder("media")).start()
        stops += api::stop
        System.setProperty("twitter.api.base_url", api.baseUrl())
        val twitter = screen("Twitter")
        // Empty text, text that is not a link and an offline device are each rejected with their
        // own message.
        twitter.expectError("", app.getString(R.string.toast_url))
        twitter.expectError("not a link", app.getString(R.string.valid_url))
        network(false)
        twitter.expectError("https://twitter.com/u/status/42", "No internet connection")
        network(true)
        twitter.expectError("https://twitter.com/u/42?s=20", "Download Failed") // no "status"
        twitter.expectError("https://twitter.com/u/status/7?s=20", "Download Failed") // API has no url
        // A server that is started and stopped at once leaves a base URL on a closed port, so the
        // API call cannot connect.
        System.setProperty("twitter.api.base_url", TwitterApiServer(0, tmp.root).start().apply { stop() }.baseUrl())
        twitter.expectError("https://twitter.com/u/status/42", "Download Failed") // API unreachable
        // Gives a late second report time to appear; only one Download Failed toast may exist.
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertEquals("reported once", 1, toasts("Download Failed"))
        assertEquals(View.GONE, twitter.bindingTwitter.waiting.visibility)
        assertNothingInProgress(twitter)

        val site = site(holdAt = null)
        val page = screen("Vimeo")
        page.expectError(site.url("/plain"), "Something went wrong") // no og:video
        page.expectError("about:blank", "Something went wrong") // a link jsoup cannot fetch
        assertEquals(View.GONE, page.bindingTwitter.waiting.visibility)
        page.expectError(site.url("/page/gone"), "Error Occurred") // og:video answers 404
        assertNothingInProgress(page)
        // A failed page download leaves no file behind.
        assertFalse(File(Environment.getExternalStorageDirectory(), "Documents/VimeoVideos/fb_gone.mp4").exists())
    }

    @Test
    fun cancelAsksFirstThenDropsRowAndPartialFile() {
        // The first confirmation below answers No, which must keep the row; the second answers
        // Yes.
        val screen = heldDownload()
        val row = row(screen)
        row.imageCancel.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        ask.findViewById<View>(R.id.cancelNo).performClick()
        // No only closes the dialog.
        assertFalse(ask.isShowing)
        assertEquals(1, MainActivity.progressArrayList.size)

        row.imageCancel.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.yesCancel).performClick()
        waitFor("row removed") { MainActivity.progressArrayList.isEmpty() }
        assertTrue(toasted("Downloading Cancelled"))
        assertNothingInProgress(screen)
        // Cancelling also deletes the half-written file.
        assertFalse(snackClip.exists())
    }

    @Test
    fun pauseHoldsDownloadAndResumeCompletesIt() {
        val screen = heldDownload()
        // another row failing rebinds the list: the held row goes on and is not started a second time
        screen.download(site(holdAt = null).url("/page/gone"))
        // The failed row has left the list, and the held one is still there.
        waitFor("the other row failed") { toasted("Error Occurred") && MainActivity.progressArrayList.size == 1 }
        val row = row(screen)
        row.imagePause.performClick()
        waitFor("paused") { toasted("Downloading Paused") }
        // The row's status text reads Resume while the download is paused.
        assertEquals("Resume", row.videoStatusTxt.text.toString())
        clipGate.countDown() // the server sends the rest while paused: it must not complete
        // Gives a download that had not stopped time to finish; one row still left means it did
        // not finish.
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals(1, MainActivity.progressArrayList.size)

        // The same button resumes; site can answer a Range request from any offset.
        row.imagePause.performClick()
        waitFor("download completed") { toasted("Downloading Completed") }
        assertArrayEquals(clip, snackClip.readBytes())
        // Nothing went into the Facebook folder.
        assertFalse(fbClip.exists())
        assertNothingInProgress(screen)
        assertEquals(1, savedList(screen, "Snack", R.id.snacksaveved).adapter!!.itemCount)
    }

    /** A Snack page download whose clip stops halfway until clipGate opens: the row is in list and DB. */
    private fun heldDownload(): TwitterActivity {
        // clip.size / 2 is 20,000, so the first response sends that many bytes and then waits on
        // clipGate.
        val site = site(holdAt = clip.size / 2)
        val screen = screen("Snack")
        screen.download(site.url("/page/clip"))
        // Waits until the first half is written, so the row is mid-download when the checks run.
        waitFor("half the clip on disk") { snackClip.length() >= clip.size / 2 }
        assertEquals(listOf("fb_clip.mp4"), MainActivity.progressArrayList.map { it.fileName })
        assertEquals(listOf("fb_clip.mp4"), rows.map { it.fileName })
        assertEquals(View.GONE, screen.bindingTwitter.imageNoData.visibility)
        assertEquals(View.GONE, screen.bindingTwitter.txtNoData.visibility)
        return screen
    }

    private fun row(screen: TwitterActivity): ProgressAdapter.HolderClass {
        val list = screen.bindingTwitter.progressrecyclerview
        // The row may not be laid out yet right after the download starts.
        waitFor("row shown") { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0) as ProgressAdapter.HolderClass
    }

    private fun screen(source: String): TwitterActivity {
        // Set before the activity is built, since the screen takes its source from this
        // preference.
        PreferenceUtil.setSelectedFragment(source)
        return Robolectric.buildActivity(TwitterActivity::class.java).setup().get()
    }

    private fun TwitterActivity.download(link: String) {
        bindingTwitter.tweeturl.setText(link)
        bindingTwitter.condownved.performClick()
    }

    private fun TwitterActivity.expectError(link: String, message: String) {
        // Clears the recorded toasts, so only this attempt's toast can satisfy the wait.
        ShadowToast.reset()
        download(link)
        waitFor("toast $message") { toasted(message) }
    }

    /** How many of the app's custom toasts said this (plain toasts have no tv_message). */
    private fun toasts(message: String) = shadowOf(app).shownToasts
        .count { it.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == message }

    private fun toasted(message: String) = toasts(message) > 0

    private fun assertNothingInProgress(screen: TwitterActivity) {
        assertEquals(0, MainActivity.progressArrayList.size)
        // Nothing in progress means no list rows, no database rows and the no-data views shown.
        assertEquals(0, rows.size)
        assertEquals(View.VISIBLE, screen.bindingTwitter.imageNoData.visibility)
        assertEquals(View.VISIBLE, screen.bindingTwitter.txtNoData.visibility)
    }

    /** Opens My downloads from the folder icon and returns the saved-files list of the source's tab. */
    private fun savedList(screen: TwitterActivity, source: String, listId: Int): RecyclerView {
        screen.bindingTwitter.imgfFolder.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(MyDownloadActivity::class.java.name, intent.component!!.className)
        // The source travels to My downloads in the twitterfrom extra.
        assertEquals(source, intent.getStringExtra("twitterfrom"))
        val downloads = Robolectric.buildActivity(MyDownloadActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return downloads.findViewById(listId)
    }

    private fun network(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // Off leaves the capabilities without any transport, so the active network reports no
        // Wi-Fi.
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * A video site on loopback: /page/NAME has og:video /v/NAME, /plain has none. /v/clip serves the
     * clip (honouring Range), stopping after holdAt bytes until clipGate opens; other /v/ paths are 404.
     */
    private fun site(holdAt: Int?, pageGate: CountDownLatch = CountDownLatch(0)): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A pool rather than one thread, so a clip response held on clipGate does not block page
        // requests or a later ranged request.
        server.executor = Executors.newCachedThreadPool()
        // pageGate defaults to a zero count and then does not wait. The await result is ignored,
        // so after ten seconds the page is served anyway.
        server.createContext("/page/") { ex ->
            pageGate.await(10, TimeUnit.SECONDS)
            // og:video names /v/ plus the page path's last segment on this server; for example,
            // /page/clip gives /v/clip.
            val html = "<html><head><meta property=\"og:video\" content=\"" +
                server.url("/v/" + ex.requestURI.path.substringAfterLast('/')) + "\"></head></html>"
            // Length 0 sends the body chunked.
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(html.toByteArray()) }
        }
        server.createContext("/plain") { ex ->
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write("<html><head><title>x</title></head></html>".toByteArray()) }
        }
        server.createContext("/v/") { ex ->
            if (ex.requestURI.path != "/v/clip") {
                // A length of -1 means the response has no body.
                ex.sendResponseHeaders(404, -1)
                return@createContext ex.close()
            }
            // Only the open-ended bytes=N- form is read: bytes=20000- gives 20000, and no header
            // gives 0.
            val from = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            // 206 marks a ranged reply; the declared length is what is left, for example 20,000
            // bytes from offset 20,000.
            ex.sendResponseHeaders(if (from > 0) 206 else 200, (clip.size - from).toLong())
            ex.responseBody.use { out ->
                val hold = if (holdAt != null && from < holdAt) holdAt else from
                out.write(clip, from, hold - from)
                out.flush()
                if (hold > from) clipGate.await(10, TimeUnit.SECONDS)
                out.write(clip, hold, clip.size - hold)
            }
        }
        server.start()
        // stop(0) shuts down without waiting for open exchanges.
        stops += { server.stop(0) }
        return server
    }
}
