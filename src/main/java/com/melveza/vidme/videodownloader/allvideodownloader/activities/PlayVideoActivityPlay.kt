/*
 * Plays one local video full screen with ExoPlayer and lets the user save it into a Documents
 * subfolder, share it, or delete it. onCreate reads the "filePath", "fileName", "from" and
 * "twitterfrom" extras into fields that the click handlers and lifecycle methods all share;
 * filePath is the string form of the parsed Uri. The player exists only between onStart and
 * onStop, and playbackPosition carries the position from one to the next. Saving goes through
 * MediaStore on Android 10 and later and through a plain file copy below that. The download button
 * shows a tick once a file of the same name is found in the target folder.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppShowAds
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityPlayVideoPlayBinding
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.commons.io.FileUtils

class PlayVideoActivityPlay : AppCompatActivity() {
    var filePath: String? = null
    var simpleExoPlayer: SimpleExoPlayer? = null
    var bindingVidPlay: ActivityPlayVideoPlayBinding? = null
    /**
     * Starts at 0, so the first onStart plays from the beginning; releasePlayer updates it on each
     * stop.
     */
    private var playbackPosition: Long = 0
    var fileName: String? = null
    /**
     * Any non-null value switches the screen to managing an existing file; the value "notToSave"
     * also decides where a delete returns to.
     */
    var from: String? = null
    /**
     * Handed back unchanged, under the same "twitterfrom" key, when a delete returns to
     * MyDownloadActivity.
     */
    var fromWhich: String? = null
    var fileUri: Uri? = null
    var folderName: String = "/WhatsAppStatusSaver"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        bindingVidPlay = ActivityPlayVideoPlayBinding.inflate(layoutInflater)
        setContentView(bindingVidPlay?.root)


       // Any non-null "from", even an empty one, hides the download button and shows share and
       // delete instead.
       from=intent.getStringExtra("from")
       fromWhich=intent.getStringExtra("twitterfrom")

        if (from != null) {
            bindingVidPlay!!.btnDown.visibility=View.GONE
            bindingVidPlay!!.screenBtnShare.visibility=View.VISIBLE
            bindingVidPlay!!.buttonDeleted.visibility=View.VISIBLE
        }


        // Without a "filePath" extra, fileUri stays null and filePath becomes the text "null", so
        // the ".mp4" test in the download handler fails and nothing is saved.
        fileUri = if (intent.getStringExtra("filePath") != null) {
            Uri.parse(intent.getStringExtra("filePath"))
        } else {
            null
        }
        fileName=intent.getStringExtra("fileName")
        filePath = fileUri.toString()

       // A "fileName" extra is required here, because imageTick dereferences it with !!.
       if (imageTick(fileName)) {
           bindingVidPlay!!.btnDown.setImageDrawable(resources.getDrawable(R.drawable.tick))
       }
       else
       {
           bindingVidPlay!!.btnDown.setImageDrawable(resources.getDrawable(R.drawable.download_button))

       }


        bindingVidPlay!!.buttonDeleted.setOnClickListener {
            // Only the dialog's yes button reaches this listener, always with BUTTON_POSITIVE.
            showDialogOK("Sure.Do you want to delete this Video?"
            ) { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        deleteScreenVideo()
                    }

                }
            }

        }

        bindingVidPlay!!.bckImage.setOnClickListener {
            onBackPressed()
        }

        bindingVidPlay!!.btnDown.setOnClickListener {
            // The tick is set as soon as the button is tapped, before a save runs; a failed save
            // puts the download icon back.
            bindingVidPlay!!.btnDown.setImageDrawable(resources.getDrawable(R.drawable.tick))
            // Both branches save only when the path ends in ".mp4" and no file of that name is in
            // the folder yet; otherwise the tick set above stays. For example, a path ending in
            // ".jpg" shows the tick without copying anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (filePath?.endsWith(".mp4") == true) {
                    if (!imageTick(fileName))
                    {
                        saveStatusVideo_Q(filePath!!)

                    }

                }
            }
            else
            {
                if (filePath?.endsWith(".mp4") == true) {
                    if (!imageTick(fileName))
                    {
                        saveStatusVideo(filePath!!)

                    }
                }
            }

        }

        bindingVidPlay!!.screenBtnShare.setOnClickListener {
            shareVideoOfScreen()
        }

    }

    /**
     * Builds the folder from the external storage root plus Documents, creating it if needed, and
     * returns whether a file called fileName exists there. The check is by name only, so any file
     * with the same name counts as already saved.
     */
    private fun imageTick(fileName: String?): Boolean {
        val path = Environment.getExternalStorageDirectory().toString()
        val directory = File("$path/Documents/WhatsAppStatusSaver")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, fileName!!)
        return file.exists()

    }

    /**
     * The buttons are looked up only after show(), once the dialog's content view is installed.
     * Yes dismisses and then calls okListener; no only dismisses; a null okListener makes yes just
     * close the dialog.
     */
    private fun showDialogOK(
        message: String,
        okListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.delete_layout, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val yes: TextView? = dialog.findViewById(R.id.deleteYes)
        val no: TextView? = dialog.findViewById(R.id.deleteNo)
        yes!!.setOnClickListener{
            dialog.dismiss()
            okListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
        no!!.setOnClickListener{
            dialog.dismiss()
        }

    }

    /**
     * Treats filePath as a plain file path; if no file exists there, nothing happens and no toast
     * appears. After a delete, "notToSave" stops playback, opens MyDownloadActivity and finishes
     * this screen, while any other "from" starts a different activity and leaves this one on the
     * back stack.
     */
    private fun deleteScreenVideo() {
        try {
            val fileToDelete = File(filePath)
            if (fileToDelete.exists()) {
                // A file that cannot be removed ends in the "Failed" toast below.
                if (!fileToDelete.delete()) throw IOException("Could not delete $filePath")
                UtilityClass.showCustomToast(Toast(this), "Deleted", this, R.layout.layout_success)

                if(from=="notToSave")
                {
                    try {
                        // The catch covers a player that is null or already released, so that
                        // navigation still happens.
                        if (simpleExoPlayer!!.isPlaying) {
                            simpleExoPlayer!!.stop()
                        }
                    } catch (e: Exception) {
                        Log.d("varMsg", "Exception: " + e.message)
                    }
                    startActivity(Intent(this, MyDownloadActivity::class.java).putExtra("twitterfrom",fromWhich))
                    finish()
                }
                else{
                    startActivity(Intent(this, WhatsAppActivity::class.java))
                }

            }
        } catch (e: Exception) {
            UtilityClass.showCustomToast(Toast(this), "Failed", this, R.layout.layouterror)
        }
    }

    /**
     * Reads the source through the content resolver, so videoPath can be a content or file Uri. It
     * inserts a MediaStore row named fileName in the same Documents subfolder that imageTick
     * checks, then writes the whole video from one readBytes call, which holds it in memory at
     * once. Any exception, including a null inserted Uri, shows the failure toasts and restores
     * the download icon.
     */
    private fun saveStatusVideo_Q(videoPath: String) {
        val saveFileName = fileName

        try {
            val videoInputStream = contentResolver.openInputStream(Uri.parse(videoPath))
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS + "/WhatsAppStatusSaver/"
            )
            val imageUri =
                contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
            val output: OutputStream = contentResolver.openOutputStream(imageUri!!)!!
            // Both streams are closed, also when the copy fails.
            output.use { videoInputStream?.use {
                output.write(it.readBytes())
            } }
            UtilityClass.showCustomToast(
                Toast(this),
                "Status Saved Successfully",
                this,
                R.layout.layout_success
            )
            val currentDataTime =
                SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault()).format(Date())

            val file = File(filePath)
            val convertedPath: String = file.absolutePath
            val name = file.name

            saveAsRecent(convertedPath,name,currentDataTime,convertFileSize(filePath))

        } catch (e: Exception) {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show()
            UtilityClass.showCustomToast(Toast(this), "Failed", this, R.layout.layouterror)
            bindingVidPlay!!.btnDown.setImageDrawable(resources.getDrawable(R.drawable.download_button))
            return
        }
    }

    /**
     * Copies by file path, which is used below Android 10. FileUtils.copyFileToDirectory keeps the
     * source's own name, so the copy is named after videoPath and not fileName. The media-scan
     * broadcast then points at that name inside the folder.
     */
    private fun saveStatusVideo(videoPath: String) {
        val path = Environment.getExternalStorageDirectory().toString()
        val directory = File("$path/Documents/WhatsAppStatusSaver")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        if (directory.exists()) {
            directory.delete()
        }
        try {
            FileUtils.copyFileToDirectory(File(videoPath), directory)
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(directory, File(videoPath).name))
                )
            )

            UtilityClass.showCustomToast(
                Toast(this),
                "Status Saved Successfully",
                this,
                R.layout.layout_success
            )




        } catch (e: Exception) {
            e.printStackTrace()
            // Puts back the download icon that the click handler set to a tick before the save.
            bindingVidPlay!!.btnDown.setImageDrawable(resources.getDrawable(R.drawable.download_button))
            Toast.makeText(this, "Status saving failed", Toast.LENGTH_SHORT).show()
            UtilityClass.showCustomToast(
                Toast(this),
                "Status saving failed",
                this,
                R.layout.layouterror
            )
        }
    }

    /**
     * The FileProvider authority is the package name, so the manifest must declare a provider with
     * that authority and a path that covers the file; otherwise getUriForFile throws here.
     */
    private fun shareVideoOfScreen() {
        val f = File(filePath)
        val uri = FileProvider.getUriForFile(
            this@PlayVideoActivityPlay,
            packageName, f
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // The wildcard type lets the chooser offer any app that accepts a stream.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "File Share"))
    }

    private fun saveAsRecent(
        absolutePath: String,
        name: String,
        currentDataTime: String,
        convertFileSize: String
    ) {
    }

    /**
     * Despite its name, the argument is a file path. File.length() gives bytes, divided once for
     * KB. The unit follows the thresholds, with a tab before it: 3,145,728 bytes gives 3072 KB and
     * 3.0 MB, so "3\tMB". A missing file has length 0 and gives "0\tKB".
     */
    private fun convertFileSize(bytesTotal: String?): String {
        var displaySize: String
        val size = File(bytesTotal).length() / 1024.0
        val sizeMb = size / 1024.0
        val sizeGb = sizeMb / 1024.0
        val df = DecimalFormat("#.##")
        if (sizeMb >= 1024) {
            displaySize = df.format(sizeGb) + "\tGB"
        } else if (size >= 1024) {
            displaySize = df.format(sizeMb) + "\tMB"
        } else {
            displaySize = df.format(size) + "\tKB"

        }
        return displaySize
    }


    override fun onStart() {
        super.onStart()
        // The player is built on every start, since onStop releases it; a return resumes at the
        // position it had reached.
        try {
            simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
            bindingVidPlay!!.exoplayerView.player = simpleExoPlayer
            val mediaItem = MediaItem.fromUri(fileUri.toString())
            simpleExoPlayer?.addMediaItem(mediaItem)
            // Seeking before prepare makes loading start at the saved position, and playWhenReady
            // starts playback once it is buffered.
            simpleExoPlayer?.seekTo(playbackPosition)
            simpleExoPlayer?.prepare()
            simpleExoPlayer?.playWhenReady = true
        } catch (e: Exception) {
            // A failure is only logged, so the view is left without a player.
            Log.e("TAG", "Error : $e")
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun releasePlayer() {
        // The position is read before release, since the released player is no longer used. This
        // requires the player to have been built in onStart.
        playbackPosition = simpleExoPlayer?.currentPosition!!
        simpleExoPlayer?.release()
    }


     /**
      * super.onBackPressed is not called, so whether the screen closes on back depends on the
      * interstitial-ad helper.
      */
     override fun onBackPressed() {


        VideoDownloaderAppMyAppShowAds.backPressInterstitialAd(
            this,
            VideoDownloaderAppMyAppAds.admobInterstitialAd)

    }
}
