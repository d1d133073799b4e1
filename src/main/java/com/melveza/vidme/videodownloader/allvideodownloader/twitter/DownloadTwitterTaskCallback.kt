/*
 * Reports a Twitter lookup's result: a video URL, or a failure message.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.twitter

interface DownloadTwitterTaskCallback {
    fun onDownloadTwitterVideo_DetailsFetched(url: String)
    fun onDetailsDownloadTwitter_FetchingFailed(localizedMessage: String?)

}
