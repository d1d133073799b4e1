/*
 * Builds the Twitter tab each time its view is created. The files are read synchronously through
 * savedMediaFiles, which also creates the folder, so the progress bar is hidden straight away.
 * Either the grid or the not-found text and image are then shown.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentTwitterBinding
import com.melveza.vidme.videodownloader.allvideodownloader.fragmentadapter.SavedTwitterVideoAdapter

/**
 * Lists the saved Twitter files in a three-column grid, newest first, or shows the not-found views.
 */
class TwitterFragment : Fragment() {
    /**
     * Appended to the external storage path as text, so it must start with a slash.
     */
    var folderName = "/Documents/TwitterVideos/"
    var bindingTwitter: FragmentTwitterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingTwitter = FragmentTwitterBinding.inflate(inflater, container, false)
        val binding = bindingTwitter!!
        val list = savedMediaFiles(folderName)
        // An empty list shows the not-found views and hides the grid; any other list does the
        // reverse.
        val empty = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.notFound.visibility = empty
        binding.notFoundImg.visibility = empty
        binding.progressBar.visibility = View.GONE
        binding.twittersaveved.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.twittersaveved.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.twittersaveved.adapter = SavedTwitterVideoAdapter(requireContext(), list, "Twitter")
        return binding.root
    }
}
