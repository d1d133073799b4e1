/*
 * Shows the last step of the sequence hosted by the activity's R.id.navSecond NavHostFragment.
 * onCreateView inflates the binding and resolves that host's NavController, and the skip button
 * ends the sequence by starting HomeActivity.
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
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.FragmentThirdBinding

class ThirdFragment : Fragment() {
    var bindingThirdFragment: FragmentThirdBinding? = null
    lateinit var navControllerVidThird: NavController
    lateinit var navHostFragmentThird: NavHostFragment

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
        bindingThirdFragment = FragmentThirdBinding.inflate(inflater, container, false)

        // Looked up through the activity's fragment manager on each view creation; the cast throws
        // if the fragment under that id is missing or of another type.
        navHostFragmentThird =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navSecond) as NavHostFragment
        navControllerVidThird = navHostFragmentThird.navController

        bindingThirdFragment!!.skip.setOnClickListener {
            // HomeActivity is started with a plain Intent and the current activity is not
            // finished, so it stays on the back stack.
            startActivity(Intent(requireContext(), HomeActivity::class.java))
        }
        return bindingThirdFragment!!.root
    }


}
