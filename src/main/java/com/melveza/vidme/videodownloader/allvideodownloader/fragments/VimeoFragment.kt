/*
 * Builds the Vimeo tab each time its view is created by reading the folder synchronously with
 * savedMediaFiles, which creates the folder when missing. The progress bar is therefore always
 * hidden, and the grid and the not-found views take opposite visibilities.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentVimeoBinding
import com.melveza.vidme.videodownloader.allvideodownloader.fragmentadapter.SavedVimeoVideoAdapter

/**
 * Lists the saved Vimeo files in a three-column grid, newest first, or shows the not-found views.
 */
class VimeoFragment : Fragment() {
    /**
     * Joined to the external storage path as plain text, so the leading slash is needed.
     */
    var folderName = "/Documents/VimeoVideos/"
    var bindingVimeo: FragmentVimeoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingVimeo = FragmentVimeoBinding.inflate(inflater, container, false)
        val binding = bindingVimeo!!
        val list = savedMediaFiles(folderName)
        val empty = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.notFound.visibility = empty
        binding.notFoundImg.visibility = empty
        binding.progressBar.visibility = View.GONE
        binding.vimeosaveved.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.vimeosaveved.layoutManager = GridLayoutManager(requireContext(), 3)
        // The adapter gets the list even when it is empty; the grid is then GONE.
        binding.vimeosaveved.adapter = SavedVimeoVideoAdapter(requireContext(), list, "Vimeo")
        return binding.root
    }
}
