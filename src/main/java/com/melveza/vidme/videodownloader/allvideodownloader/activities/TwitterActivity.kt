/*
 * Turns a pasted link into a download and lists its progress. onCreate reads the chosen source,
 * binds the shared progress list and wires the buttons. download() validates the link. It sends a
 * Twitter link to DownloadTwitterCoroutine, which answers through the two
 * DownloadTwitterTaskCallback methods, and any other source to
 * MakeVideoAppCallGetFacebookCoroutine, which answers through a Listener1. Both success paths end
 * in videoAdded(), whose insert notice makes the adapter observer refresh the empty views.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melveza.vidme.videodownloader.allvideodownloader.Facebook.MakeVideoAppCallGetFacebookCoroutine
import com.melveza.vidme.videodownloader.allvideodownloader.MainActivity
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityTwitterBinding
import com.melveza.vidme.videodownloader.allvideodownloader.progressadapter.ProgressAdapter
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadsModel
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels.ModelClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels.ModelViewVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.twitter.DownloadTwitterCoroutine
import com.melveza.vidme.videodownloader.allvideodownloader.twitter.DownloadTwitterTaskCallback
import com.melveza.vidme.videodownloader.allvideodownloader.utility.UtilityClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.utils.PreferenceUtil
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass

/**
 * Download screen for the source chosen on Home. A Twitter link is resolved through the Twitter
 * API, any other source's page through its og:video tag; both end in a row of the progress list.
 */
class TwitterActivity : AppCompatActivity(), DownloadTwitterTaskCallback, ProgressAdapter.Listener {
    lateinit var bindingTwitter: ActivityTwitterBinding
    lateinit var mainViewModel: ModelClassVideoApp
    lateinit var progressAdapter: ProgressAdapter
    /**
     * Empty until onCreate. download() compares it with exact strings, so any value but "Twitter"
     * takes the page-reading branch.
     */
    var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingTwitter = ActivityTwitterBinding.inflate(layoutInflater)
        setContentView(bindingTwitter.root)
        // The view model is scoped to this activity's ViewModelStore, so the same instance
        // survives rotation.
        mainViewModel = ViewModelProvider(this, ModelViewVideoApp(application)).get(ModelClassVideoApp::class.java)
        source = PreferenceUtil.getSelectedFragment()
        bindingTwitter.textView33.text = source
        bindingTwitter.fbDeclaimer.visibility = if (source == "Facebook") View.VISIBLE else View.GONE

        // The list is reached through the MainActivity class, not an instance, so every holder of
        // that reference shares these rows.
        progressAdapter = ProgressAdapter(this, MainActivity.progressArrayList)
        progressAdapter.setListener1(this)
        // Every insert and removal passes through the adapter, so it also keeps the empty views right.
        progressAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Each callback just re-reads whether the list is empty; the insert case is the one
            // videoAdded triggers.
            override fun onChanged() = showEmptyState()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showEmptyState()
        })
        bindingTwitter.progressrecyclerview.layoutManager = LinearLayoutManager(this)
        bindingTwitter.progressrecyclerview.adapter = progressAdapter
        // The observer fires only on later changes, so the empty views for rows already in the
        // list are set here.
        showEmptyState()

        bindingTwitter.constrainttweetPaste.setOnClickListener {
            // primaryClip is null for an empty clipboard; coerceToText turns a non-text first
            // item, such as a URI, into text.
            val clip = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            if (clip != null && clip.itemCount > 0) {
                bindingTwitter.tweeturl.setText(clip.getItemAt(0).coerceToText(this))
            }
        }
        bindingTwitter.condownved.setOnClickListener { download(bindingTwitter.tweeturl.text.toString().trim()) }
        bindingTwitter.imgfFolder.setOnClickListener {
            startActivity(Intent(this, MyDownloadActivity::class.java).putExtra("twitterfrom", source))
        }
        bindingTwitter.imgbckfacebook.setOnClickListener { finish() }
    }

    private fun download(url: String) {
        // The first failing check shows its toast: empty input, then URLUtil.isValidUrl (so
        // "example.com/v" without a scheme fails), then network, and only then the source branch.
        when {
            url.isEmpty() -> showToast(getString(R.string.toast_url), R.layout.linknotworking)
            !URLUtil.isValidUrl(url) -> showToast(getString(R.string.valid_url), R.layout.linknotworking)
            !UtilityClassVideoApp.isNetworkAvailable(this) -> showToast("No internet connection", R.layout.layouterror)
            source == "Twitter" -> {
                // Either Twitter callback, success or failure, hides this spinner again.
                bindingTwitter.waiting.visibility = View.VISIBLE
                DownloadTwitterCoroutine(this, this).execute(url)
            }
            else -> {
                // Sources other than Vimeo and Snack keep the reader's starting fbVidAppFolder.
                val pageReader = MakeVideoAppCallGetFacebookCoroutine(this)
                // Each source's page video goes to the folder its My downloads tab lists.
                if (source == "Vimeo") pageReader.fbVidAppFolder = "/VimeoVideos/"
                if (source == "Snack") pageReader.fbVidAppFolder = "/snackVideoSnack/"
                pageReader.setListener2(object : MakeVideoAppCallGetFacebookCoroutine.Listener1 {
                    // videoUrl is ignored; the callback only clears the input and announces the
                    // new row.
                    override fun callBack(videoUrl: String?) = videoAdded()
                })
                // The spinner view is handed to the reader; this branch never shows or hides it
                // itself.
                pageReader.execute(url, source, mainViewModel, bindingTwitter.waiting)
            }
        }
    }

    override fun onDownloadTwitterVideo_DetailsFetched(url: String) {
        bindingTwitter.waiting.visibility = View.GONE
        // Names come from the clock, so a call at millisecond count 1234 writes twitter_1234.mp4,
        // and downloads started in different milliseconds get different names.
        UtilityClassVideoApp.startDownload(
            url, "/TwitterVideos/", this, "twitter_" + System.currentTimeMillis() + ".mp4", mainViewModel, source
        )
        videoAdded()
    }

    // Failures are reported on the main thread; runOnUiThread then runs the update at once.
    override fun onDetailsDownloadTwitter_FetchingFailed(localizedMessage: String?) = runOnUiThread {
        bindingTwitter.waiting.visibility = View.GONE
        // The passed message is dropped; the toast text is always the same.
        showToast("Download Failed", R.layout.error_fb_layout)
    }

    override fun nowDeleteTheDownloadedVideo(downloadVideoModel: VideoRecentDownloadsModel) {
        mainViewModel.deleteFileByName(downloadVideoModel.fileName)
    }

    private fun videoAdded() {
        bindingTwitter.tweeturl.setText("")
        // Marks only index size - 1 as new: with four rows it notifies position 3.
        progressAdapter.notifyItemInserted(MainActivity.progressArrayList.size - 1)
    }

    private fun showEmptyState() {
        val empty = MainActivity.progressArrayList.isEmpty()
        bindingTwitter.imageNoData.visibility = if (empty) View.VISIBLE else View.GONE
        bindingTwitter.txtNoData.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun showToast(message: String, layout: Int) {
        UtilityClass.showCustomToast(Toast(this), message, this, layout)
    }
}
