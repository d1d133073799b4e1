package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model for "shortcode_media"; the children are null when the key is absent.
 */
class ShortcodeMedia : Serializable {
    @SerializedName("edge_sidecar_to_children")
    var edgeSidecarToChildren: EdgeSidecarToChildren? = null
}
