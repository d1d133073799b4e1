/*
 * Shows saved status files in vid_item_save rows and opens the matching viewer on tap. Binding
 * reads the ModelClassWhatsApp at the position and uses the ".mp4" suffix of its path twice. First
 * it picks the corner icon: play for videos and img_icon for anything else. Then, on click, it
 * picks the target: PlayVideoActivityPlay for videos and ScreenWhatsAppImgActivity otherwise. Each
 * intent carries the path, the name, a fixed "notToSave" flag and the fromWhich tag.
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
 * The suppression covers the deprecated Resources.getDrawable(int) calls. fromWhich is only
 * forwarded as an extra and does not change how rows are drawn.
 */
@Suppress("DEPRECATION")
class SavedWhatsAppStatusAdapter(var context: Context, var list: ArrayList<ModelClassWhatsApp>,var fromWhich:String) : RecyclerView.Adapter<SavedWhatsAppStatusAdapter.HolderClass>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderClass {
        return HolderClass(LayoutInflater.from(context).inflate(R.layout.vid_item_save, parent, false))
    }

    override fun onBindViewHolder(holder: HolderClass, position: Int) {
        val mModel = list[position]
        // Selecting the TextView is what lets a marquee run, if the layout's ellipsizing asks for
        // one.
        holder.txt.isSelected = true


        // The check is case-sensitive, so a name like "clip.MP4" takes the image branch and gets
        // the image icon.
        if (mModel.filepath.endsWith(".mp4")) {
            holder.playVideoBtn.setImageDrawable(context.resources.getDrawable(R.drawable.play))
            Glide.with(context).load(mModel.filepath).into(holder.img)
            holder.txt.setText(mModel.fileName)
        } else {
            holder.playVideoBtn.setImageDrawable(context.resources.getDrawable(R.drawable.img_icon))
            Glide.with(context).load(mModel.filepath).into(holder.img)
            holder.txt.setText(mModel.fileName)
        }

        // The listener is set anew on every bind and captures this row's mModel, so a reused
        // holder never opens a stale file.
        holder.cardBtn.setOnClickListener{
            if (mModel.filepath.endsWith(".mp4")) {
                var intent = Intent(context, PlayVideoActivityPlay::class.java)
                intent.putExtra("filePath", mModel.filepath)
                intent.putExtra("fileName",mModel.fileName)
                intent.putExtra("from", "notToSave")
                // The tag is sent under the key "fromWhich". The Vimeo adapter sends the same kind
                // of value under "twitterfrom".
                intent.putExtra("fromWhich", fromWhich)
                context.startActivity(intent)
            } else {
                var intent = Intent(context, ScreenWhatsAppImgActivity::class.java)
                intent.putExtra("filePath", mModel.filepath)
                intent.putExtra("fileName", mModel.fileName)
                intent.putExtra("from", "notToSave")
                intent.putExtra("fromWhich", fromWhich)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the view references looked up once when the row is inflated.
     */
    class HolderClass(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.imageViewImageMedia)
        val playVideoBtn: ImageView = itemView.findViewById(R.id.playVideo)
        val txt: TextView = itemView.findViewById(R.id.txt)
        val cardBtn: ConstraintLayout = itemView.findViewById(R.id.cardBtn)


    }
}
