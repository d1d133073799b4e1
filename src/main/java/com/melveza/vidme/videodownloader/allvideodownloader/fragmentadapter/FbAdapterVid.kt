/*
 * Lists saved media files in a RecyclerView, one card per ModelClassWhatsApp entry, and opens the
 * tapped file in a full-screen activity. onCreateViewHolder inflates vid_item_save, HolderClass
 * finds its views once, and onBindViewHolder fills them from list[position] and sets the tap
 * handler. Paths ending in ".mp4" get the play badge and open PlayVideoActivityPlay, and all
 * others get the image badge and open ScreenWhatsAppImgActivity, with fromWhich passed on
 * unchanged.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragmentadapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.activities.PlayVideoActivityPlay
import com.melveza.vidme.videodownloader.allvideodownloader.activities.ScreenWhatsAppImgActivity
import com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory.ModelClassWhatsApp

import java.util.ArrayList

class FbAdapterVid(
    var context: Context,
    var list: ArrayList<ModelClassWhatsApp>,
    var fromWhich: String
):RecyclerView.Adapter<FbAdapterVid.HolderClass>() {
    /**
     * Finds the four child views once per inflated row, so binding a recycled row does not search
     * the view tree again.
     */
    class HolderClass(itemView: View): RecyclerView.ViewHolder(itemView){
        val img = itemView.findViewById<ImageView>(R.id.imageViewImageMedia)
        val playVideoBtn = itemView.findViewById<ImageView>(R.id.playVideo)

        val txt = itemView.findViewById<TextView>(R.id.txt)

        val cardBtn = itemView.findViewById<ConstraintLayout>(R.id.cardBtn)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
        val view = LayoutInflater.from(context).inflate(R.layout.vid_item_save, parent, false)
        return HolderClass(view)
    }

    override fun onBindViewHolder(holder: HolderClass, position: Int) {
        val app = list[position]

        // A TextView only runs a marquee while selected, so this lets long names scroll if the
        // layout turns marquee on.
        holder.txt.isSelected = true

        // The test is case-sensitive: "clip.mp4" takes the video branch, but "clip.MP4" falls into
        // the image branch.
        if (app.filepath.endsWith(".mp4")){
            holder.playVideoBtn.setImageDrawable(context.resources.getDrawable(R.drawable.play))
            Glide.with(context).load(app.filepath).into(holder.img)
            holder.txt.text = app.fileName

        }else{
            holder.playVideoBtn.setImageDrawable(context.resources.getDrawable(R.drawable.img_icon))
            Glide.with(context).load(app.filepath).into(holder.img)
            holder.txt.text = app.fileName
        }

        // The lambda captures this position's item, and binding the row again replaces the
        // listener, so a tap always opens the file now shown.
        holder.cardBtn.setOnClickListener {
            if (app.filepath.endsWith(".mp4")){
                context.startActivity(
                    Intent(context, PlayVideoActivityPlay::class.java)
                        .putExtra("filePath", app.filepath)
                        .putExtra("fileName", app.fileName)
                        .putExtra("from", "notToSave")
                        .putExtra("twitterfrom", fromWhich)
                )
            }else{
                context.startActivity(
                    Intent(context, ScreenWhatsAppImgActivity::class.java)
                        .putExtra("filePath", app.filepath)
                        .putExtra("fileName", app.fileName)
                        .putExtra("from", "notToSave")
                        .putExtra("twitterfrom", fromWhich)
                )
            }

        }

    }

    /**
     * The caller must notify the adapter after changing list, since the count is read straight
     * from it.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
