/*
 * Acts as the splash entry screen: it sets up ads, push messaging, the notification channel and
 * permission, then starts observing recent downloads into a shared static list. After 1.5 seconds
 * it tries to preload a splash app-open ad, and after 12 seconds it reveals the continue layout
 * and hides the animation. Tapping the layout may show that ad and then opens HomeActivity. The
 * tap also stores firstTime "1" in the "value" preferences, which checkUIStatus reads on later
 * launches to pick the button label.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.melveza.vidme.videodownloader.allvideodownloader.activities.HomeActivity
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDowloaderAppBillingHelper
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderApplicationActivity
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityMainBinding
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.db.VideoRecentDownloadsModel
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels.ModelClassVideoApp
import com.melveza.vidme.videodownloader.allvideodownloader.recentDownload.viewMOdels.ModelViewVideoApp

class MainActivity : AppCompatActivity() {
    private var bindingmain: ActivityMainBinding?=null
    private var pref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var billingHelper: VideoDowloaderAppBillingHelper?= null


    /**
     * Assigned in onCreate before fetchDownloadedVideo runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: ModelClassVideoApp

    companion object{
        private const val TAG = "MainActivity"
        /**
         * Lives in the companion, so it outlives this activity; each emission of the downloads
         * LiveData replaces the whole list rather than appending to it.
         */
        var progressArrayList: ArrayList<VideoRecentDownloadsModel> = ArrayList()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingmain = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindingmain!!.root)
        MobileAds.initialize(this@MainActivity){}

        subscribeFCM()
        createNotificationChannelForFCM()
        extraDataWithNotifications()
        askNotificationPermission()

        // Must stay above fetchDownloadedVideo, which reads mainViewModel.
        mainViewModel =
            ViewModelProvider(this, ModelViewVideoApp(application)).get(
                ModelClassVideoApp::class.java
            )
        pref = getSharedPreferences("value", MODE_PRIVATE)
        editor = pref?.edit()
        fetchDownloadedVideo()
        // Created before either delayed task is posted, because loadSplashOpen and moveToMain
        // dereference it with !!.
        billingHelper = VideoDowloaderAppBillingHelper(this@MainActivity)

        VideoDownloaderAppMyAppAds.preLoadAds(this@MainActivity)
        Handler(Looper.getMainLooper()).postDelayed({
            loadSplashOpen()
        }, 1500)

        // After 12 seconds the button label is chosen, the tappable layout is shown and the
        // animation is removed.
        Handler(Looper.getMainLooper()).postDelayed({
            checkUIStatus()
            bindingmain?.constraintLayout?.visibility = View.VISIBLE
            bindingmain?.splashLotti?.visibility = View.GONE
        },12000)


        // The Analytics event is logged before navigation. The preference write runs after
        // moveToMain, but apply commits asynchronously, so finishing the activity does not drop
        // it.
        bindingmain!!.constraintLayout.setOnClickListener {
            Firebase.analytics.logEvent("splash_continue_event") {}
            moveToMain()
            editor?.putString("firstTime", "1")
            editor?.apply()
        }
        privacyHyperLinkedTextWork()
    }



    /**
     * The fetch happens only when ads are not purchased and the application holds a splash ad
     * manager; the layout and animation views are handed to it.
     */
    private fun loadSplashOpen() {
        val splashOpenAd =
            VideoDownloaderApplicationActivity.appOpenAdsManagerSplash
        if (billingHelper!!.isNotAdPurchased() && splashOpenAd != null) {
            splashOpenAd.fetchVideoDownloaderAdForSplash(
                bindingmain?.constraintLayout, bindingmain?.splashLotti)
        }

    }


    /**
     * Any exception from startActivity, for example when no app can open the URL, is caught and
     * printed rather than crashing the splash.
     */
    fun privacyHyperLinkedTextWork(){
        bindingmain?.textView6?.movementMethod = LinkMovementMethod.getInstance()
        // Open the privacy policy in a browser
        bindingmain?.textView6?.setOnClickListener {
            val url = "https://privacy-policy.example/privacy-policy.html"
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }
    /**
     * The topic name is the package name. The token listener only logs success or failure and
     * never prints the token value.
     */
    private fun subscribeFCM() {
        Firebase.messaging.subscribeToTopic(packageName)
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            Log.d(TAG, "FCM registration token received")
        }
        Log.d(TAG, "subscribeFCM: ${Firebase.messaging.token}")
    }


    /**
     * Logs each extra key with its value from the launching intent; when there are no extras,
     * nothing is logged.
     */
    private fun extraDataWithNotifications() {
        val bundle = intent.extras
        if (bundle != null) {
            for (key in bundle.keySet()) {
                Log.d(TAG, "Key: $key Value: ${intent.extras?.get(key)}")

            }
        }
    }

    /**
     * Channels exist only from API 26. Creating one with an ID that already exists does not change
     * its importance, so calling this on every launch is harmless.
     */
    private fun createNotificationChannelForFCM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = getString(R.string.default_notification_channel_id)
            val CHANNEL_NAME = getString(R.string.default_notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    /**
     * Requests only on API 33 and above, and only while POST_NOTIFICATIONS is not yet granted.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

            }
        }
    }



    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                showToast("Notification permission granted")
            } else {
                // The Snackbar is anchored to the first child of the content frame, which is the
                // inflated binding root.
                Snackbar.make(
                    findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                    getString(R.string.notification_permission),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * With no stored value the default "0" gives "Get Started" and shows the privacy text. If pref
     * were null, toString yields "null", which matches neither branch and leaves the label
     * unchanged.
     */
    private fun checkUIStatus() {
        val getFeature: String = pref?.getString("firstTime","0").toString()
        if (getFeature == "0"){
            bindingmain?.textView5?.text = "Get Started"
            bindingmain?.textView6?.visibility = View.VISIBLE
        } else if (getFeature == "1"){
            bindingmain?.textView5?.text = "Continue"
            bindingmain?.textView6?.visibility = View.GONE
        }
    }
    /**
     * Every path ends in loadSplash. When an ad is shown, navigation waits until the ad is
     * dismissed.
     */
    private fun moveToMain() {
         if(billingHelper!!.isNotAdPurchased()) {
            val splashAppOpenM =
                VideoDownloaderApplicationActivity.appOpenAdsManagerSplash

            if (splashAppOpenM != null) {
                splashAppOpenM.showVideoDownloaderAppOpenAdForSplash(
                    this@MainActivity,
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            loadSplash()
                        }
                    })
            }else{
                loadSplash()
            }
         }else{
             loadSplash()
         }
    }

    /**
     * finish removes the splash from the back stack, so Back from HomeActivity does not return
     * here. A failure is only logged.
     */
    fun loadSplash() {
        try {
            startActivity(Intent(this@MainActivity, HomeActivity::class.java))
            finish()
        } catch (e: Exception) {
            Log.d("splashLog", "loadSplash: ")
        }

    }




    /**
     * The new thread immediately hops back to the UI thread because LiveData.observe must be
     * called on the main thread. The cast assumes the emitted list is an ArrayList.
     */
    private fun fetchDownloadedVideo(){
        Thread {
            runOnUiThread {
                mainViewModel.fetchAllDownloadsData().observe(this) { recentDownloads ->
                    progressArrayList = recentDownloads as ArrayList<VideoRecentDownloadsModel>

                }
            }
        }.start()
    }
    private fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, msg, duration).show()
    }

    /**
     * Cycles a shared counter against user_ratio. With user_ratio 3, successive calls move the
     * counter 1→2→3; at 3 it resets to 1 and fetches a splash ad, provided ads are not purchased.
     * The resulting value is then written to VideoDownloaderApp/RealIds/ratio_counter.
     */
    fun counterUpdateFromFirebase() {

        val database =
            FirebaseDatabase.getInstance().getReference("VideoDownloaderApp")
        if (VideoDownloaderAppMyAppAds.ratio_counter == VideoDownloaderAppMyAppAds.user_ratio) {
            Log.d(
                "LocationTracking",
                "updateCounterVarFromFirebase: Values are same"
            )
            VideoDownloaderAppMyAppAds.ratio_counter = 1
            if(billingHelper!!.isNotAdPurchased()) {
                val splashInter =
                    VideoDownloaderApplicationActivity.appOpenAdsManagerSplash
                if (splashInter != null) {
                    splashInter.fetchVideoDownloaderAdForSplash(
                        bindingmain?.constraintLayout,
                        bindingmain?.splashLotti
                    )
                }
            }
        } else {
            Log.d(
                "LocationTracking",
                "updateCounterVarFromFirebase: Values are not same"
            )
            VideoDownloaderAppMyAppAds.ratio_counter += 1
        }
        database.child("RealIds")
            .child("ratio_counter")
            .setValue(VideoDownloaderAppMyAppAds.ratio_counter)
    }

}
