/*
 * Exercises the downloads browser and the two media viewers against real files on Robolectric's
 * external storage and two fake content providers. The downloads tests write files into each tab's
 * Documents folder and read the listed names from that tab's grid. The viewer tests open a status
 * either by a document URI from StatusFolder or by a plain path, save it through PhoneMediaStore
 * into the saver folder, then share and delete the copy. FileProvider's static root cache is reset
 * before every test because the storage folder changes from test to test. The short video is built
 * in memory by pcmMp4 so that ExoPlayer can really play it.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.MediaStore.MediaColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.melveza.vidme.videodownloader.allvideodownloader.activities.MyDownloadActivity
import com.melveza.vidme.videodownloader.allvideodownloader.activities.PlayVideoActivityPlay
import com.melveza.vidme.videodownloader.allvideodownloader.activities.ScreenWhatsAppImgActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/** My downloads' five tabs, the image viewer and the video player. */
@RunWith(RobolectricTestRunner::class)
class SavedMediaTest {
    /**
     * One tab: the button that selects it, the Documents subfolder it lists, its grid and its
     * empty-state view.
     */
    private class Tab(val button: Int, val folder: String, val grid: Int, val empty: Int)
    /**
     * Three tabs share the notFound id for their empty view; every lookup runs inside the page
     * shown at that moment, so the shared id still finds the current tab's view.
     */
    private val tabs = listOf(
        Tab(R.id.constraitlayoutTwitter, "TwitterVideos", R.id.twittersaveved, R.id.notFound),
        Tab(R.id.constraintLayoutVimeo, "VimeoVideos", R.id.vimeosaveved, R.id.notFound),
        Tab(R.id.conFacebook, "FbVideos", R.id.faceboolsaveved, R.id.fbnotfound),
        Tab(R.id.conSnackdownload, "snackVideoSnack", R.id.snacksaveved, R.id.notFound),
        Tab(R.id.whatsdownload, "WhatsAppStatusSaver", R.id.whatsappsaveved, R.id.txtwhat))
    /**
     * The folder every save is expected to land in, under Documents on external storage.
     */
    private val saver = File(Environment.getExternalStorageDirectory(), "Documents/WhatsAppStatusSaver")

    /**
     * Reflection on the private sCache field; a new empty map drops the roots resolved for an
     * earlier test's storage folder.
     */
    @Before
    fun forgetFileProviderRoots() {
        // FileProvider caches its roots statically; each Robolectric test has another external storage folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<Any, Any>())
    }

    /**
     * Moves the clock 100 ms as well as running due tasks, so short posted delays in page switches
     * also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The page the nav host shows now. */
    private fun page(activity: AppCompatActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Reads the name label of each row currently attached to the grid; with two listed files per
     * folder, all of them are attached.
     */
    private fun names(grid: RecyclerView) =
        (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.txt).text.toString() }

    /**
     * Two Drawable objects loaded from one resource are different objects but share a constant
     * state, so comparing constant states tells whether the tick is shown.
     */
    private fun isTick(view: ImageView) =
        view.drawable.constantState == ContextCompat.getDrawable(view.context, R.drawable.tick)!!.constantState

