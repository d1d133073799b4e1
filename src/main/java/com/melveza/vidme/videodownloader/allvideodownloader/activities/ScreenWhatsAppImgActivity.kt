/*
 * Shows one image full screen from a path passed in the launching intent, and lets the user save,
 * share or delete it. onCreate reads the intent extras into fields, chooses which buttons are
 * visible, and sets the download icon by checking whether a file of the same name is already in
 * the Documents save folder. It then wires up the click handlers. Saving takes one of two routes
 * by platform level: on Q and above the bytes are copied into a new MediaStore entry, and below Q
 * the file is copied into the folder directly and announced to the media scanner. The filePath
 * field is set once in onCreate, and the save, share and delete paths all read it afterwards.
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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppShowAds
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityScreenWhatsAppImgBinding
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.apache.commons.io.FileUtils

class ScreenWhatsAppImgActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; every handler dereferences it with !!, so they all rely on onCreate
     * having run first.
     */
    var bindingImage: ActivityScreenWhatsAppImgBinding? = null
    private lateinit var filePath: String
    /**
     * Only the Q save path reads this, appending it to the Documents directory; the below-Q path
     * and imageTick write the same folder out literally.
     */
    var folderName = "/WhatsAppStatusSaver"
    var fileName: String? = null
    /**
     * Any non-null value switches the screen to share-and-delete mode, and the exact value
     * "notToSave" also decides where a deletion navigates.
     */
    var from: String? = null
    var fromWhich: String? = null
    /**
     * Parsed from filePath in onCreate; the Q save path parses its own argument instead of reading
     * this field.
     */
    var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        bindingImage = ActivityScreenWhatsAppImgBinding.inflate(layoutInflater)
        setContentView(bindingImage!!.root)

        // The template turns a missing extra into the text "null" rather than a null, so the
        // lateinit field is always initialized.
        filePath = "${intent.getStringExtra("filePath")}"
        uri = Uri.parse(filePath)
        from = intent.getStringExtra("from")
        fromWhich = intent.getStringExtra("twitterfrom")
        fileName = intent.getStringExtra("fileName")

        // With no "from" extra, the layout's default visibility applies to all three buttons.
        if (from != null) {
            bindingImage!!.btnDown.visibility = View.GONE
            bindingImage!!.screenBtnShare.visibility = View.VISIBLE
            bindingImage!!.buttonDeleted.visibility = View.VISIBLE
        }

        // A null fileName is checked as a file literally named "null" because imageTick calls
        // toString on it.
        if (imageTick(fileName)) {

            bindingImage!!.btnDown.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.tick
                )
            )
        } else {

            bindingImage!!.btnDown.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.download_button
                )
            )
        }

        Log.d("varMsg", "onCreate: $filePath")

        Glide.with(this).load(filePath).into(bindingImage!!.imageScreen)

        // The tick is shown before saving starts; the Q path puts the download icon back only in
        // its catch block, while the below-Q path re-checks the folder after copying.
        bindingImage!!.btnDown.setOnClickListener {

            bindingImage!!.btnDown.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.tick
                )
            )

            // From Q on, the file is written through MediaStore with a relative path instead of a
            // direct path on external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveStatusImage_Q(filePath)
                Log.d("varMsg", "above Q: ")

            } else {
                saveStatusImage(filePath)
                bindingImage!!.btnDown.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (imageTick(fileName)) R.drawable.tick else R.drawable.download_button
                    )
                )
                Log.d("varMsg", "below Q: ")
            }
        }

        bindingImage!!.buttonDeleted.setOnClickListener {
            // The listener acts only on BUTTON_POSITIVE, which showDialogOK passes when the yes
            // view is tapped; tapping no just dismisses the dialog.
            showDialogOK { dialogInterface, i ->
                when (i) {
                    DialogInterface.BUTTON_POSITIVE -> deleteImageFile()
                }
            }
        }

        // Tapping the image behaves like back, so it goes through the ad-showing onBackPressed
        // below.
        bindingImage!!.imageScreen.setOnClickListener {
            onBackPressed()
        }

        bindingImage!!.screenBtnShare.setOnClickListener {
            shareImage()
        }
    }

    private fun shareImage() {

        // The authority is packageName, so a FileProvider declared with that exact authority and a
        // path covering filePath is needed; otherwise getUriForFile throws
        // IllegalArgumentException.
        val fileUri: Uri =
            FileProvider.getUriForFile(this, packageName, File(filePath))
        val shareIntent = Intent(Intent.ACTION_SEND)

        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // The wildcard type leaves the choice of receivers open to any app that accepts a stream.
        shareIntent.type = "*/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(Intent.createChooser(shareIntent, "File Share"))
    }

    /**
     * Builds a confirmation dialog from a custom layout; the transparent window background lets
     * the layout's own shape show through.
     */
    private fun showDialogOK(onClickListener: DialogInterface.OnClickListener) {
        val dialogBuilder = AlertDialog.Builder(this)
        val view =
            layoutInflater.inflate(R.layout.delete_layout, null)
        dialogBuilder.setView(view)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // These lookups come after show() because the dialog's content views exist only once it
        // has been shown.
        val deleteYes: TextView = alertDialog.findViewById(R.id.deleteYes)!!
        val deleteNo: TextView = alertDialog.findViewById(R.id.deleteNo)!!

        deleteYes.setOnClickListener {
            alertDialog.dismiss()
            onClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE)
        }
        deleteNo.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun deleteImageFile() {
        try {
            val file =
                File(filePath)
            // If the file does not exist, nothing happens: there is no toast and no navigation.
            if (file.exists()) {
                // A file that cannot be removed ends in the "Failed" toast below.
                if (!file.delete()) throw IOException("Could not delete $filePath")


                UtilityClass.showCustomToast(
                    Toast(this),
                    "Deleted",
                    this,
                    R.layout.layout_success
                )


                // "notToSave" returns to the downloads list, passing fromWhich under both keys,
                // and closes this screen; any other source opens the status list and leaves this
                // activity on the back stack.
                if (from == "notToSave") {
                    startActivity(
                        Intent(this, MyDownloadActivity::class.java)
                            .putExtra("from", fromWhich)
                            .putExtra("twitterfrom", fromWhich)
                    )
                    finish()
                } else {
                    startActivity(Intent(this, WhatsAppActivity::class.java))
                }
            }
        } catch (e: Exception) {
            UtilityClass.showCustomToast(
                Toast(this),
                "Failed",
                this,
                R.layout.layouterror
            )
        }
    }

    /**
     * Reads the whole source into memory with readBytes and writes it to a new entry under
     * Documents plus folderName, named fileName and typed image/jpeg.
     */
    private fun saveStatusImage_Q(fileUri: String?) {
        try {
            val inputStream = contentResolver.openInputStream(Uri.parse(fileUri))

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS + folderName
            )
            // insert can return null; the !! then throws into the catch block, which shows Failed
            // and restores the download icon.
            val uri = contentResolver.insert(
                MediaStore.Files.getContentUri("external"), values
            )
            val outputStream = contentResolver.openOutputStream(uri!!)
            // Both streams are closed, also when the copy fails.
            outputStream!!.use { inputStream?.use {
                outputStream.write(it.readBytes())
            } }

            UtilityClass.showCustomToast(
                Toast(this),
                "Status Saved Successfully",
                this,
                R.layout.layout_success
            )

            // hh is a 12-hour hour with no AM/PM marker, so 2:05 PM and 2:05 AM both format as
            // 02:05:00.
            val currentDataTime = SimpleDateFormat(
                "dd/MM/yyyy hh:mm:ss", Locale.getDefault()
            ).format(Date())

            val sourceFile = File(filePath)
            // These locals shadow the fields, so this.filePath is needed to reach the field when
            // computing the size.
            val filePath = sourceFile.absolutePath
            val fileName = sourceFile.name
            saveAsRecent(
                filePath,
                fileName,
                currentDataTime,
                convertFileSize(this.filePath)
            )

        } catch (e: Exception) {
            UtilityClass.showCustomToast(
                Toast(this),
                "Failed",
                this,
                R.layout.layouterror
            )
            bindingImage!!.btnDown.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.download_button))
        }
    }

    /**
     * Looks in the legacy external storage path and creates the folder if it is missing; if mkdirs
     * fails, the check simply returns false.
     */
    private fun imageTick(fileName: String?): Boolean {
        val storageDir = Environment.getExternalStorageDirectory().toString() + "/Documents/WhatsAppStatusSaver"
        val myDir = File(storageDir)
        if (!myDir.exists()) {
            myDir.mkdirs()
        }

        return File(myDir, fileName.toString()).exists()
    }

    /**
     * If the folder still does not exist after mkdirs, the method returns with no copy and no
     * toast.
     */
    private fun saveStatusImage(sourcePath: String?) {
        val destinationDir = Environment.getExternalStorageDirectory()
            .toString() + "/Documents/WhatsAppStatusSaver"
        val destinationDirFile = File(destinationDir)
        if (!destinationDirFile.exists()) {
            destinationDirFile.mkdirs()
        }
        if (destinationDirFile.exists()) {
            try {
                // The copy keeps the source file's name and overwrites a file of the same name
                // already in the folder; a missing source throws into the catch.
                FileUtils.copyFileToDirectory(File(sourcePath), destinationDirFile)

                val filePaths = destinationDirFile.absolutePath

                val file = File(filePaths, File(sourcePath).name)
                val uri = Uri.fromFile(file)
                // Asks the media scanner to index the copied file so that gallery apps list it.
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                UtilityClass.showCustomToast(
                    Toast(this),
                    "Status Saved Successfully",
                    this,
                    R.layout.layout_success
                )
                val currentDataTime = SimpleDateFormat(
                    "dd/MM/yyyy hh:mm:ss", Locale.getDefault()
                ).format(Date())

                val sourceFile = File(filePath)
                val filePath = sourceFile.absolutePath
                val fileName = sourceFile.name
                saveAsRecent(filePath, fileName, currentDataTime, convertFileSize(this.filePath))
            } catch (e: Exception) {
                e.printStackTrace()
                UtilityClass.showCustomToast(
                    Toast(this),
                    "Status saving failed",
                    this,
                    R.layout.layouterror
                )
            }
        }
    }

    // Formats the size of the file at the given path as KB, MB or GB.
    private fun convertFileSize(bytesTotal: String): String {
        // Example: 3,145,728 bytes gives kb 3072 and mb 3.0; mb is under 1024 but kb is not, so
        // the result is "3\tMB". A missing file has length 0 and gives "0\tKB".
        val kb = File(bytesTotal).length() / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        // The checks run from the largest unit down, so each value is shown in the biggest unit
        // that reaches 1024 of the next unit below it.
        return if (mb >= 1024.0) {
            DecimalFormat("#.##").format(gb) + "\tGB"
        } else if (kb >= 1024.0) {
            DecimalFormat("#.##").format(mb) + "\tMB"
        } else {
            DecimalFormat("#.##").format(kb) + "\tKB"
        }
    }

    private fun saveAsRecent(
        filePath: String,
        fileName: String,
        currentDataTime: String,
        fileSize: String
    ) {
    }

    /**
     * Back presses are handed to the ad helper together with the shared interstitial ad.
     */
    override fun onBackPressed() {

        VideoDownloaderAppMyAppShowAds.backPressInterstitialAd(
            this,
            VideoDownloaderAppMyAppAds.admobInterstitialAd
        )
    }
}
