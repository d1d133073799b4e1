/*
 * Lists saved media as rows built from vid_item_save, each with a thumbnail, a file name and a
 * play icon, and opens a viewer when a row is tapped. onCreateViewHolder inflates the row into
 * HolderClass, and onBindViewHolder fills it from the ModelClassWhatsApp at that position. The
 * click handler then picks the activity by the path's ".mp4" suffix: videos go to
 * PlayVideoActivityPlay and anything else goes to ScreenWhatsAppImgActivity. The list is read by
 * position on every bind, so any change to it has to be followed by an adapter notify call before
 * it shows.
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

/**
 * The suppression covers the Resources.getDrawable(int) calls used during binding. fromWhich is
 * never read here, only forwarded as an intent extra on each tap.
 */
@Suppress("DEPRECATION")
class SavedVimeoVideoAdapter(var context: Context, var list: ArrayList<ModelClassWhatsApp>,var fromWhich:String) : RecyclerView.Adapter<SavedVimeoVideoAdapter.HolderClass>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
        return HolderClass(LayoutInflater.from(context).inflate(R.layout.vid_item_save, parent, false))
    }

    override fun onBindViewHolder(holder: HolderClass, position: Int) {
        val modelClass = list[position]
        // A TextView only runs a marquee while it is selected, so this lets long names scroll if
        // the layout sets marquee ellipsizing.
        holder.txt.isSelected = true

        // Both branches set the same play icon, so a video and an image look alike here. Glide
        // loads the local file path straight into the thumbnail view.
        if (modelClass.filepath.endsWith(".mp4")) {
            holder.playVideoBtn.setImageDrawable(context.resources.getDrawable(R.drawable.play))
            Glide.with(context).load(modelClass.filepath).into(holder.img)
            holder.txt.setText(modelClass.fileName)
        } else {
            holder.playVideoBtn.setImageDrawable(context.resources.getDrawable(R.drawable.play))
            Glide.with(context).load(modelClass.filepath).into(holder.img)
            holder.txt.setText(modelClass.fileName)
        }

        // The lambda captures modelClass from this bind. Because a recycled holder is bound again,
        // the listener is replaced and a tap always opens the item currently shown.
        holder.cardBtn.setOnClickListener{
            if (modelClass.filepath.endsWith(".mp4")) {
                val intent= Intent(context, PlayVideoActivityPlay::class.java)
                intent.putExtra("filePath", modelClass.filepath)
                intent.putExtra("fileName", modelClass.fileName)
                intent.putExtra("from", "notToSave")
                // The source tag goes under the key "twitterfrom" here, while
                // SavedWhatsAppStatusAdapter sends it under "fromWhich".
                intent.putExtra("twitterfrom", fromWhich)
                context.startActivity(intent)
            } else {
                val intent=Intent(context, ScreenWhatsAppImgActivity::class.java)
                intent.putExtra("filePath", modelClass.filepath)
                intent.putExtra("fileName", modelClass.fileName)
                intent.putExtra("from", "notToSave")
                intent.putExtra("twitterfrom", fromWhich)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up the row's views once per inflated row so rebinding does not repeat findViewById.
     */
    class HolderClass(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.imageViewImageMedia)
        val playVideoBtn: ImageView = itemView.findViewById(R.id.playVideo)
        val txt: TextView = itemView.findViewById(R.id.txt)
        val cardBtn: ConstraintLayout = itemView.findViewById(R.id.cardBtn)


    }
}
