/*
 * Top-level Gson model, where the "graphql" key leads to GraphQl and then to the shortcode media.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utils

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResponseModel : Serializable {
    @SerializedName("graphql")
    var graphql: GraphQl? = null
}
