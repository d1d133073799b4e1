package com.melveza.vidme.videodownloader.allvideodownloader.twitter

import android.content.Context
import android.util.Log
import android.webkit.URLUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import kotlin.coroutines.CoroutineContext

class DownloadTwitterCoroutine(
    private val mContext: Context,
    val callBack: DownloadTwitterTaskCallback
) : CoroutineScope {

    private val job: Job


    val TAG = "TwitterCoroutine:"
    // The system property "twitter.api.base_url" points the API elsewhere (a stand-in server on this machine).
         val BASE_URL = System.getProperty("twitter.api.base_url", "https://twittervideodownloaderpro.com/twittervideodownloadv2/")

init {
    job = Job()
}

    fun execute(urlString: String): Job {
        // The body runs on Main because of coroutineContext. Only doInBackground switches to IO,
        // so callbacks arrive on the main thread.
        return launch {

            var result = doInBackground(arrayOf(urlString))
            onPostExecute(result)
        }

    }


    /**
     * doInBackground Api task to get Twitter Video URL
     * @param params Array of String whose first element is the tweet link
     */
    private suspend fun doInBackground(params: Array<out String>): String {
        return withContext(Dispatchers.IO) {
            var strResp = ""
            var url: String = params[0]
            Log.d(TAG, "Twitter doInBackground: url " + params[0])
            var videoId = getTwitterVideoId(url)
            Log.d(TAG, "Twitter Video Id: $videoId")
            // A null id skips the request, and the marker text sent on has no "url", so it is
            // reported as failed.
            if (videoId != null) {

                val formBody: RequestBody =
                    FormBody.Builder().add("id", videoId)
                        .build()
                val client = OkHttpClient()
                val request: Request = Request.Builder()
                    .url(BASE_URL + "index.php")
                    .post(formBody)
                    .build()

                try {
                    val response: Response = client.newCall(request).execute()
                    // On a failure strResp stays empty, and onPostExecute reports "Failed" once, on
                    // the main thread.
                    strResp = response.body!!.string()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            } else {
                strResp = "videoId null"
            }
            strResp
        }

    }

    /**
     * onPostExecute API task after processing work in background to report the result to the callback
     * Exceptions If block to filter Valid and InValid Url from API call
     * it is hardcoded may break in future if response string changes by API or unavailability
     * @param s string response from api call [doInBackground]
     */
    private suspend fun onPostExecute(s: String?) {
        Log.d(TAG, "Twitter onPostExecute: " +  s + "")

        if (s != null) {
            try {
                if (s.contains("url")) {
                    // Cuts at the first "url" so the quote count below starts from that key, not
                    // from earlier fields.
                    var withUrl = s.substring(s.indexOf("url"))
                    // From url":"a\/b", the text between quote 1 (index 5) and quote 2 (index 10)
                    // is a\/b. A missing quote gives -1 and throws, and the catch below reports
                    // it as failed.
                    var sUrl = withUrl.substring(
                        ordinalIndexOf(withUrl, "\"", 1) + 1,
                        ordinalIndexOf(withUrl, "\"", 2)
                    )
                    // Strips JSON-escaped slashes, so a\/b becomes a/b, before the URL check.
                    if (sUrl.contains("\\")) {
                        sUrl = sUrl.replace("\\", "")
                    }

                    if (URLUtil.isValidUrl(sUrl)) {
                        callBack.onDownloadTwitterVideo_DetailsFetched(sUrl)
                    } else {
                        callBack.onDetailsDownloadTwitter_FetchingFailed("Failed")
                    }
                } else {
                    callBack.onDetailsDownloadTwitter_FetchingFailed("Failed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.onDetailsDownloadTwitter_FetchingFailed("Failed")
            }
        } else {
            callBack.onDetailsDownloadTwitter_FetchingFailed("Failed")
        }

    }


    /**
     * getTwitterVideoId method to get Twitter status id
     * to make request to get video download URL
     * Exceptions If block to filter Valid and InValid Url from made twitter url by user
     * @param link Url made by user to make request to Twitter
     */
    fun getTwitterVideoId(link: String): String? {
        val videoId: String = if (link.contains("?")) {

            try {
                // "status" missing makes indexOf -1 and substring throw, so the method returns
                // null. For ".../status/123?s=20" this part is "status/123?s=20" and the id is
                // "123".
                val statusUrl = link.substring(link.indexOf("status"))
                statusUrl.substring(
                    statusUrl.indexOf("/") + 1,
                    statusUrl.indexOf("?")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        } else {
            try {
                val statusUrl = link.substring(link.indexOf("status"))
                // With no query string, everything after the first slash is the id: "status/123"
                // gives "123".
                statusUrl.substring(statusUrl.indexOf("/") + 1)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        return videoId
    }


    companion object{
        // Index of the occurrence of substr numbered n, counting from 0; -1 if there is none
        private fun ordinalIndexOf(str: String, substr: String, n: Int): Int {
            var pos = -1
            var num = n
            // Scans forward one match at a time. With n=1 it returns the second quote: for
            // url":"a\/b" the quotes sit at 3, 5 and 10, so n=1 gives 5.
            do {
                // Starting at pos + 1 stops the same match from being found twice, and the first
                // pass starts at 0.
                pos = str.indexOf(substr, pos + 1)
            } while (num-- > 0 && pos != -1)
            return pos
        }
    }

    /**
     * Every launch is tied to this one job, so cancelling it stops all tasks started by execute.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
