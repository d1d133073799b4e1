/*
 * Gson-mapped wrapper whose "edges" array is read into a list of Edge objects.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EdgeSidecarToChildren : Serializable {
    @SerializedName("edges")
    var edges: List<Edge>? = null
}
