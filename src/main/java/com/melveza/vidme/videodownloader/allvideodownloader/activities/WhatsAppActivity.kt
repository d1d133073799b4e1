/*
 * Shows saved status media as a three-column grid, with a banner ad and a back-press interstitial
 * around it. On Android Q and later it reads a folder the user picks in the system document-tree
 * picker. That folder's URI is kept under "PATH" in the "dataPref" preferences and reused on later
 * visits; older versions read a fixed folder under external storage directly. Each loader clears
 * the shared list field, fills it with entries matching an extension (.mp4 and .gif, or .mp4
 * alone, for videos; .jpg for images) and hands it to setDataInRecyclerView, which sorts and binds
 * it. When no folder is stored yet, the Q-and-later loaders start the picker instead, and
 * onActivityResult finishes the load, using the request code to choose videos or images.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.melveza.vidme.videodownloader.allvideodownloader.adapters.WhatsAppVidAdapterStatus
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDowloaderAppBillingHelper
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppShowAds
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityWhatsuppBinding
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass
import com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory.ModelClassWhatsApp

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope lets the loaders call launch directly; every launch here targets the
 * main dispatcher, so list building and view updates all happen on the UI thread.
 */
class WhatsAppActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * Set in onCreate before anything else reads it; every later access relies on that with !!.
     */
    var bindingWhat: ActivityWhatsuppBinding? = null
    lateinit var statusAdapter: WhatsAppVidAdapterStatus
    /**
     * Opened in onCreate as "dataPref"; holds "PATH", the picked tree URI as a string, and, after
     * a video-folder pick, "allowed".
     */
    lateinit var sh: SharedPreferences
    /**
     * One list instance shared by every loader and by onActivityResult: each clears it and refills
     * it, and the pre-Q helpers return this same instance, so the adapter always receives this
     * field's object.
     */
    lateinit var list: ArrayList<ModelClassWhatsApp>
    /**
     * Appended to the external storage root only on versions below Q, where the folder is read as
     * a plain File.
     */
    val WHATSAPP_STATUSES_LOCATION = "/WhatsApp/Media/.Statuses"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingWhat = ActivityWhatsuppBinding.inflate(layoutInflater)
        setContentView(bindingWhat!!.root)
        // The ad view reads the binding's container, so this call must follow setContentView.
        videoDownloaderAdsSmall()
        val analytics = Firebase.analytics
        analytics.logEvent("WhatsApp_event",ParametersBuilder().bundle)
        sh = getSharedPreferences("dataPref", MODE_PRIVATE)
        list = ArrayList<ModelClassWhatsApp>()
        // The thread only posts the block back to the UI thread, so the initial video load and the
        // view toggles run on the main thread.
        Thread {
            runOnUiThread {
                list.clear()
                try {
                    preLoadData()
                }catch (e:Exception){}

                // The first screen always opens on the video view, matching the video filter used
                // by preLoadData.
                bindingWhat!!.viewImg.setVisibility(View.GONE)
                bindingWhat!!.viewVideo.setVisibility(View.VISIBLE)

            }
        }.start()
        // Switches to videos; the list is cleared here and again inside the loader before
        // refilling.
        bindingWhat!!.conved.setOnClickListener{
            bindingWhat!!.viewVideo.setVisibility(View.VISIBLE)
            list.clear()
            Thread {
                runOnUiThread {
                    // When a folder is stored, the listing is launched as a coroutine and runs
                    // after this block returns, so the two lines below take effect first.
                    loadWhatsAppVideosStatus()
                    UtilityClass.whatsStatusTypeLoaded = "video"
                    bindingWhat!!.viewImg.setVisibility(View.GONE)
                }
            }.start()

        }
        bindingWhat!!.conPhotos.setOnClickListener{
            // The loader hides the spinner again; setDataInRecyclerView shows it once more if no
            // image matches.
            bindingWhat!!.progresswhatsip.visibility=View.VISIBLE
            bindingWhat!!.viewImg.setVisibility(View.VISIBLE)
            bindingWhat!!.viewVideo.setVisibility(View.GONE)
            Thread {
                runOnUiThread {
                    list.clear()
                    try {
                        // As on the first load, an unnamed entry or a revoked folder grant shows no list.
                        loadWhatsAppImageStatus()
                    }catch (e:Exception){}
                    // Set after the load attempt, even when it threw.
                    UtilityClass.whatsStatusTypeLoaded = "img"

                }
            }.start()

        }

        bindingWhat!!.wback.setOnClickListener {
            onBackPressed()
        }
    }




    /**
     * Builds a standard banner AdView and loads it into the small container only while
     * billingHelper reports no ad-free purchase; otherwise the view is created but never attached.
     */
    private  fun videoDownloaderAdsSmall(){

        val billingHelper = VideoDowloaderAppBillingHelper(this@WhatsAppActivity)
        val smallContainer = bindingWhat!!.smallAd.adContainer

        val  adView = AdView(this@WhatsAppActivity)

        adView.adUnitId = VideoDownloaderAppMyAppAds.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)
        if (billingHelper.isNotAdPurchased){
            VideoDownloaderAppMyAppAds.loadSmartToolsBannerForMainMediation(smallContainer, adView)
        }

    }


    /**
     * super is not called; leaving the screen is handed to the ad helper along with the stored
     * interstitial.
     */
    override fun onBackPressed() {
        VideoDownloaderAppMyAppShowAds.backPressInterstitialAd(this@WhatsAppActivity, VideoDownloaderAppMyAppAds.admobInterstitialAd)
    }




    /**
     * Startup load of video statuses. On Q and later it lists .mp4 and .gif entries of the stored
     * tree URI, or opens the folder picker with request 10001 when none is stored. Below Q it
     * ignores the stored URI and lists only .mp4 files of the fixed folder, so .gif files show
     * only on Q and later.
     */
    private fun preLoadData() {
        list.clear()
        val readDataFromPref = readDataFromPref()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (readDataFromPref) {
                val path = sh.getString("PATH", "")

                contentResolver.takePersistableUriPermission(
                    Uri.parse(path),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                if (path != null) {
                    val fromTreeUri = DocumentFile.fromTreeUri(applicationContext, Uri.parse(path))!!
                    for (documentFile in fromTreeUri.listFiles()) {
                        // For example, clip.mp4 and anim.gif are kept, while photo.jpg is skipped.
                        if (documentFile.name!!.endsWith(".mp4") || documentFile.name!!.endsWith(".gif")) {
                            list.add(
                                ModelClassWhatsApp(
                                    documentFile.name!!,
                                    documentFile.uri.toString(),
                                    documentFile.lastModified().toString()
                                )
                            )
                        }
                    }
                    setDataInRecyclerView(list)
                }
            } else {
                getFolderPermission()
            }
        } else {
            // Below Q the plain-file listing runs in a coroutine on the main dispatcher;
            // getVideoListFiles never returns null, so this check always passes.
            launch(Dispatchers.Main) {
                val listFiles =
                    getVideoListFiles(File(Environment.getExternalStorageDirectory().toString() + WHATSAPP_STATUSES_LOCATION))
                if (listFiles != null) {
                    setDataInRecyclerView(listFiles)
                }
            }
        }
    }

    // True once a status folder URI has been stored
    private fun readDataFromPref(): Boolean {
        return sh.getString("PATH", "")?.length != 0
    }

    /**
     * Reloads videos on demand. Unlike preLoadData it checks the stored URI before the version, so
     * a stored URI takes the tree path on any version; without one, Q and later open the picker
     * and older versions read the fixed folder.
     */
    private fun loadWhatsAppVideosStatus() {
        bindingWhat!!.progresswhatsip.visibility = View.GONE
        list.clear()
        if (readDataFromPref()) {
            // As on the first load, an unnamed entry or a revoked folder grant shows no list.
            launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
                val path = sh.getString("PATH", "")

                contentResolver.takePersistableUriPermission(
                    Uri.parse(path),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                if (path != null) {
                    val fromTreeUri = DocumentFile.fromTreeUri(applicationContext, Uri.parse(path))!!
                    for (documentFile in fromTreeUri.listFiles()) {
                        if (documentFile.name!!.endsWith(".mp4") || documentFile.name!!.endsWith(".gif")) {
                            list.add(
                                ModelClassWhatsApp(
                                    documentFile.name!!,
                                    documentFile.uri.toString(),
                                    documentFile.lastModified().toString()
                                )
                            )
                        }
                    }
                    setDataInRecyclerView(list)
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getFolderPermission()
            } else {
                launch(Dispatchers.Main) {
                    val listFiles =
                        getVideoListFiles(File(Environment.getExternalStorageDirectory().toString() + WHATSAPP_STATUSES_LOCATION))
                    if (listFiles != null) {
                        setDataInRecyclerView(listFiles)
                    }
                }
            }
        }
    }

    /**
     * Opens the system folder picker at a preset starting location; request code 10001 makes
     * onActivityResult treat the chosen folder as a video source.
     */
    private fun getFolderPermission() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
        )
        startActivityForResult(intent, 10001)
    }

    /**
     * Image counterpart of the video loader, filtering on .jpg only. Its stored-URI branch runs
     * directly rather than in a coroutine, so any exception reaches the click handler's catch.
     */
    private fun loadWhatsAppImageStatus() {
        bindingWhat!!.progresswhatsip.visibility = View.GONE
        list.clear()
        if (readDataFromPref()) {
            val path = sh.getString("PATH", "")
            contentResolver.takePersistableUriPermission(
                Uri.parse(path),
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            if (path != null) {
                val fromTreeUri = DocumentFile.fromTreeUri(applicationContext, Uri.parse(path))!!
                for (documentFile in fromTreeUri.listFiles()) {
                    if (documentFile.name!!.endsWith(".jpg")) {
                        list.add(
                            ModelClassWhatsApp(
                                documentFile.name!!,
                                documentFile.uri.toString(),
                                documentFile.lastModified().toString()
                            )
                        )
                    }
                }
                setDataInRecyclerView(list)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getImageFolderPermission()
            } else {
                launch(Dispatchers.Main) {
                    val listFiles =
                        getListFiles(File(Environment.getExternalStorageDirectory().toString() + WHATSAPP_STATUSES_LOCATION))
                    if (listFiles != null) {
                        setDataInRecyclerView(listFiles)
                    }
                }
            }
        }
    }

    /**
     * Same picker as getFolderPermission, but request code 10002 routes the result to the .jpg
     * branch of onActivityResult. Both branches write the same "PATH" key, so the last picked
     * folder serves images and videos alike.
     */
    private fun getImageFolderPermission() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
        )
        startActivityForResult(intent, 10002)
    }

    /**
     * Sorts newest first and binds the list to a new adapter in a three-column grid. An empty list
     * hides the grid and shows the spinner instead, so with no matches the screen keeps showing
     * progress.
     */
    private fun setDataInRecyclerView(listFiles: ArrayList<ModelClassWhatsApp>) {
        Log.d("varMsg", "setDataInRecyclerView: "+listFiles.size)
        // Sorting zero or one entries changes nothing, so it is skipped.
        if (listFiles.size > 1) {
            listFiles.sortByDescending {
                it.lastModified
            }
        }
        // A fresh adapter is made on every call but attached only when there is something to show.
        statusAdapter = WhatsAppVidAdapterStatus(this@WhatsAppActivity, listFiles)
        if (listFiles.size == 0) {
            bindingWhat!!.vedrecy.visibility = View.GONE
            bindingWhat!!.progresswhatsip.visibility = View.VISIBLE
        } else {
            bindingWhat!!.progresswhatsip.visibility = View.GONE
            bindingWhat!!.vedrecy.visibility = View.VISIBLE
            val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this@WhatsAppActivity, 3)
            bindingWhat!!.vedrecy.layoutManager = mLayoutManager
            bindingWhat!!.vedrecy.adapter = statusAdapter
        }
    }



    /**
     * Appends .jpg files of parentDir to the shared list field and returns that same list.
     * listFiles gives null when the folder is missing or unreadable, leaving the list unchanged;
     * for a folder holding a.jpg, b.mp4 and c.jpg, two entries are added.
     */
    private fun getListFiles(parentDir: File): ArrayList<ModelClassWhatsApp> {
        try {
            val files: Array<File>? = parentDir.listFiles()
            if (files != null) {
                for (file in files){
                    Log.e("check", file.name)
                    if (file.name.endsWith(".jpg")) {
                        list.add(
                            ModelClassWhatsApp(
                                file.name,
                                file.absolutePath,
                                file.lastModified().toString()
                            )
                        )
                    }
                }
            }
        } catch (e: NullPointerException) {
            // Errors are only logged; whatever was added before the failure is still returned.
            Log.d("Message2", "NullPointerException: " + e.message)
        } catch (e: Exception) {
            Log.d("Msg3", "Exception: " + e.message)
        }
        return list
    }

    /**
     * Same walk as getListFiles, keeping only .mp4 names, so .gif statuses are not listed on
     * versions below Q.
     */
    private fun getVideoListFiles(parentDir: File): ArrayList<ModelClassWhatsApp> {
        try {
            val files: Array<File>? = parentDir.listFiles()
            if (files != null) {
                for (file in files){
                    Log.e("checked", file.name)
                    if (file.name.endsWith(".mp4")) {
                        list.add(
                            ModelClassWhatsApp(
                                file.name,
                                file.absolutePath,
                                file.lastModified().toString()
                            )
                        )
                    }
                }
            }
        } catch (e: NullPointerException) {
            Log.d("MVa", "NullPointerException: " + e.message)
        } catch (e: Exception) {
            Log.d("MVa", "Exception: " + e.message)
        }
        return list
    }

    /**
     * Completes a folder pick. For either request code with RESULT_OK it stores the tree URI under
     * "PATH", takes a persistable read grant so later visits can reuse it, and lists the folder
     * into the shared list. Any other combination, including a cancelled picker, starts
     * HomeActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            try {
                val uri = data?.data
                val edit = sh.edit()
                edit.putString("PATH", uri.toString())
                // Only the video branch writes "allowed"; the image branch stores "PATH" alone.
                edit.putString("allowed", "allowed")
                edit.apply()
                if (uri != null) {
                    contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    val fromTreeUri = DocumentFile.fromTreeUri(applicationContext, uri)!!
                    for (documentFile in fromTreeUri.listFiles()) {
                        // Each entry has its own catch here, so an unnamed entry is skipped and
                        // the rest still load; this branch keeps .mp4 only, without the .gif names
                        // accepted by the other tree listings.
                        try {
                            if (documentFile.name!!.endsWith(".mp4")) {
                                list.add(
                                    ModelClassWhatsApp(
                                        documentFile.name!!,
                                        documentFile.uri.toString(),
                                        documentFile.lastModified().toString()
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            Log.d("varMsg", "Exception: " + e.message)
                        }
                    }
                    setDataInRecyclerView(list)
                }
            } catch (e: NullPointerException) {
                Log.d("MVa", "NullPointerException: " + e.message)
            } catch (e: Exception) {
                Log.d("MVa", "Exception: " + e.message)
            }
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            try {
                val uri = data?.data
                val edit = sh.edit()
                edit.putString("PATH", uri.toString())
                edit.apply()
                if (uri != null) {
                    contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    val fromTreeUri = DocumentFile.fromTreeUri(applicationContext, uri)!!
                    for (documentFile in fromTreeUri.listFiles()) {
                        // No per-entry catch in this branch: one unnamed entry ends the loop and,
                        // through the outer catch, leaves the list unshown.
                        if (documentFile.name!!.endsWith(".jpg")) {
                            list.add(
                                ModelClassWhatsApp(
                                    documentFile.name!!,
                                    documentFile.uri.toString(),
                                    documentFile.lastModified().toString()
                                )
                            )
                        }
                    }
                    setDataInRecyclerView(list)
                }
            } catch (e: NullPointerException) {
                Log.d("MVa", "NullPointerException: " + e.message)
            } catch (e: Exception) {
                Log.d("MVa", "Exception: " + e.message)
            }
        } else startActivity(Intent(this@WhatsAppActivity, HomeActivity::class.java))
    }
}
