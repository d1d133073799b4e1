/*
 * Lists saved videos and images from a fixed folder on external storage in a three-column grid.
 * onCreateView builds the grid, clears the list field, and launches a coroutine from the
 * fragment's MainScope. That coroutine creates the folder if needed, walks it with getListFiles
 * and passes the result to setDataInRecyclerView. Because the coroutine runs on Dispatchers.Main,
 * the whole file walk happens on the main thread. setDataInRecyclerView then either attaches a
 * SavedSnackVideoAdapter or shows the not-found views.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentSnackBinding
import com.melveza.vidme.videodownloader.allvideodownloader.fragmentadapter.SavedSnackVideoAdapter
import com.melveza.vidme.videodownloader.allvideodownloader.whatsupdirectory.ModelClassWhatsApp

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SnackFragment : Fragment(), CoroutineScope by MainScope() {
    /**
     * Appended to the external storage root as a plain string, so the leading slash is needed: a
     * root of /sdcard gives /sdcard/Documents/snackVideoSnack/.
     */
    var folderName = "/Documents/snackVideoSnack/"
    var bindingSaveSnack: FragmentSnackBinding? = null

    lateinit var list: ArrayList<ModelClassWhatsApp>
    lateinit var savedSnackVideoAdapter: SavedSnackVideoAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingSaveSnack = FragmentSnackBinding.inflate(inflater, container, false)
        bindingSaveSnack!!.snacksaveved.layoutManager = GridLayoutManager(requireContext(), 3)
        bindingSaveSnack!!.snacksaveved.setHasFixedSize(true)
        // Must be reset before the scan, since getListFiles appends to this field rather than to a
        // local list.
        list = ArrayList()

        launch(Dispatchers.Main) {
            val destination =
                File(Environment.getExternalStorageDirectory().toString() + folderName)
            if (!destination.exists()) {
                destination.mkdirs()
            }
            val arrayList = getListFiles(destination)
            setDataInRecyclerView(arrayList)
        }

        return bindingSaveSnack?.root
    }

    // Collects .mp4 and .jpg files from the directory and its subdirectories into list
    private fun getListFiles(parentDir: File): ArrayList<ModelClassWhatsApp> {
        try {
            // listFiles returns null when the path is not a readable directory; the !! turns that
            // into a NullPointerException, which is logged below and leaves list unchanged.
            val files = parentDir.listFiles()!!
            for (file in files) {
                if (file.isFile) {
                    val fileAbsolutePath = file.absolutePath

                    var lastModifiedTime = file.lastModified()
                    val fileName = file.name
                    // The suffix test is case-sensitive, so clip.mp4 is kept but clip.MP4 is
                    // skipped.
                    if (fileAbsolutePath.endsWith(".mp4") || fileAbsolutePath.endsWith(".jpg")) {
                        list.add(
                            ModelClassWhatsApp(
                                fileName,
                                fileAbsolutePath,
                                lastModifiedTime.toString()
                            )
                        )
                    }
                } else if (file.isDirectory) {
                    val path = file.path
                    // The recursive call appends into the same list field, so its return value is
                    // not needed.
                    getListFiles(File(path))
                }
            }
        } catch (e: NullPointerException) {
            Log.d("varMsg", "NullPointerException: " + e.message)
        } catch (e: Exception) {
            Log.d("varMsg", "Exception: " + e.message)
        }
        return list
    }

    private fun setDataInRecyclerView(arrayList: ArrayList<ModelClassWhatsApp>) {
        // Sorts newest first by each item's lastModified; with zero or one item there is nothing
        // to order.
        if (arrayList.size > 1) {
            arrayList.sortByDescending {
                it.lastModified
            }

        }

        savedSnackVideoAdapter = SavedSnackVideoAdapter(requireContext(), arrayList, "Snack")


        if (arrayList.size <= 0) {
            bindingSaveSnack!!.notFound.visibility = View.VISIBLE
            bindingSaveSnack!!.notFoundImg.visibility = View.VISIBLE
            bindingSaveSnack!!.progressBar.visibility = View.GONE
            bindingSaveSnack!!.snacksaveved.visibility = View.GONE


        } else {
            bindingSaveSnack!!.notFound.visibility = View.GONE
            bindingSaveSnack!!.notFoundImg.visibility = View.GONE
            bindingSaveSnack!!.progressBar.visibility = View.GONE
            bindingSaveSnack!!.snacksaveved.visibility = View.VISIBLE
            bindingSaveSnack!!.snacksaveved.adapter = savedSnackVideoAdapter

        }


    }


}
