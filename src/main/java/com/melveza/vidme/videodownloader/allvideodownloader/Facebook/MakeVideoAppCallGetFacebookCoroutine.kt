/*
 * Fetches a web page with Jsoup, reads the last og:video meta tag from it and passes that video
 * link to UtilityClassVideoApp.startDownload, saving under fbVidAppFolder with an "fb_" file name.
 * execute launches on the main thread and stores its arguments in the lateinit fields. It then
 * shows waitingLotti, fetches the page on the IO dispatcher, and parses the result back on the
 * main thread. A non-null waitingLotti must have been passed to execute at least once, or
 * onPreExecute fails on the unset property.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.Facebook

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels.ModelClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.utility.UtilityClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass

import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class MakeVideoAppCallGetFacebookCoroutine(private val mContext : Context) : CoroutineScope {
    private val TAG = "CallGetFacebookData:"
    /**
     * Parent of every coroutine this scope launches; once cancel runs, later launches are
     * cancelled at once.
     */
    private val job: Job = Job()
    lateinit var mainViewModelVideoApp :ModelClassVideoApp
    lateinit var waitingLotti : LottieAnimationView
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    lateinit var from: String
    var videoUrl = ""
    private var videoAppFaceDoc : Document?= null
    /**
     * The only listener slot: both setListener1 and setListener2 write it.
     */
    private var listener2: Listener1? = null
    var fbVidAppFolder = "/FbVideos/"
    fun execute(urlString: String, from: String, mainViewModel : ModelClassVideoApp,waitingLotti : LottieAnimationView?): Job {
        return launch {
            waitingLotti?.let {
                this@MakeVideoAppCallGetFacebookCoroutine.waitingLotti = it
            }
            this@MakeVideoAppCallGetFacebookCoroutine.from = from
            videoUrl = urlString
            mainViewModelVideoApp = mainViewModel
            onPreExecute()
            val result = doInBackground(urlString)
            onPostExecute(result)
        }
    }

    internal fun onPostExecute(result: Document?) {
        // Check for success or failure and show toast message
        try {
            Log.d("varMsg", "onPostExecute: ===========" + result)
            // A null result fails at the !! check. A page with no matching tag makes last() give
            // null, so attr throws. Both reach the NullPointerException catch below. With several
            // matching tags, the last one wins.
            videoUrl = result!!.select("meta[property=\"og:video\"]").last().attr("content")
            if (videoUrl != "") {
                try {
                // The file name comes from the extracted link itself, so the url passed to execute
                // does not shape it.
                UtilityClassVideoApp.startDownload(
                    videoUrl,
                    fbVidAppFolder,
                    mContext,
                        "fb_"+ getFileNameFromURL(videoUrl),
                    mainViewModelVideoApp,
                    from
                )
                    // The listener hears of the link only after startDownload returns without
                    // throwing.
                    listener2?.callBack(videoUrl)
                waitingLotti.visibility = View.GONE
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.d("varMsg", "onPost Error msg:  ${e.message}")
                    waitingLotti.visibility = View.GONE
                    // The context given to the constructor must be an Activity, or this cast
                    // throws inside the catch block.
                    UtilityClass.showCustomToast(Toast(mContext), "Download Failed", mContext as Activity, R.layout.error_fb_layout)
                }

            } else {
                waitingLotti.visibility = View.GONE
                val toast = Toast(mContext)
                UtilityClass.showCustomToast(
                    toast, "Download Failed",
                    mContext as Activity,
                        R.layout.error_fb_layout
                )
                waitingLotti.visibility = View.GONE
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Log.d("varMsg", "onPostExecute: NullPointerException" + e.message)
            val toast = Toast(mContext)
            UtilityClass.showCustomToast(
                toast, "Something went wrong",
                mContext as Activity,
                    R.layout.error_fb_layout
            )
            waitingLotti.visibility = View.GONE
        }
    }

/**
 * Only the first argument is used. The page is stored in videoAppFaceDoc, which getVideoAppFaceDoc
 * also reads, and that field is returned.
 */
internal suspend fun doInBackground(vararg params: String): Document? {
        try {
            Log.d("varMsg", "doInBackground: ====params0====" + params + "===" + params[0])
            withContext(Dispatchers.IO) {
                // The blocking network read runs on the IO pool. The caller resumes on Main after
                // withContext.
                videoAppFaceDoc = Jsoup.connect(params[0]).get()
            }
        }catch (e: IOException) {
            e.printStackTrace()
            Log.d("varMsg", "doInBackground: Error" + e.message)
        }catch (e: IllegalArgumentException) {
            // Jsoup rejects a link it cannot parse as a URL (about:, javascript:, ...); no page is read.
            e.printStackTrace()
        }
    return videoAppFaceDoc
    }

    internal fun onPreExecute() {
        // Show the waiting animation while the page is loaded
        Log.d("varMsg", "onPreExecute: " + Thread.currentThread().name)
        waitingLotti.visibility = View.VISIBLE
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getFileNameFromURL(url: String): String {
        var name: String
            try {
                val urlObj = URL(url)
                val file = File(urlObj.path)
                name = file.name + ".mp4"
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                name = System.currentTimeMillis().toString() + ".mp4"
            }
        return name
    }

    interface Listener1 {
        fun callBack(videoUrl: String?)
    }

    /**
     * Also hides the waiting animation, so waitingLotti must already be set.
     */
    private fun cancel() {
        // Cancel the coroutine job and hide the waiting animation
        Log.d("varMsg", "cancel")
        job.cancel()
        waitingLotti.visibility = View.GONE
    }

    fun getVideoAppFaceDoc(): Document? {
        return videoAppFaceDoc
    }

    fun setVideoAppFaceDoc(videoAppFaceDoc: Document?) {
        this.videoAppFaceDoc = videoAppFaceDoc
    }

    fun getListener2(): Listener1? {
        return listener2
    }

    fun setListener2(listener2: Listener1?) {
        this.listener2 = listener2
    }

    fun setListener1(listener2: Listener1?) {
        this.listener2 = listener2
    }


    /**
     * Builds <external storage>/Documents/<folderName>, creating the directories if they are
     * absent. It then reports whether filename already exists there.
     */
    private fun checkWhatsAppStatusDownload (filename:String,folderName:String) : Boolean {
        val extStorageDirectory =  android.os.Environment.getExternalStorageDirectory()
            .toString()
        val files = java.io.File(extStorageDirectory+"/Documents/"+folderName )
        Log.d("TAG","path 1: "+files.absolutePath)
        if (!files.exists()) {
            files.mkdirs()
        }
        val file = File(files, filename)
        Log.d("TAG", "path2: " + file.absolutePath)

        return  file.exists()
    }
}
