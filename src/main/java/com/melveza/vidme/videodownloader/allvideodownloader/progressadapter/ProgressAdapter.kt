/*
 * Shows the active video downloads and runs each one through PRDownloader, one request per row.
 * Binding a row loads its thumbnail and, on the first bind of that model, starts a request whose
 * callbacks write status, percentage and size into that row's holder. Completion, error and a
 * confirmed cancel end the same way: the Listener is told, the model leaves progresslist and the
 * whole list is refreshed. The pause and cancel buttons act on the request id kept from when that
 * download started, and cancelling goes through a confirmation dialog.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.progressadapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Status
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadsModel
import com.melveza.vidme.videodownloader.allvideodownloader.utility.UtilityClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass

import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * The adapter works on the caller's progresslist directly, so removals made here change that list
 * too. The context is cast to Activity for toasts and the dialog.
 */
class ProgressAdapter(
    var context: Context,
    var progresslist: ArrayList<VideoRecentDownloadsModel>
) :
    RecyclerView.Adapter<ProgressAdapter.HolderClass>() {

    /**
     * Receives each model just before its row is removed, whether the download completed, failed
     * or was cancelled.
     */
    var listener: Listener? = null
    var bytes_total: Int? = null
    var downloadId: Int? = null
    var isDownloaded = false
    // Rows whose download has started; a rebind shows them again without starting them twice.
    private val startedRows = HashSet<VideoRecentDownloadsModel>()

    init {
        // Stable ids let notifyDataSetChanged rebind each row to the holder its callbacks update.
        setHasStableIds(true)
    }

    /**
     * An identity hash ties each row id to the model object itself, so two models with equal
     * fields still get separate ids.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(progresslist[position]).toLong()

    /**
     * Only sets the field. Events that fire before a listener is set are not reported, because
     * each call uses a null-safe call.
     */
    fun setListener1(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressAdapter.HolderClass {
        val view = LayoutInflater.from(context).inflate(R.layout.progress_layout, parent, false)
        return HolderClass(view)
    }

    /**
     * The first bind of a row's model starts its download; later rebinds, such as the one after
     * notifyDataSetChanged, only show the row again.
     */
    override fun onBindViewHolder(holder: ProgressAdapter.HolderClass, position: Int) {
        val model = progresslist.get(position)
        holder.vidname.setSelected(true)
        holder.vidname.setText(model.fileName)


        // The source URL is handed to Glide as the thumbnail source. The placeholder icon stays if
        // no frame can be loaded from it.
        Glide.with(context).load(model.downloadPath)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_download_video))
            .into(holder.vidImage)

        if (startedRows.add(model)) downloadVideoData(model, holder)


    }

    private fun downloadVideoData(
        downloadVideoModel: VideoRecentDownloadsModel,
        holder: ProgressAdapter.HolderClass
    ) {
        // destinationPath is appended straight after "/Documents", so it must begin with a
        // separator to name a subfolder.
        val parentFile: String = Environment.getExternalStorageDirectory().toString()
        val file: File = File(parentFile + "/Documents" + downloadVideoModel.destinationPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }

        Log.d("vidlog", "downloaded VideoData path: " + file.absolutePath)
        // The file is passed as the directory and fileName as the name inside it. The click
        // handlers below use this local id, not the downloadId field of the same name.
        val downloadId = PRDownloader.download(
            downloadVideoModel.downloadPath,
            file.absolutePath,
            downloadVideoModel.fileName
        ).build().setOnStartOrResumeListener {
            // Start and resume both come through here, so the status text returns to "In progress"
            // after a pause.
            holder.seekbar.isIndeterminate = false
            holder.videoStatusTxt.text = "In progress"
            Log.d("vidlog", "Downloading started")

        }.setOnPauseListener {
            holder.videoStatusTxt.text = "Resume"
            // Each toast casts context to Activity, so the adapter must be built with an Activity
            // context.
            UtilityClass.showCustomToast(
                Toast(context),
                "Downloading Paused",
                context as Activity,
                R.layout.error_fb_layout
            )

        }.setOnCancelListener {
            this.downloadId = 0
            holder.videoStatusTxt.text = "Canceled"
            holder.seekbar.progress = 0
            holder.txtSize.text = ""
            holder.percentageTxt.text = ""
            holder.seekbar.isIndeterminate = false
            UtilityClass.showCustomToast(
                Toast(context),
                "Downloading Cancelled",
                context as Activity,
                R.layout.error_fb_layout
            )
            Log.d("vidlog", "Downloading Cancelled")
            // This is the path that removes a row after the Yes button in cancelDownloadDialog
            // cancels its request.
            listener?.nowDeleteTheDownloadedVideo(downloadVideoModel)
            progresslist.remove(downloadVideoModel)
            notifyDataSetChanged()
            file.delete()

        }.setOnProgressListener { progress ->
            // A server that sends no length reports a total of zero or less; no percentage is shown.
            if (progress.totalBytes <= 0) return@setOnProgressListener
            // Multiplying before dividing keeps whole-percent precision in Long arithmetic. For
            // example, 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25, shown as
            // "25%".
            val presentIntProgress: Long =
                progress.currentBytes * 100 / progress.totalBytes
            holder.seekbar.progress = presentIntProgress.toInt()
            holder.percentageTxt.text = "$presentIntProgress" + "%"
            holder.txtSize.text = UtilityClassVideoApp.getProgressDisplayLine(
                progress.currentBytes,
                progress.totalBytes
            )


            holder.seekbar.isIndeterminate = false
        }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    holder.videoStatusTxt.text = "Completed"


                    UtilityClass.showCustomToast(
                        Toast(context),
                        "Downloading Completed",
                        context as Activity,
                        R.layout.layout_success
                    )
                    Log.d("vidlog", "Downloading Completed")



                    listener?.nowDeleteTheDownloadedVideo(downloadVideoModel)
                    // Removing the row and refreshing the list comes first. The media scan after
                    // it runs on its own callback and does not hold up the list.
                    progresslist.remove(downloadVideoModel)
                    notifyDataSetChanged()
                    try {
                        // Scans the finished file, the directory plus fileName, so that media apps
                        // can list it. Any exception is only printed and does not undo the row
                        // removal.
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(File(file, downloadVideoModel.fileName).absolutePath),
                            null
                        ) { path, uri ->
                            Log.e("dowmload", "startDownload : onScanCompleted : path : $path")
                            Log.e(
                                "dowmload",
                                "startDownload : onScanCompleted : FileName : ${downloadVideoModel.fileName}"
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: com.downloader.Error?) {
                    // The row gets the same removal as on completion, so the failed download is
                    // not kept for a retry in this list.
                    holder.videoStatusTxt.text = "Start"
                    holder.seekbar.progress = 0
                    this@ProgressAdapter.downloadId = 0
                    holder.seekbar.isIndeterminate = false
                    UtilityClass.showCustomToast(
                        Toast(context),
                        "Error Occurred",
                        context as Activity,
                        R.layout.error_fb_layout
                    )
                    Log.d("vidlog", "onError: $error")
                    listener?.nowDeleteTheDownloadedVideo(downloadVideoModel)
                    progresslist.remove(downloadVideoModel)
                    notifyDataSetChanged()


                }
            })
        // Only the Yes button in the dialog cancels the request. Closing the dialog any other way
        // leaves the download running.
        holder.imageCancel.setOnClickListener { view ->
            cancelDownloadDialog(holder, downloadId)


        }
        // The status is read at click time. A running request is paused and a paused one is
        // resumed. Any other status, such as completed or cancelled, is ignored. The icon swaps to
        // match the new state.
        holder.imagePause.setOnClickListener {
            if (Status.RUNNING == PRDownloader.getStatus(downloadId)) {
                PRDownloader.pause(downloadId)
                holder.imagePause.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pbutton))
                return@setOnClickListener
            }
            if (Status.PAUSED == PRDownloader.getStatus(downloadId)) {
                PRDownloader.resume(downloadId)
                holder.imagePause.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pause))
            }

        }
    }

    /**
     * Any failure while building or showing the dialog is caught and printed, and the download
     * keeps running.
     */
    private fun cancelDownloadDialog(holder: HolderClass, downloadId: Int) {
        try {
            val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
            val inflater: LayoutInflater = (context as Activity).getLayoutInflater()
            val dialogView: View = inflater.inflate(R.layout.cancelling_dialogue, null)

            val noCancelBtn: TextView = dialogView.findViewById(R.id.cancelNo)
            val yesCancelBtn: TextView = dialogView.findViewById(R.id.yesCancel)

            dialog.setView(dialogView)

            // Create the dialog
            val alertDialog: AlertDialog = dialog.create()
            alertDialog.setCancelable(true)

            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alertDialog.show()

            // Set click listeners for the buttons
            yesCancelBtn.setOnClickListener {
                // Handle Yes button click action
                alertDialog.dismiss() // This dismisses the dialog

                try {
                    // The icon and text change before the cancel call, and the row is removed
                    // later by the cancel listener. An exception from the cancel call is logged
                    // with no details.
                    holder.videoStatusTxt.text = "Canceled"
                    holder.imagePause.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pbutton))
                    //Cancel Download
                    PRDownloader.cancel(downloadId)
                } catch (ex: Exception) {
                    Log.d("varMsg", "cancelDownloadDialog: ")
                }

            }

            noCancelBtn.setOnClickListener {
                // Handle No button click action
                alertDialog.dismiss() // This dismisses the dialog


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works in binary steps of 1024 and picks the largest unit whose value is at least 1. For
     * example, 5,242,880 bytes gives 5120 KB, which is 5 MB, so the method returns "5\tMB". Values
     * are rounded to at most two decimal places.
     */
    fun convertBytes(bytesTotal: Int?): String {
        var sizeinfo: String? = null
        var kiloByte: Double? = null
        bytesTotal?.let {
            kiloByte = it.div(1024.0)
        }
        val megaByte: Double? = kiloByte?.div(1024.0)
        val gigaByte: Double? = megaByte?.div(1024.0)
        if (megaByte != null) {
            if (megaByte >= 1024.0)
                sizeinfo = DecimalFormat("#.##").format(gigaByte) + "\tGB"
            else if (kiloByte!! >= 1024.0)
                sizeinfo = DecimalFormat("#.##").format(megaByte) + "\tMB"
            else
                sizeinfo = DecimalFormat("#.##").format(kiloByte) + "\tKB"
        }
        return sizeinfo!!
    }


    /**
     * The count goes down as downloads finish, fail or are cancelled, since each of those removes
     * its model.
     */
    override fun getItemCount(): Int {
        return progresslist.size
    }

    /**
     * Looks up the progress_layout views once per inflated row. The download callbacks keep a
     * reference to the holder they were started with.
     */
    class HolderClass(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vidname = itemView.findViewById<TextView>(R.id.textVname)
        val txtSize = itemView.findViewById<TextView>(R.id.textdatayear)
        val percentageTxt = itemView.findViewById<TextView>(R.id.percentageTxt)
        val seekbar = itemView.findViewById<ProgressBar>(R.id.textprogress)
        val videoStatusTxt = itemView.findViewById<TextView>(R.id.downpercentage)
        val vidImage = itemView.findViewById<ImageView>(R.id.vidimage)
        val imageCancel = itemView.findViewById<ImageView>(R.id.btnCancel)
        val imagePause = itemView.findViewById<ImageView>(R.id.btnResume)

    }

    /**
     * Called with the model whose download ended, before that model is removed from progresslist.
     */
    interface Listener {
        fun nowDeleteTheDownloadedVideo(downloadVideoModel: VideoRecentDownloadsModel)
    }
}
