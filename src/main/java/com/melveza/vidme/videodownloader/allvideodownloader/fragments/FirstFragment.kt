/*
 * Shows the first step of a screen sequence run by the NavHostFragment that the host activity
 * holds under R.id.navSecond. onCreateView inflates the binding, fetches that host's
 * NavController, and wires two taps: textView25 moves on to secondFragment inside the same host,
 * while skip3 leaves the sequence by starting HomeActivity.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.activities.HomeActivity
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentFirstBinding

class FirstFragment : Fragment() {
    var bindingFirstFragment: FragmentFirstBinding? = null
    lateinit var navControllerVidFirst: NavController
    lateinit var navHostFragmentFirst: NavHostFragment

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
        bindingFirstFragment = FragmentFirstBinding.inflate(inflater, container, false)

        // The host is looked up in the activity's fragment manager, not this fragment's parent;
        // the cast throws if that id holds no fragment or a fragment of another type.
        navHostFragmentFirst = requireActivity().supportFragmentManager.findFragmentById(R.id.navSecond) as NavHostFragment
        navControllerVidFirst = navHostFragmentFirst.navController

        bindingFirstFragment!!.textView25.setOnClickListener {
            navControllerVidFirst.navigate(R.id.secondFragment)
        }
        bindingFirstFragment!!.skip3.setOnClickListener {

            startActivity(Intent(requireContext(),HomeActivity::class.java))
        }


        return bindingFirstFragment!!.root
    }


}
