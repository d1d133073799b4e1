/*
 * Scans a fixed folder under external storage for .mp4 and .jpg files and shows them newest first
 * in a three-column grid. onCreateView resets the shared list and launches a coroutine on the main
 * thread that creates the folder if needed. That coroutine fills the list through getListFiles and
 * hands the result to setDataInRecyclerView. setDataInRecyclerView sorts the files and either
 * shows the grid or the not-found views. Every scan appends to the same list field, so the reset
 * in onCreateView must come before the coroutine runs.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.melveza.vidme.videodownloader.allvideodownloader.activities.MyDownloadActivity
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentFacebookBinding
import com.melveza.vidme.videodownloader.allvideodownloader.fragmentadapter.FbAdapterVid
import com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory.ModelClassWhatsApp

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class FacebookFragment : Fragment() , CoroutineScope by MainScope(){
    /**
     * The binding is set in onCreateView, and every later access dereferences it with !!.
     */
    var bindingFbVid: FragmentFacebookBinding?=null
    /**
     * This is the accumulator that getListFiles appends to at every level of recursion.
     */
    lateinit var list:ArrayList<ModelClassWhatsApp>
    /**
     * The path is appended to the external storage root, giving for example
     * "/storage/emulated/0/Documents/FbVideos/".
     */
    var folderName:String = "/Documents/FbVideos/"
    lateinit var savedFbVideoAdapter: FbAdapterVid
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

bindingFbVid= FragmentFacebookBinding.inflate(inflater, container, false)
        // The cast only checks the host type. A failure is logged and the view still builds.
        try {

            val requireActivity = requireActivity()
            (requireActivity as MyDownloadActivity)
        }catch (e:Exception){
            Log.d("try", "onCreateView: "+e.message)
        }

        // A new list on each view creation keeps a second scan from appending duplicates to the
        // first scan's results.
        list= ArrayList()

         // MainScope with Dispatchers.Main runs the scan on the UI thread, so
         // setDataInRecyclerView can touch views directly.
         launch(Dispatchers.Main) {
             val path = Environment.getExternalStorageDirectory().toString()
             val directory = File(path+folderName)
             // Creating the folder first means listFiles returns an array, possibly empty, instead
             // of null for a missing path.
             if (!directory.exists()) {
                 directory.mkdirs()
             }

             val listFiles = getListFiles(directory)
             if (listFiles != null) {
                 setDataInRecyclerView(listFiles)
             }

         }

        return bindingFbVid!!.root

    }
    /**
     * Walks the directory depth-first and adds matching files to the shared list. Recursive calls
     * ignore their return value because they fill the same list. For example, a.mp4, b.txt and
     * sub/c.jpg yield a.mp4 and c.jpg. If listFiles returns null, the !! throws; the error is
     * logged and whatever was gathered so far is returned.
     */
    private fun getListFiles(directory: File): ArrayList<ModelClassWhatsApp> {
        try {
            for (file in directory.listFiles()!!) {
                if (file.isFile) {

                    val filePath = file.absolutePath
                    val fileName = file.name
                    val timeStamp = file.lastModified().toString()
                    // Only these two suffixes are kept, and the match is case-sensitive.
                    if (filePath.endsWith(".mp4") ||filePath.endsWith(".jpg")) {
                        list.add(ModelClassWhatsApp(fileName, filePath, timeStamp))
                    }
                } else if (file.isDirectory) {
                    getListFiles(File(file.path))
                }
            }
        } catch (e: NullPointerException) {
            Log.d("Message1", "NullPointerException: " + e.message)
        } catch (e: Exception) {
            Log.d("varMessage2", "Exception: " + e.message)
        }
        Log.d("TAG", "getListFiles: "+list.size)
        return list
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setDataInRecyclerView(listFiles: ArrayList<ModelClassWhatsApp>) {
    // Sorts newest first by lastModified: with values 200 and 100, the 200 item comes first. A
    // list of zero or one item is left as it is.
    if (listFiles.size>1){ listFiles.sortWith{ o1, o2 ->
        compareValues(o2.lastModified, o1.lastModified)
        }

    }
        savedFbVideoAdapter = FbAdapterVid(requireContext(), listFiles, "Facebook")

        // With no files, the not-found text and image show, and the progress view and grid are
        // hidden.
        if (listFiles.size <= 0) {
            bindingFbVid!!.fbnotfound.visibility = View.VISIBLE
            bindingFbVid!!.fbimg.visibility = View.VISIBLE
            bindingFbVid!!.fbprogress.visibility = View.GONE
            bindingFbVid!!.faceboolsaveved.visibility = View.GONE
        } else {
            bindingFbVid!!.fbnotfound.visibility = View.GONE
            bindingFbVid!!.fbimg.visibility = View.GONE
            bindingFbVid!!.fbprogress.visibility = View.GONE
            bindingFbVid!!.faceboolsaveved.visibility = View.VISIBLE
            // A three-column grid, with the adapter tagged "Facebook" as its source.
            bindingFbVid!!.faceboolsaveved.layoutManager = GridLayoutManager(requireContext(), 3)
            bindingFbVid!!.faceboolsaveved.adapter = savedFbVideoAdapter
        }


    }

}
