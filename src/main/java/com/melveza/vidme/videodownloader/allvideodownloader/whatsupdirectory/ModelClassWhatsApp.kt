package com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory

/**
 * One listed file: its name, its path or content URI, and its last-modified time in milliseconds
 * as text.
 */
data class ModelClassWhatsApp(
    var fileName: String,
    var filepath: String,
    var lastModified: String
)
