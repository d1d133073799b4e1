/*
 * Gson-mapped media item from a JSON "node", holding a display URL, a video flag, a video URL and
 * display resources. isVideo stays false when its key is absent.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Node : Serializable {
    @SerializedName("display_url")
    var displayUrl: String? = null

    @SerializedName("is_video")
    var isVideo = false

    @SerializedName("video_url")
    var videoUrl: String? = null

    @SerializedName("display_resources")
    var displayResources: List<DisplayResource>? = null
}
