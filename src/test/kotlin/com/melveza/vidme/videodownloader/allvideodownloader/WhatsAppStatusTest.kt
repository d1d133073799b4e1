/*
 * Drives WhatsAppActivity under Robolectric against a folder registered with StatusFolder. The
 * returned tree Uri either comes back as the folder picker's result or is stored beforehand under
 * PATH in the dataPref preferences. picker and cellsOpen poll through waitFor, which sleeps and
 * idles the main looper between checks, because the picker request and the grid's cells appear
 * only after posted work runs. cellsOpen then taps each cell and reads the intent it started, so
 * one call checks listing, order and target screen together. The unnamed-entry test instead checks
 * only that nothing crashes and the activity stays open.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melveza.vidme.videodownloader.allvideodownloader.activities.HomeActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.PermissionActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.PlayVideoActivityPlay
import com.melveza.vidme.videodownloader.allvideodownloader.activities.ScreenWhatsAppImgActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.WhatsAppActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** The WhatsApp status grid over the folder picked in the system picker (StatusFolder stands for it). */
@RunWith(RobolectricTestRunner::class)
class WhatsAppStatusTest {
    /**
     * Each entry's bytes are its own name. The tests expect two cells per tab, so the .txt entry
     * shows in neither tab, and c before a and d before b, the reverse of this order within each
     * kind.
     */
    private val statuses = arrayOf("a.mp4", "b.jpg", "c.mp4", "d.jpg", "e.txt").map { it to it.toByteArray() }.toTypedArray()

    /**
     * Both tabs use this one RecyclerView; switching tabs replaces its adapter, not the view,
     * which is why cellsOpen compares adapters.
     */
    private fun grid(activity: Activity) = activity.findViewById<RecyclerView>(R.id.vedrecy)

    /** The intents the grid's cells start when tapped, in grid order, once a list other than [old] shows [count]. */
    private fun cellsOpen(activity: Activity, count: Int, old: Any? = null): List<Intent> {
        val grid = grid(activity)
        // Passing old matters after a tab switch: the previous list's cells are still attached,
        // and with the same count they would satisfy the wait at once.
        waitFor("$count cells") {
            // idleFor also advances the looper clock by 50 ms, so delayed posts run, not only
            // those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            grid.adapter.let { it != null && it !== old } && grid.visibility == View.VISIBLE && grid.childCount == count
        }
        return (0 until count).map {
            // nextStartedActivity pops one intent from the queue, so each tap must start exactly
            // one activity or the returned list shifts against the cells (a tap that starts
            // nothing gives null).
            grid.getChildAt(it).findViewById<View>(R.id.cardBtn).performClick()
            shadowOf(activity).nextStartedActivity
        }
    }

    /** The next folder-picker request among the started activities, or null. */
    private fun asked(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE }

    /**
     * asked drains the for-result queue until it finds a tree request or the queue is empty,
     * discarding any other requests on the way, so each expected picker should be fetched only
     * once.
     */
    private fun picker(activity: Activity): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        waitFor("the folder picker") { request = asked(activity); request != null }
        return request!!
    }

    @Test
    fun picksTheStatusFolderAndListsVideosAndPhotos() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        permission.findViewById<View>(R.id.buttonpermission).performClick()
        // This intent is reused to build WhatsAppActivity, so that activity receives whatever the
        // permission screen put in it.
        val start = shadowOf(permission).nextStartedActivity
        assertEquals(WhatsAppActivity::class.java.name, start.component!!.className)
        assertTrue(permission.isFinishing)

        val tree = StatusFolder.register(*statuses)
        val activity = Robolectric.buildActivity(WhatsAppActivity::class.java, start).setup().get()
        val ask = picker(activity)
        // The request code of the first-visit ask; the photos tab's ask in the cancel test expects
        // 10002 instead.
        assertEquals(10001, ask.requestCode)
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(tree))
        val prefs = activity.getSharedPreferences("dataPref", 0)
        // The Uri's string form is stored as given, along with the "allowed" marker checked below.
        assertEquals(tree.toString(), prefs.getString("PATH", ""))
        assertEquals("allowed", prefs.getString("allowed", ""))

        // videos, newest first; a tap opens the player on the document
        val videos = cellsOpen(activity, 2)
        assertEquals(listOf("c.mp4", "a.mp4"), videos.map { it.getStringExtra("fileName") })
        assertEquals(PlayVideoActivityPlay::class.java.name, videos[0].component!!.className)
        // The expected path uses the file name as the document id under the tree.
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree, "c.mp4").toString(),
            videos[0].getStringExtra("filePath"))

        val videoList = grid(activity).adapter
        // Switches to the photos tab; the video adapter saved above lets the wait ignore the cells
        // still showing.
        activity.findViewById<View>(R.id.conPhotos).performClick()
        val photos = cellsOpen(activity, 2, videoList)
        assertEquals(listOf("d.jpg", "b.jpg"), photos.map { it.getStringExtra("fileName") })
        assertEquals(ScreenWhatsAppImgActivity::class.java.name, photos[0].component!!.className)

        activity.findViewById<View>(R.id.wback).performClick()
        assertTrue(activity.isFinishing)

        // the stored folder: the next visit lists it without asking
        val again = Robolectric.buildActivity(WhatsAppActivity::class.java).setup().get()
        assertEquals(listOf("c.mp4", "a.mp4"), cellsOpen(again, 2).map { it.getStringExtra("fileName") })
        assertNull(asked(again))
    }

    @Test
    fun anUnnamedEntryInTheFolderLeavesBothTabsOpen() {
        // Same statuses plus one unnamed one-byte entry.
        val tree = StatusFolder.register(*statuses, StatusFolder.UNNAMED to ByteArray(1))
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the activity sees PATH at setup and lists straight away
        // instead of opening the picker.
        app.getSharedPreferences("dataPref", 0).edit().putString("PATH", tree.toString()).commit()
        val crashes = ArrayList<Throwable>()
        // Collects what reaches this thread's uncaught handler instead of letting it pass
        // unrecorded; the finally block restores the default so later tests on this thread are
        // unaffected.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = Robolectric.buildActivity(WhatsAppActivity::class.java).setup().get()
            for (tab in listOf(R.id.conved, R.id.conPhotos)) {
                activity.findViewById<View>(tab).performClick()
                // The sleep gives work on other threads time to post, then idleFor runs what was
                // posted, once per tab.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertFalse(activity.isFinishing)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Checked after the handler is restored, so a failure here reports the collected
        // throwables.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun cancelledPickerGoesHomeAndThePhotosTabAsksAgain() {
        val activity = Robolectric.buildActivity(WhatsAppActivity::class.java).setup().get()
        // No PATH is stored yet, so setup asks for the folder; cancelling it must send the app
        // home and store nothing (the default "" comes back).
        shadowOf(activity).receiveResult(picker(activity).intent, Activity.RESULT_CANCELED, null)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", activity.getSharedPreferences("dataPref", 0).getString("PATH", ""))

        // Registered only after the cancel, so the photos tab's new ask can be answered with it.
        val tree = StatusFolder.register(*statuses)
        activity.findViewById<View>(R.id.conPhotos).performClick()
        val ask = picker(activity)
        assertEquals(10002, ask.requestCode)
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(tree))
        // No old adapter is passed: after the cancel nothing had been listed, so any adapter with
        // two visible cells is the photos list.
        assertEquals(listOf("d.jpg", "b.jpg"), cellsOpen(activity, 2).map { it.getStringExtra("fileName") })
    }
}