    /**
     * Each tab's folder gets a video, an image and a text file. Every tab is expected to list only
     * the video and the image, newest first, and a tap on the top row opens the matching viewer
     * with the file's path and name. The screen starts on the tab named by twitterfrom.
     */
    @Test
    fun myDownloadsListsEachFolderNewestFirstAndOpensTheViewers() {
        for ((i, tab) in tabs.withIndex()) {
            val dir = File(Environment.getExternalStorageDirectory(), "Documents/${tab.folder}").apply { mkdirs() }
            // alternately the video or the image is the newer one; other files are not listed
            File(dir, "old$i.mp4").apply { writeText("v"); setLastModified(1_700_000_000_000 + i % 2 * 2000) }
            // Times: the video gets 1_700_000_000_000 for even i and 2000 ms more for odd i, while
            // the image sits at +1000 in between. So for i = 0 the image is newer, and for i = 1
            // the video is.
            File(dir, "new$i.jpg").apply { writeText("i"); setLastModified(1_700_000_001_000) }
            // A .txt file that must not appear in any list.
            File(dir, "notes$i.txt").writeText("t")
        }
        // twitterfrom = "Vimeo" chooses the starting tab.
        val activity = Robolectric.buildActivity(MyDownloadActivity::class.java,
            Intent().putExtra("twitterfrom", "Vimeo")).setup().get()
        idle()
        // "twitterfrom" opened the Vimeo tab
        assertEquals(listOf("old1.mp4", "new1.jpg"), names(page(activity).findViewById(R.id.vimeosaveved)))

        for ((i, tab) in tabs.withIndex()) {
            activity.findViewById<View>(tab.button).performClick()
            idle()
            val grid = page(activity).findViewById<RecyclerView>(tab.grid)
            // Mirrors the timestamps above: even i puts the image first, odd i the video.
            val newest = if (i % 2 == 0) listOf("new$i.jpg", "old$i.mp4") else listOf("old$i.mp4", "new$i.jpg")
            // The folder name is the assertion message, so a failure names the tab.
            assertEquals(tab.folder, newest, names(grid))
            // a tap opens the matching viewer with the file
            grid.getChildAt(0).findViewById<View>(R.id.cardBtn).performClick()
            val opened = shadowOf(activity).nextStartedActivity
            // The newest file decides the viewer: .mp4 goes to the player, anything else to the
            // image screen.
            val viewer = if (newest[0].endsWith(".mp4")) PlayVideoActivityPlay::class else ScreenWhatsAppImgActivity::class
            assertEquals(viewer.java.name, opened.component!!.className)
            // filePath is the full path on storage, and fileName is the bare name.
            assertEquals(File(Environment.getExternalStorageDirectory(), "Documents/${tab.folder}/${newest[0]}").path,
                opened.getStringExtra("filePath"))
            assertEquals(newest[0], opened.getStringExtra("fileName"))
            if (i == 0) assertEquals("Twitter", opened.getStringExtra("twitterfrom")) // an image of the Twitter tab
            // from = "notToSave" marks a file that is already saved; saveShareDelete below checks
            // that viewers opened this way hide the save button.
            assertEquals("notToSave", opened.getStringExtra("from"))
        }
        // Back arrow: no interstitial loaded, the screen closes
        activity.findViewById<View>(R.id.imageView16).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * With every folder empty or absent, each tab is expected to show its empty view and hide its
     * grid.
     */
    @Test
    fun emptyFoldersShowTheEmptyState() {
        val activity = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        idle()
        for (tab in tabs) {
            activity.findViewById<View>(tab.button).performClick()
            idle()
            // The folder name is the assertion message.
            assertEquals(tab.folder, View.VISIBLE, page(activity).findViewById<View>(tab.empty).visibility)
            assertEquals(View.GONE, page(activity).findViewById<View>(tab.grid).visibility)
        }
    }

    /** Saves a status (a document of the picked folder) with [viewer], then shares and deletes the saved copy. */
    private fun saveShareDelete(viewer: Class<out Activity>, name: String, bytes: ByteArray, check: (Activity) -> Unit = {}) {
        // register writes the file and returns a tree URI; the viewer receives, as a string, the
        // document URI for the name under that tree, as the status grid would pass it.
        val status = StatusFolder.register(name to bytes).let { DocumentsContract.buildDocumentUriUsingTree(it, name) }
        // Installs the fake MediaStore that the save is expected to write through.
        PhoneMediaStore.register()
        // opened as the WhatsApp grid opens it
        val open = Robolectric.buildActivity(viewer, Intent().putExtra("filePath", status.toString())
            .putExtra("fileName", name)).setup().get()
        check(open)
        val down = open.findViewById<ImageView>(R.id.btnDown)
        // The button must not show the tick before the save and must show it after a successful
        // save.
        assertFalse(isTick(down))
        down.performClick()
        assertTrue(isTick(down))
        assertEquals("Status Saved Successfully", lastToastMessage())
        val saved = File(saver, name)
        // The saved copy must hold exactly the status bytes.
        assertArrayEquals(bytes, saved.readBytes())

        // the saved copy, opened from My downloads
        val mine = Robolectric.buildActivity(viewer, Intent().putExtra("filePath", saved.path).putExtra("fileName", name)
            .putExtra("from", "notToSave").putExtra("twitterfrom", "Twitter")).setup().get()
        // With from = "notToSave" the save button is hidden.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.btnDown).visibility)
        mine.findViewById<View>(R.id.screenBtnShare).performClick()
        // Share is expected to start a chooser that wraps an ACTION_SEND.
        val chooser = shadowOf(mine).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream URI uses an authority equal to the package name. Reading it back returns the
        // bytes only if FileProvider resolves this test's storage root, which the @Before reset
        // allows.
        assertEquals(mine.packageName, shared.authority)
        assertArrayEquals(bytes, mine.contentResolver.openInputStream(shared)!!.use { it.readBytes() })

        mine.findViewById<View>(R.id.buttonDeleted).performClick()
        // Confirms the delete dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteYes).performClick()
        assertFalse(saved.exists())
        assertEquals("Deleted", lastToastMessage())
        // After deleting, the viewer is expected to reopen the downloads screen, pass back the
        // twitterfrom value it was opened with, and finish.
        val back = shadowOf(mine).nextStartedActivity
        assertEquals(MyDownloadActivity::class.java.name, back.component!!.className)
        assertEquals("Twitter", back.getStringExtra("twitterfrom"))
        assertTrue(mine.isFinishing)
    }

    /**
     * The image bytes are arbitrary; the test compares them byte for byte after saving and
     * sharing.
     */
    @Test
    fun imageViewerSavesSharesAndDeletes() = saveShareDelete(ScreenWhatsAppImgActivity::class.java, "s1.jpg", "jpeg".toByteArray())

    /**
     * Besides saving, sharing and deleting, the player must load the status URI and play it to its
     * end without an error.
     */
    @Test
    fun videoPlayerPlaysSavesSharesAndDeletes() = saveShareDelete(PlayVideoActivityPlay::class.java, "s1.mp4", pcmMp4()) { open ->
        val player = open.findViewById<PlayerView>(R.id.exoplayerView).player!!
        // The player is expected to load the document URI from filePath unchanged.
        assertEquals(Uri.parse(open.intent.getStringExtra("filePath")), player.currentMediaItem!!.localConfiguration!!.uri)
        // the player's thread schedules its work by the (paused) clock: let time pass
        waitFor("the player to play the file to its end") {
            // Each poll moves the clock 10 ms so the player's time-scheduled steps can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            player.playbackState == Player.STATE_ENDED || player.playerError != null
        }
        assertNull(player.playerError)
        // 100 ms: 800 samples at the 8000 timescale.
        assertEquals(100, player.duration)
        assertEquals(100, player.currentPosition)
    }

    /** A 0.1 s MP4 whose one track is 8 kHz mono 16-bit PCM ('sowt'): ExoPlayer plays it without a MediaCodec. */
    private fun pcmMp4(): ByteArray {
        // Big-endian 32-bit words, the byte order MP4 boxes use; ByteBuffer is big-endian by
        // default.
        fun ints(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
        // A box is its 4-byte size, which counts the 8-byte header (hence 8 + body), then its
        // 4-character type, then the body.
        fun box(type: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { a, b -> a + b }
            return ints(8 + body.size) + type.toByteArray() + body
        }
        // Shared by the mvhd and tkhd boxes.
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isommp41".toByteArray())
        fun moov(dataOffset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 8000, 800, 0x10000, 0x01000000, 0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
            box("trak", box("tkhd", ints(7, 0, 0, 1, 0, 800, 0, 0, 0, 0x01000000), matrix, ints(0, 0)),
                box("mdia", box("mdhd", ints(0, 0, 0, 8000, 800, 0x55c40000)),
                    box("hdlr", ints(0, 0), "soun".toByteArray(), ints(0, 0, 0), byteArrayOf(0)),
                    box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl", box("stsd", ints(0, 1), box("sowt", ints(0, 1, 0, 0, 0x00010010, 0, 8000 shl 16))),
                            box("stts", ints(0, 1, 800, 1)), box("stsc", ints(0, 1, 1, 800, 1)),
                            box("stsz", ints(0, 2, 800)), box("stco", ints(0, 1, dataOffset)))))))
        // The stco entry must point at the first byte of the mdat body, which follows ftyp, moov
        // and mdat's own 8-byte header. moov(0) is built only for its size, and that size does not
        // depend on the offset because the offset is always written as a 4-byte int. The mdat body
        // is 1600 zero bytes: 800 samples of 2 bytes each, matching the sample size of 2 and count
        // of 800 in stsz.
        return ftyp + moov(ftyp.size + moov(0).size + 8) + box("mdat", ByteArray(1600))
    }

