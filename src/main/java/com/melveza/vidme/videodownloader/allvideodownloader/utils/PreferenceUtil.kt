package com.melveza.vidme.videodownloader.allvideodownloader.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide settings: whether the premium dialog still has to be shown once, and which source was
 * chosen on Home for the download screen.
 */
object PreferenceUtil {
    /**
     * init must run before any getter or setter, or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Defaults to true, so the dialog is due until it is set to false.
     */
    fun getShowPremiumFirstTime(): Boolean = preferences.getBoolean("showPremiumFirstTime", true)

    fun setShowPremiumFirstTime(show: Boolean) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean("showPremiumFirstTime", show).apply()
    }

    /**
     * The !! cannot fail: storing null removes the key, so the default comes back.
     */
    fun getSelectedFragment(): String = preferences.getString("selectedFragment", "Twitter")!!

    fun setSelectedFragment(source: String) {
        preferences.edit().putString("selectedFragment", source).apply()
    }
}
