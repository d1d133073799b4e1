package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson node model; is_video defaults to false when the key is missing, and the URLs stay null.
 */
class TheNode : Serializable {
    @SerializedName("display_url")
    var display_url: String? = null

    @SerializedName("is_video")
    var isIs_video = false

    @SerializedName("video_url")
    var video_url: String? = null

    @SerializedName("display_resources")
    var display_resources: List<ResourceDisplay>? = null
}
