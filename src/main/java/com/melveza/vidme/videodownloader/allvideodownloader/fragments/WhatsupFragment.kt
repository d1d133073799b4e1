/*
 * Builds the WhatsApp tab from the files that savedMediaFiles finds in folderName, read
 * synchronously on each view creation; the folder is created if absent. The progress view prowhat
 * is hidden at once. txtwhat and imgwhat show only when no file was found, and the grid only when
 * at least one was.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentWhatsupBinding
import com.melveza.vidme.videodownloader.allvideodownloader.fragmentadapter.SavedWhatsAppStatusAdapter

/**
 * Lists the saved WhatsApp files in a three-column grid, newest first, or shows the not-found views.
 */
class WhatsupFragment : Fragment() {
    /**
     * Must begin with a slash, because it is concatenated to the external storage path as text.
     */
    var folderName = "/Documents/WhatsAppStatusSaver/"
    var bindingWhatsup: FragmentWhatsupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingWhatsup = FragmentWhatsupBinding.inflate(inflater, container, false)
        val binding = bindingWhatsup!!
        val list = savedMediaFiles(folderName)
        val empty = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.txtwhat.visibility = empty
        binding.imgwhat.visibility = empty
        binding.prowhat.visibility = View.GONE
        binding.whatsappsaveved.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // Three columns per row; for example, seven files fill three rows.
        binding.whatsappsaveved.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.whatsappsaveved.adapter = SavedWhatsAppStatusAdapter(requireContext(), list, "WhatsApp")
        return binding.root
    }
}
