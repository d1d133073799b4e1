package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.os.Environment

import com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory.ModelClassWhatsApp

import java.io.File

/**
 * The saved .mp4 and .jpg files below folderName (under external storage), newest first. The
 * folder is created when missing, so a first run shows the empty state.
 */
fun savedMediaFiles(folderName: String): ArrayList<ModelClassWhatsApp> {
    // folderName is appended as it stands, so it must begin with "/" to land inside the storage
    // root.
    val directory = File(Environment.getExternalStorageDirectory().toString() + folderName)
    if (!directory.exists()) {
        // The result of mkdirs is not checked; if it fails, walk finds nothing and the list is
        // empty.
        directory.mkdirs()
    }
    val list = ArrayList<ModelClassWhatsApp>()
    // walk also enters subfolders, and the suffix test is case-sensitive, so ".MP4" files are left
    // out.
    directory.walk().filter { it.isFile && (it.path.endsWith(".mp4") || it.path.endsWith(".jpg")) }.forEach {
        list.add(ModelClassWhatsApp(it.name, it.absolutePath, it.lastModified().toString()))
    }
    // Sorted by number, not as text: 9000 would come after 10000 as strings.
    list.sortByDescending { it.lastModified.toLong() }
    return list
}
