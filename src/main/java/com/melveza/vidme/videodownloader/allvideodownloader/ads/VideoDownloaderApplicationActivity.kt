package com.melveza.vidme.videodownloader.allvideodownloader.ads

import android.app.Application
import androidx.work.Configuration
import com.melveza.vidme.videodownloader.allvideodownloader.utils.PreferenceUtil

/**
 * The application class: it keeps itself for string lookups from static code and creates both
 * open-ad managers, which register for the activity and process lifecycles.
 */
class VideoDownloaderApplicationActivity : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so getStr works for the ad managers created below.
        instance = this
        PreferenceUtil.init(this)
        appOpenAdsManager = VideoDownloaderAppOpenAdsManager(this)
        appOpenAdsManagerSplash = VideoDownloaderOpenSplashAdsManager(this)
    }

    /** Lets WorkManager.getInstance initialise on demand where the manifest's startup provider has not run. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        private lateinit var instance: VideoDownloaderApplicationActivity
        // Both stay null until onCreate has run.
        var appOpenAdsManager: VideoDownloaderAppOpenAdsManager? = null
        var appOpenAdsManagerSplash: VideoDownloaderOpenSplashAdsManager? = null

        // Called before onCreate, this throws UninitializedPropertyAccessException.
        fun getStr(id: Int): String = instance.getString(id)
    }
}
