/*
 * Declares the Room queries on the VideoRecentDownloadsModel table: a lookup by Path, a full
 * listing, an insert that replaces on conflict, and deletes by Id or by FileName.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VideoRecentDownloadedDao {
    /**
     * Returns every row whose Path equals from, or an empty list when none match.
     */
    @Query("SELECT * FROM VideoRecentDownloadsModel WHERE Path=:from")
    fun getRecentDownloads(from: String): List<VideoRecentDownloadsModel>

    @Query("SELECT * FROM VideoRecentDownloadsModel")
    fun getAllRecentDownloads(): List<VideoRecentDownloadsModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentDownloads(recentDownload: VideoRecentDownloadsModel)

    @Query("DELETE FROM VideoRecentDownloadsModel WHERE Id =:id")
    fun deleteRecord(id: Int)

    /**
     * Removes every row with that FileName, so all duplicates of a name go at once.
     */
    @Query("DELETE FROM VideoRecentDownloadsModel WHERE FileName =:fileName")
    fun deleteRecordByName(fileName: String)
}
