package com.melveza.vidme.videodownloader.allvideodownloader.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The type of UtilityClassVideoApp.player; nothing starts or binds it, so it offers no binder.
 */
class DownloadHistoryService : Service() {
    /**
     * A null binder makes bindService calls to this service fail.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
