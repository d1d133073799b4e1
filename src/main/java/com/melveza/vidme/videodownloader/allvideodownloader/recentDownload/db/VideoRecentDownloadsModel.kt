package com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One download in progress: Path is the source URL, DestinationPath the folder under Documents.
 */
@Entity
class VideoRecentDownloadsModel {
    /**
     * 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    var id: Int = 0

    @ColumnInfo(name = "FileName")
    var fileName: String = ""

    @ColumnInfo(name = "Path")
    var downloadPath: String? = null

    @ColumnInfo(name = "DestinationPath")
    var destinationPath: String = ""

    @ColumnInfo(name = "DownloadID")
    var downloadID: Long = 0

    @ColumnInfo(name = "DownloadType")
    var downloadType: String = ""
}
