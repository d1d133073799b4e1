/*
 * Builds the Room database file RecentDownloadsDb at schema version 1 and hands out its DAO.
 * getDatabase keeps the built instance in a companion field, so later calls reuse it.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [VideoRecentDownloadsModel::class], version = 1)

abstract class VideoRecentDownloadedDatabase : RoomDatabase() {
    abstract fun recentDownloadedDao(): VideoRecentDownloadedDao

    companion object {
        @Volatile
        private var INSTANCE: VideoRecentDownloadedDatabase? = null

        fun getDatabase(context: Context): VideoRecentDownloadedDatabase {
            if (INSTANCE != null) return INSTANCE!!

            synchronized(this) {
                // allowMainThreadQueries lets the blocking DAO calls run on the main thread, which
                // is how the ViewModel calls them.
                INSTANCE = Room.databaseBuilder(
                    context,
                    VideoRecentDownloadedDatabase::class.java,
                    "RecentDownloadsDb"
                )
                    .allowMainThreadQueries()
                    .build()

                return INSTANCE!!
            }
        }
    }}
