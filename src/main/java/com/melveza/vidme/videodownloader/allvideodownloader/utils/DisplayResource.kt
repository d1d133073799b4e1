package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of "display_resources"; src stays null when the key is missing.
 */
class DisplayResource : Serializable {
    @SerializedName("src")
    var src: String? = null
}
