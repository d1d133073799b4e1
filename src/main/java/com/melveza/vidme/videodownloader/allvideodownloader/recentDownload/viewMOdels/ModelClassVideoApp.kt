/*
 * Wraps the recent-downloads DAO for the UI. Both fetch methods run their query synchronously on
 * the calling thread, store the rows in downloadsList, and push them into one shared LiveData that
 * each of them returns, so an observer sees whichever fetch ran last. Insert and delete write
 * straight to the database and show a Toast. They leave the LiveData unchanged, so callers must
 * fetch again to see the change.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadedDatabase
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadsModel

class ModelClassVideoApp(val context: Context) : ViewModel() {
    /**
     * Starts as an empty list so observers get a non-null value before any fetch.
     */
    private val downloadsData = MutableLiveData<List<VideoRecentDownloadsModel>>(emptyList())
    var database: VideoRecentDownloadedDatabase = VideoRecentDownloadedDatabase.getDatabase(context)
    var downloadsList: List<VideoRecentDownloadsModel> = ArrayList()

    fun insertDataToDb(videoRecentDownloadsModel: VideoRecentDownloadsModel) {
        val dao = database.recentDownloadedDao()
        dao.addRecentDownloads(videoRecentDownloadsModel)
        Toast.makeText(context, "Record Saved", Toast.LENGTH_SHORT).show()

    }

    fun fetchDownloadsData(from: String?): MutableLiveData<List<VideoRecentDownloadsModel>> {
        val dao = database.recentDownloadedDao()
        // from must be non-null; a null throws NullPointerException at the !!.
        val downloads = dao.getRecentDownloads(from!!)
        downloadsList = downloads
        // Assigning value rather than calling postValue requires this method to run on the main
        // thread.
        downloadsData.value = downloadsList
        Log.d("listSize", "list Size ViewModel: " + downloadsList.size)
        return downloadsData

    }

    fun fetchAllDownloadsData(): MutableLiveData<List<VideoRecentDownloadsModel>> {
        val dao = database.recentDownloadedDao()
        val downloads = dao.getAllRecentDownloads()

        downloadsList = downloads
        downloadsData.value = downloadsList
        Log.d("listSize", "list Size ViewModel: " + downloadsList.size)
        return downloadsData

    }


    fun deleteFile(fileId:Int) {
        try {
            val dao = database.recentDownloadedDao()
            dao.deleteRecord(fileId)

            Toast.makeText(context, "Successfully deleted", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
        }


    }
    fun deleteFileByName(fileName: String) {
        try {
            val dao = database.recentDownloadedDao()
            dao.deleteRecordByName(fileName)

            Toast.makeText(context, "Successfully deleted", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show()
        }


    }

}
