package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model for the "edges" array; null when the key is absent.
 */
class ChildrenToEdgeSidecar : Serializable {
    @SerializedName("edges")
    var theEdges: List<TheEdge>? = null
}
