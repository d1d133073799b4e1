/*
 * Holds process-wide mutable fields and string constants in a companion object, next to a helper
 * that shows a toast built from a custom inflated layout.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.utils

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.melveza.vidme.videodownloader.allvideodownloader.Models.DownloadModel
import com.melveza.vidme.videodownloader.allvideodownloader.R

class UtilityClass {
    companion object {
        var fileName: String? = null
        var downloadIDConstant: Long? = null

        var downloadStatus: Boolean? = null
        var listData: ArrayList<DownloadModel>? = null
        var acceptValue: String = " "

        val OK = "OK"

        val PREFS_NAME = "preferenceName"
        val ACCEPT_KEY = "Accept"
        var start: String = ""
        var whatsStatusTypeLoaded: String = "preLoaded"
        var isDownloadedVideo: String = ""


        /**
         * Inflates toastLayout with the activity's cl_customToastContainer as parent and writes
         * the message into tv_message. It anchors the toast at the bottom, raised by 300 pixels,
         * and shows it for the short duration. The inflated view must contain tv_message, or the
         * text assignment throws.
         */
        fun showCustomToast(toast: Toast, message: String, activity: Activity,toastLayout:Int) = toast.run {
            val layout = activity.layoutInflater.inflate(toastLayout,
                activity.findViewById<ViewGroup>(R.id.cl_customToastContainer))

            val text: TextView = layout.findViewById(R.id.tv_message)
            text.text = message

            this.setGravity(Gravity.BOTTOM, 0, 300)
            this.duration = Toast.LENGTH_SHORT
            this.view = layout
            this.show()
        }
    }
}
