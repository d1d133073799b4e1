/*
 * Gson-mapped holder for the "shortcode_media" object, read into a ShortcodeMedia.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GraphQl : Serializable {
    @SerializedName("shortcode_media")
    var shortcodeMedia: ShortcodeMedia? = null
}