    /**
     * Pausing, stopping and bringing the player screen back is expected to leave a player that
     * still has the file loaded and is not idle.
     */
    @Test
    fun thePlayerPlaysAgainWhenTheScreenComesBack() {
        val video = File(saver.apply { mkdirs() }, "back.mp4").apply { writeBytes(pcmMp4()) }
        val screen = Robolectric.buildActivity(PlayVideoActivityPlay::class.java, Intent().putExtra("filePath", video.path)
            .putExtra("fileName", video.name).putExtra("from", "notToSave")).setup()
        screen.pause().stop().start().resume()
        val player = screen.get().findViewById<PlayerView>(R.id.exoplayerView).player!!
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        // A plain path passed in filePath is expected to end up unchanged as the item's URI
        // string.
        assertEquals(video.path, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /**
     * If the status file disappears between opening and saving, both viewers are expected to toast
     * Failed and write nothing to the saver folder.
     */
    @Test
    fun savingAStatusThatIsGoneFails() {
        val tree = StatusFolder.register("gone.jpg" to "i".toByteArray(), "gone.mp4" to "v".toByteArray())
        PhoneMediaStore.register()
        for (name in listOf("gone.jpg", "gone.mp4")) {
            val viewer = if (name.endsWith(".mp4")) PlayVideoActivityPlay::class.java else ScreenWhatsAppImgActivity::class.java
            val open = Robolectric.buildActivity(viewer, Intent().putExtra("fileName", name)
                .putExtra("filePath", DocumentsContract.buildDocumentUriUsingTree(tree, name).toString())).setup().get()
            // Deleted after the viewer has opened, so only the save step finds it missing.
            File(StatusFolder.root, name).delete()
            open.findViewById<View>(R.id.btnDown).performClick()
            // The file name is the assertion message.
            assertEquals(name, "Failed", lastToastMessage())
            assertFalse(File(saver, name).exists())
        }
    }

    /**
     * When a file of the same name is already in the saver folder, both viewers are expected to
     * open with the tick, and the player's save button must neither toast nor overwrite.
     */
    @Test
    fun aStatusSavedBeforeShowsTheTickAndIsNotSavedAgain() {
        saver.mkdirs()
        // Existing copies with content different from the statuses, so an overwrite would show.
        for (name in listOf("s2.jpg", "s2.mp4")) File(saver, name).writeText("saved before")
        val tree = StatusFolder.register("s2.jpg" to "new".toByteArray(), "s2.mp4" to "new".toByteArray())
        PhoneMediaStore.register()
        fun down(viewer: Class<out Activity>, name: String) = Robolectric.buildActivity(viewer, Intent().putExtra("fileName", name)
            .putExtra("filePath", DocumentsContract.buildDocumentUriUsingTree(tree, name).toString()))
            .setup().get().findViewById<ImageView>(R.id.btnDown)
        assertTrue(isTick(down(ScreenWhatsAppImgActivity::class.java, "s2.jpg")))
        val video = down(PlayVideoActivityPlay::class.java, "s2.mp4")
        assertTrue(isTick(video))
        // the player checks the folder again before saving
        video.performClick()
        // No toast at all: the click neither saved nor failed.
        assertNull(lastToastMessage())
        assertEquals("saved before", File(saver, "s2.mp4").readText())
    }

    /**
     * Deleting a file that was never there is expected to do nothing: no toast, no screen started,
     * and the viewer stays open.
     */
    @Test
    fun deletingAFileThatIsGoneDoesNothing() {
        for (viewer in listOf(ScreenWhatsAppImgActivity::class.java, PlayVideoActivityPlay::class.java)) {
            // Toasts are reset on each pass so the null check sees only this viewer's toasts.
            ShadowToast.reset()
            // Never created, so there is nothing to delete.
            val gone = File(saver, "gone.mp4")
            val open = Robolectric.buildActivity(viewer, Intent().putExtra("filePath", gone.path)
                .putExtra("fileName", gone.name).putExtra("from", "notToSave")).setup().get()
            open.findViewById<View>(R.id.buttonDeleted).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteYes).performClick()
            assertNull(lastToastMessage())
            assertNull(shadowOf(open).nextStartedActivity)
            assertFalse(open.isFinishing)
        }
    }
}

/**
 * Stands for the phone's documents provider over the picked status folder (a temp folder), answering the
 * tree URIs DocumentFile queries. (Not a DocumentsProvider: Robolectric calls its final pre-O query, which throws.)
 */
class StatusFolder : ContentProvider() {
    companion object {
        /**
         * The authority of the platform's external storage documents provider, so the tree URIs
         * built here have the same form as on a phone.
         */
        const val AUTHORITY = "com.android.externalstorage.documents"
        /** A file the provider lists with no display name. */
        const val UNNAMED = "unnamed"
        /**
         * Set by register; query and openFile read it, so register must run before the provider is
         * used.
         */
        lateinit var root: File

        /** Puts the files (oldest first) in a fresh folder; returns the tree URI the picker gives. */
        fun register(vararg files: Pair<String, ByteArray>): Uri {
            // Each Robolectric test gets its own external storage, so this folder starts empty for
            // every test.
            root = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
            root.mkdirs()
            // File i gets 1_700_000_000_000 + i × 1000 ms, so the first pair passed is the oldest:
            // with two files, the second is 1000 ms newer.
            files.forEachIndexed { i, (name, bytes) ->
                File(root, name).apply { writeBytes(bytes); setLastModified(1_700_000_000_000 + i * 1000L) }
            }
            // Registers this provider for the test under the external storage authority.
            Robolectric.buildContentProvider(StatusFolder::class.java).create(AUTHORITY)
            // The tree id is arbitrary; documents under it are addressed by file name.
            return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "statuses")
        }
    }

