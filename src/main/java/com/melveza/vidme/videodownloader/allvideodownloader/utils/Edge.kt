/*
 * Gson-mapped holder for one "node" object inside an edges list.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Edge : Serializable {
    @SerializedName("node")
    var node: Node? = null
}
