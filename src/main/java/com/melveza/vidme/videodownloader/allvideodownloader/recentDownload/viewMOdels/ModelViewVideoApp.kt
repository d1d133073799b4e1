package com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates ModelClassVideoApp with the application context, so the database outlives any screen.
 */
class ModelViewVideoApp(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and ModelClassVideoApp always comes back, so asking for another type
     * fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ModelClassVideoApp(application) as T
}
