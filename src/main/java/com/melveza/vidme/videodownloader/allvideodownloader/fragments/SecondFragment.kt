/*
 * Shows the second step of the same sequence, hosted by the activity's R.id.navSecond
 * NavHostFragment. onCreateView inflates the binding, resolves the host's NavController, and makes
 * secondNext move on to thirdFragment while showing a short toast.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentSecondBinding

class SecondFragment : Fragment() {
    var bindingSecondFragment: FragmentSecondBinding? = null
    lateinit var navControllerVidSecond: NavController
    lateinit var navHostFragmentSecond: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        bindingSecondFragment = FragmentSecondBinding.inflate(inflater, container, false)

        // Resolved again on every view creation from the activity's fragment manager; the cast
        // throws if the fragment under that id is missing or is not a NavHostFragment.
        navHostFragmentSecond =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navSecond) as NavHostFragment
        navControllerVidSecond = navHostFragmentSecond.navController

        bindingSecondFragment!!.secondNext.setOnClickListener {
            // The destination id must belong to the graph of the navSecond host, otherwise
            // navigate throws IllegalArgumentException.
            navControllerVidSecond.navigate(R.id.thirdFragment)
            Toast.makeText(requireContext(), "this", Toast.LENGTH_SHORT).show()
        }
        return bindingSecondFragment!!.root
    }


}
