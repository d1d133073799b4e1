/*
 * Shows a list of WhatsApp status files in a RecyclerView, one row per ModelClassWhatsApp item.
 * Each row loads the file itself as its thumbnail through Glide. It also picks a small badge icon
 * by checking whether a file with the same name already exists in Documents/WhatsAppStatusSaver on
 * external storage. Tapping a row opens the video player or the image screen, chosen by file
 * extension. The adapter keeps a reference to the list it is given, so the row count and the bound
 * items follow that list.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.adapters

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.activities.PlayVideoActivityPlay
import com.melveza.vidme.videodownloader.allvideodownloader.activities.ScreenWhatsAppImgActivity
import com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory.ModelClassWhatsApp

import java.io.File
import java.util.ArrayList

class WhatsAppVidAdapterStatus(
    var context: Context,
    var list: ArrayList<ModelClassWhatsApp>
) : RecyclerView.Adapter<WhatsAppVidAdapterStatus.HolderClass>() {
    var folderName: String = "/WhatsAppStatusSaver"

    /**
     * Looks up the thumbnail, badge and card views once for each inflated row, so binding does not
     * search the view tree again.
     */
    class HolderClass(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: AppCompatImageView
        val playVideoBtn: ImageView
        val cardBtn: CardView

        init {
            img = itemView.findViewById(R.id.imageViewImageMedia)
            playVideoBtn = itemView.findViewById(R.id.PlayVideo)
            cardBtn = itemView.findViewById(R.id.cardBtn)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.row_whats, parent, false)
        return HolderClass(view)
    }

    override fun onBindViewHolder(holder: HolderClass, position: Int) {
        val whatsAppModelClass: ModelClassWhatsApp = list.get(position)
        // The badge is set before the thumbnail. The click listener captures this bind's item, so
        // a recycled row always opens the file it currently shows.
        imageTick(whatsAppModelClass, holder)
        Glide.with(context)
            .load(whatsAppModelClass.filepath)
            .into(holder.img)


        holder.cardBtn.setOnClickListener(View.OnClickListener { view ->
            if (whatsAppModelClass.filepath.endsWith(".mp4")) {
                context.startActivity(
                    Intent(
                        context,
                        PlayVideoActivityPlay::class.java
                    ).putExtra("filePath", whatsAppModelClass.filepath)
                        .putExtra("fileName", whatsAppModelClass.fileName)
                )
            } else if (whatsAppModelClass.filepath.endsWith(".jpg")) {
                context.startActivity(
                    Intent(
                        context,
                        ScreenWhatsAppImgActivity::class.java
                    ).putExtra("filePath", whatsAppModelClass.filepath)
                        .putExtra("fileName", whatsAppModelClass.fileName)
                )
            }
        })
    }

    private fun imageTick(whatsAppModelClass: ModelClassWhatsApp, holder: HolderClass) {
        // Runs on every bind and creates the saver folder as a side effect.
        var locationPath: String = Environment.getExternalStorageDirectory().toString()
        val folder = File("$locationPath/Documents/WhatsAppStatusSaver")
        if (!folder.exists()) {
            // Create the folder if it doesn't exist
            folder.mkdirs()
        }
        // A match is by file name only. A saved copy with the same name counts as saved even if
        // its content differs.
        val file = File(folder, whatsAppModelClass.fileName)
        val exists: Boolean = file.exists()
        // A saved file gets the tick whatever its type. Otherwise an ".mp4" gets the play icon and
        // everything else gets the image icon. For example, unsaved "a.mp4" shows play and saved
        // "a.mp4" shows tick.
        if (exists) {
            Glide.with(context)
                .load(context.getResources().getDrawable(R.drawable.tick))
                .into(holder.playVideoBtn)
        } else if (whatsAppModelClass.filepath.endsWith(".mp4")) {
            Glide.with(context)
                .load(context.getResources().getDrawable(R.drawable.play))
                .into(holder.playVideoBtn)
        } else {
            Glide.with(context)
                .load(context.getResources().getDrawable(R.drawable.img_icon))
                .into(holder.playVideoBtn)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
