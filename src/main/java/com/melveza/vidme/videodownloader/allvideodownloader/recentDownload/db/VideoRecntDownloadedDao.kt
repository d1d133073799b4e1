package com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VideoRecntDownloadedDao {
    /**
     * Exact match on Path. An unknown path gives an empty list.
     */
    @Query("SELECT * FROM VideoRecentDownloadsModel WHERE Path=:from")
    fun getRecentDownloads(from: String): List<VideoRecentDownloadsModel>

    @Query("SELECT * FROM VideoRecentDownloadsModel")
    fun getAllRecentDownloads(): List<VideoRecentDownloadsModel>

    /**
     * A row whose key already exists is overwritten instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentDownloads(quotes: VideoRecentDownloadsModel)

    @Query("DELETE FROM VideoRecentDownloadsModel WHERE Id =:contractionId")
    fun deleteRecord(contractionId: Int)

    /**
     * Deletes every row with this FileName, so duplicates go together.
     */
    @Query("DELETE FROM VideoRecentDownloadsModel WHERE FileName =:fileName")
    fun deleteRecordByName(fileName: String)
}
