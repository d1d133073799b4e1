/*
 * Shows the permission screen. When its button is tapped, it opens WhatsAppActivity and calls
 * finishAffinity, so Back from there does not return here.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityPermissionBinding

class PermissionActivity : AppCompatActivity() {

    /**
     * Nullable, but set in onCreate before the click listener's non-null assertion reads it.
     */
    var binding: ActivityPermissionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding!!.buttonpermission.setOnClickListener {
            val i = Intent(this, WhatsAppActivity::class.java)
            startActivity(i)
            finishAffinity()
        }
    }
}