    // document ids are the file names
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(projection!!).apply {
            // A children query lists every file in root; any other URI stands for one document
            // whose id is a file name.
            val ids = if (uri.lastPathSegment == "children") root.list()!!.toList() else listOf(DocumentsContract.getDocumentId(uri))
            for (id in ids) addRow(projection.map {
                when (it) {
                    Document.COLUMN_DOCUMENT_ID -> id
                    // A file named UNNAMED gets a null display name.
                    Document.COLUMN_DISPLAY_NAME -> id.takeIf { it != UNNAMED }
                    // The file's real modified time, which newest-first ordering can use.
                    Document.COLUMN_LAST_MODIFIED -> File(root, id).lastModified()
                    else -> null
                }
            })
        }

    /**
     * Opens the file named by the document id in the requested mode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(root, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    /**
     * The remaining calls change nothing.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** Stands for the phone's MediaStore: an inserted row is a file at RELATIVE_PATH/DISPLAY_NAME on external storage. */
class PhoneMediaStore : ContentProvider() {
    companion object {
        /**
         * Installed under the "media" authority, the one MediaStore URIs use.
         */
        fun register() = Robolectric.buildContentProvider(PhoneMediaStore::class.java).create("media")
    }

    /**
     * Belongs to one provider instance; each register() creates a new instance with an empty list.
     */
    private val rows = ArrayList<File>()

    /**
     * Records the target file and returns the row's 1-based position as its id; the file itself is
     * created only when openFile writes to it.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows += File(Environment.getExternalStorageDirectory(),
            values!!.getAsString(MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaColumns.DISPLAY_NAME))
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // id − 1 indexes rows, so the first insert's id 1 maps to rows[0]. The parent folders are
        // made here so that opening for write creates the file under RELATIVE_PATH.
        val file = rows[ContentUris.parseId(uri).toInt() - 1].apply { parentFile!!.mkdirs() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
