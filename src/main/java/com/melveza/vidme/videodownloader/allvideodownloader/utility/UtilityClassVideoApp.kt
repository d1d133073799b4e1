/*
 * Records download entries, formats byte counts and checks connectivity through one companion
 * object whose fields hold shared state. startDownload must run before anything reads mContext or
 * relies on mainViewModel, because it stores both. It then builds a VideoRecentDownloadsModel,
 * appends it to MainActivity.progressArrayList and hands it to the view model for insertion. The
 * size helpers and the connectivity check use only their arguments.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.melveza.vidme.videodownloader.allvideodownloader.MainActivity
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadsModel
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels.ModelClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.utils.DownloadHistoryService
import java.text.DecimalFormat
import java.util.Locale

class UtilityClassVideoApp {


    companion object {

        /**
         * Only startDownload sets this. Because it is lateinit, reading it before that call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
        var mainViewModel: ModelClassVideoApp?=null
        var player: DownloadHistoryService? = null
        var serviceBound: Boolean = false


        /**
         * Caches the context and view model in the companion fields, then records the entry with a
         * fixed download ID of 1.
         */
        fun startDownload(downloadPath: String?, destinationPath: String, context: Context, fileName: String, mainViewModel1:ModelClassVideoApp, downloadType: String ) {
            mContext=context
            mainViewModel=mainViewModel1
            insertRecentDownload(1L, downloadPath, destinationPath, fileName, downloadType)
        }


        private fun insertRecentDownload(downloadID: Long, downloadPath: String?, destinationPath: String, fileName: String, downloadType: String) {
            val model = VideoRecentDownloadsModel()
            model.destinationPath = destinationPath
            model.fileName = fileName
            model.downloadID = downloadID
            model.downloadPath = downloadPath
            model.downloadType = downloadType
            // Both targets are reached through null-safe calls, so a null list or view model makes
            // that step a silent no-op.
            MainActivity.progressArrayList?.add(model)
            mainViewModel?.insertDataToDb(model)
        }

        /**
         * Moves to the next unit once the smaller one reaches 1024. For 1,572,864 bytes, KB is
         * 1536 and MB is 1.5, so the result is "1.5", a tab, then "MB". The "#.##" pattern drops
         * trailing zeros.
         */
        fun convertBytes(bytesTotal: Int?): String {
            val bytesToKb = bytesTotal?.div(1024.0)
            var bytesToMb  = bytesToKb?.div(1024.0)
            var bytesToGB = bytesToMb?.div(1024.0)
            return when {
                bytesToMb!! >= 1024 -> {
                    DecimalFormat("#.##").format(bytesToGB).toString() + "\tGB"
                }
                bytesToKb!! >= 1024 -> {
                    DecimalFormat("#.##").format(bytesToMb).toString() + "\tMB"
                }
                else -> {
                    DecimalFormat("#.##").format(bytesToKb).toString() + "\tKB"
                }
            }
        }
        fun isNetworkAvailable(context: Context?): Boolean { // Returns true if device is connected to the internet
            if (context == null) return false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above, the transports of the active network are checked. Any other
            // transport, or no active network, falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            return true
                        }
                    }
                }
            } else {
                // Older releases rely on NetworkInfo.isConnected instead.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
            return false
        }
        fun getProgressDisplayLine(currentBytes: Long, totalBytes: Long): String {
            return getBytesToMBString(currentBytes).toString() + "/" + getBytesToMBString(totalBytes)
        }

        fun getBytesToMBString(bytes: Long): String {
            // Locale.ENGLISH keeps the dot as the decimal separator. For example, 1,572,864 bytes
            // gives "1.50Mb".
            return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00))
        }
    }
}
