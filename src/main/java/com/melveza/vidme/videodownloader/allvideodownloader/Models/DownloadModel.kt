/*
 * Plain mutable holder pairing a download's file name and storage path with its numeric id.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.Models

data class DownloadModel(
    var fileName: String,
    var downloadPath: String,
    var downloadId: Long
)
