/*
 * Runs the home screen: a drawer menu, buttons that open the download screens, a banner ad, and
 * dialogs for buying premium, rating the app and exiting. Each download button first calls
 * hasPermissions, which rebuilds listPermissionsNeeded through checkAndRequestPermissions, asks
 * the system for those permissions, and lets the click go on only when every listed one is
 * granted. Denials come back through onRequestPermissionsResult, which offers either a retry or
 * the app settings screen. Billing starts in onCreate through the lazily built billingManager.
 * Both its connection callback and the purchase callback store the result and decide whether
 * ivPremium stays enabled. Back presses open the exit dialog instead of finishing the activity.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDowloaderAppBillingHelper
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppShowAds
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityHomeBinding
import com.melveza.vidme.videodownloader.allvideodownloader.utils.PreferenceUtil

import dev.epegasus.billinginapppurchases.BillingManager

class HomeActivity : AppCompatActivity() {
    lateinit var bindingHome: ActivityHomeBinding
    /**
     * Star rating picked in the rating dialog: 0 means nothing chosen, 1 to 5 are set by the five
     * star images. The submit button branches on this value.
     */
    private var starValue = 0
    private lateinit var share: SharedPreferences
    /**
     * Holds the "allowed" entry from the dataPref preferences, re-read on every tvWhatsApp click.
     * On Android Q and above, only the exact string "allowed" lets the click open
     * WhatsAppActivity.
     */
    private var allow: String? = null
    /**
     * Replaced with a fresh list on every checkAndRequestPermissions call, then read by
     * hasPermissions. Being lateinit, it must not be read before the first such call.
     */
    lateinit var listPermissionsNeeded: MutableList<String>
    /**
     * Built on first use, which is the startConnection call in initBilling. The same instance then
     * serves makePurchase in showBuyPremium, so a purchase goes through the connection opened in
     * onCreate.
     */
    private val billingManager: BillingManager by lazy { BillingManager(this) }

    companion object {
        /**
         * These two request codes tell onRequestPermissionsResult which permission set came back:
         * 7 for the storage permissions below Android 13, 8 for the media permissions on Android
         * 13 and above.
         */
        private const val REQUEST_ID_MULTIPLE_PERMISSIONS = 7
        private const val REQUEST_ID_MULTIPLE_PERMISSIONS_TIRAMISU = 8
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics



    /**
     * Returns the first child of the window's content frame. It is the anchor view for the
     * permission Snackbars.
     */
    private fun getSnackBarContainer(): View {
        return findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingHome = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(bindingHome.root)
        // Only the "allowed" key of this preference file is read in this activity, inside the
        // tvWhatsApp click handler.
        share = getSharedPreferences("dataPref", MODE_PRIVATE)
        firebaseAnalytics = Firebase.analytics
        //check premium.!!
        val showPremiumFirstTime = PreferenceUtil.getShowPremiumFirstTime()
        println("ValueOfShowPremiumFirstTime: $showPremiumFirstTime")
        // The premium dialog appears on the first launch only: the flag is cleared right after the
        // dialog is shown, so later onCreate calls skip it.
        if (PreferenceUtil.getShowPremiumFirstTime()) {
            showBuyPremium()
            PreferenceUtil.setShowPremiumFirstTime(false)
        }
        Log.d("TAG", "onCreate: ")
        // Listeners come first, then the banner, then billing. The banner's purchase check
        // therefore reads the helper's state before this activity's billing connection has
        // reported anything.
        clickListener()
        videoDownloaderAdsSmall()
        initBilling()

    }

    private fun initBilling() {
        // "remove_ads" is the only product checked. The callback stores the answer and keeps the
        // premium icon enabled while it is not purchased.
        billingManager.startConnection(listOf("remove_ads")) { isPurchased, message ->
            VideoDowloaderAppBillingHelper(this).setBillingPreferences(isPurchased)
            bindingHome.ivPremium.isEnabled = isPurchased.not()
            Log.d("BillingManager", "initBilling: $message")
        }
    }

    private fun videoDownloaderAdsSmall() {
        val billingHelper = VideoDowloaderAppBillingHelper(this)
        val shimmerBanner = bindingHome.smallAd.adContainer
        // The ad container is made visible whether or not ads were bought; an ad is only loaded
        // into it when isNotAdPurchased is true.
        shimmerBanner.visibility = View.VISIBLE
        val mAdView = AdView(this)
        // The AdView is built and configured before the purchase check even though it is only
        // handed on in the not-purchased case.
        mAdView.adUnitId = VideoDownloaderAppMyAppAds.banner_admob_inApp
        mAdView.setAdSize(AdSize.BANNER)
        if (billingHelper.isNotAdPurchased) {
            VideoDownloaderAppMyAppAds.loadSmartToolsBannerForMainMediation(
                shimmerBanner,
                mAdView
            )
        }

    }


    private fun clickListener() {
        bindingHome.tvWhatsApp.setOnClickListener {
            // hasPermissions also fires a system permission request. Without the grants, the first
            // tap only shows the prompt and does nothing more, so the user has to tap again after
            // granting.
            if (hasPermissions()) {
                allow = share.getString("allowed", "")
                // Below Android Q the "allowed" preference is not consulted, and a granted
                // permission check alone opens WhatsAppActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (allow == "allowed") {
                        // The target intent goes to mediationForClickSimpleSmartToolsLocation
                        // together with the interstitial ad instead of being started here.
                        VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                            this,
                            VideoDownloaderAppMyAppAds.admobInterstitialAd,
                            Intent(
                                this, WhatsAppActivity::class.java
                            )
                        )
                    } else {
                        // On Q and above, any stored value other than "allowed", including the ""
                        // default for a missing key, sends the user to PermissionActivity instead.
                        startActivity(Intent(this, PermissionActivity::class.java))
                    }
                } else {
                    VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                        this,
                        VideoDownloaderAppMyAppAds.admobInterstitialAd,
                        Intent(
                            this, WhatsAppActivity::class.java
                        )
                    )
                }

            } else {
                Log.d("TAG", "home CLicked: ")
            }
        }


        // main drawer start.
        bindingHome.ivDrawer.setOnClickListener {
            // Toggles the drawer: it closes if open at the start edge, otherwise it opens. Any
            // exception from the drawer calls is only logged.
            firebaseAnalytics.logEvent("drawer_button_event") {}
            try {
                if (bindingHome.drawer.isDrawerOpen(GravityCompat.START)) {
                    bindingHome.drawer.close()
                } else {
                    bindingHome.drawer.open()
                }
            } catch (e: Exception) {
                Log.d("omarMsg", "closeDrawer: ")
            }
        }
        bindingHome.tvTwitter.setOnClickListener {
            if (hasPermissions()) {
                // tvTwitter, tvVimeo, tvFacebook and tvSnack all open TwitterActivity. The only
                // difference is the string saved through setSelectedFragment before launch, so
                // that value must be written first.
                PreferenceUtil.setSelectedFragment("Twitter")
                VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                    this,
                    VideoDownloaderAppMyAppAds.admobInterstitialAd,
                    Intent(
                        this, TwitterActivity::class.java
                    )
                )
            } else {
                Log.d("why", "clickListener: $bindingHome")
            }
        }
        bindingHome.tvVimeo.setOnClickListener {
            if (hasPermissions()) {
                PreferenceUtil.setSelectedFragment("Vimeo")
                VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                    this,
                    VideoDownloaderAppMyAppAds.admobInterstitialAd,
                    Intent(
                        this, TwitterActivity::class.java
                    )
                )
            }
        }
        bindingHome.tvFacebook.setOnClickListener {
            if (hasPermissions()) {
                PreferenceUtil.setSelectedFragment("Facebook")
                VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                    this,
                    VideoDownloaderAppMyAppAds.admobInterstitialAd,
                    Intent(
                        this, TwitterActivity::class.java
                    )
                )
            }
        }
        bindingHome.tvSnack.setOnClickListener {
            if (hasPermissions()) {
                PreferenceUtil.setSelectedFragment("Snack")
                VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                    this,
                    VideoDownloaderAppMyAppAds.admobInterstitialAd,
                    Intent(
                        this, TwitterActivity::class.java
                    )
                )
            }
        }
        // Opens the guide screen and closes the drawer, with no permission check.
        bindingHome.tvHowToUse.setOnClickListener {
            firebaseAnalytics.logEvent("how_to_use_event") {}
            try {
                startActivity(Intent(this, HowUseActivity::class.java))
                bindingHome.drawer.close()
            } catch (e: Exception) {
                Log.d("omarMsg", "closeDrawer: ")
            }
        }
        // The downloads screen uses the same permission gate and ad hand-off as the other download
        // buttons, but stores no selected fragment.
        bindingHome.tvDownloads.setOnClickListener {
            if (hasPermissions()) {
                firebaseAnalytics.logEvent("my_download_event") {}
                VideoDownloaderAppMyAppShowAds.mediationForClickSimpleSmartToolsLocation(
                    this,
                    VideoDownloaderAppMyAppAds.admobInterstitialAd,
                    Intent(
                        this, MyDownloadActivity::class.java
                    )
                )
            }
        }
        // ivPremium is disabled by the billing callbacks once remove_ads is reported as purchased,
        // so this listener then stops receiving taps.
        bindingHome.ivPremium.setOnClickListener {
            firebaseAnalytics.logEvent("premium_home_event") {}
            showBuyPremium()
        }
        bindingHome.tvPremium.setOnClickListener {
            firebaseAnalytics.logEvent("premium_drawer_event") {}
            try {
                showBuyPremium()
                bindingHome.drawer.close()
            } catch (e: Exception) {
                Log.d("omarMsg", "closeDrawer: ")
            }
        }
        // Starts HomeActivity again with a plain intent and does not close the drawer.
        bindingHome.tvHome.setOnClickListener {
            firebaseAnalytics.logEvent("home_drawer_event") {}
            startActivity(Intent(this, HomeActivity::class.java))
        }
        bindingHome.tvRateUs.setOnClickListener {
            firebaseAnalytics.logEvent("rate_us_drawer_event") {}
            try {
                ratingLayout()
                bindingHome.drawer.close()
            } catch (e: Exception) {
                Log.d("omarMsg", "closeDrawer: ")
            }
        }

    }


    /**
     * Builds the five-star rating dialog. Tapping star n sets starValue to n, swaps that image to
     * its coloured drawable, resets the other four to their plain drawables and sets the caption.
     * For example, tapping img4 gives starValue 4, the green4 image and rating_good; submit then
     * takes the store branch. Only the tapped star is highlighted, not the ones before it.
     */
    private fun ratingLayout() {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogueView: View = inflater.inflate(R.layout.ratting_layout, null)
        builder.setView(dialogueView)
        val dialogue = builder.create()
        // window is non-null once create() has returned, which is why the cast-free access here
        // relies on create() being called first.
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.show()
        // The lookups come after show() because an AlertDialog only installs its custom view when
        // it is first shown; before that, findViewById on the dialog returns null.
        val img1 = dialogue.findViewById<ImageView>(R.id.imageView1)
        val img2 = dialogue.findViewById<ImageView>(R.id.img2)
        val img3 = dialogue.findViewById<ImageView>(R.id.img3)
        val img4 = dialogue.findViewById<ImageView>(R.id.img4)
        val img5 = dialogue.findViewById<ImageView>(R.id.img5)
        val textTemp = dialogue.findViewById<TextView>(R.id.textView19)
        // Each opening starts with no star chosen, as the images do.
        starValue = 0
        // Star 1: the lowest rating, captioned rating_very_poor; the four other images go back to
        // their plain drawables.
        img1!!.setOnClickListener {
            starValue = 1
            img1.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.red1
                )
            )
            img2!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.secimage
                )
            )
            img3!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.thirdimage
                )
            )
            img4!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fourimage
                )
            )
            img5!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fifthimage
                )
            )
            textTemp!!.text = getString(R.string.rating_very_poor)
        }

        // Star 2: captioned rating_poor. The smart casts from the earlier non-null checks let img1
        // be used here without !!.
        img2!!.setOnClickListener {
            starValue = 2
            img2.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.red2
                )
            )
            img1.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.firstimage
                )
            )
            img3!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.thirdimage
                )
            )
            img4!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fourimage
                )
            )
            img5!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fifthimage
                )
            )
            textTemp!!.text = getString(R.string.rating_poor)
        }

        // Star 3: the coloured drawable is rad3, and the caption is rating_fair.
        img3!!.setOnClickListener {
            starValue = 3
            img3.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.rad3
                )
            )
            img1.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.firstimage
                )
            )
            img4!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fourimage
                )
            )
            img5!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fifthimage
                )
            )
            img2.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.secimage
                )
            )
            textTemp!!.text = getString(R.string.rating_fair)
        }

        // Star 4: the first of the two green drawables; ratings of 4 or more send the user to the
        // store on submit.
        img4!!.setOnClickListener {
            starValue = 4
            img4.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.green4
                )
            )
            img1.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.firstimage
                )
            )
            img5!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fifthimage
                )
            )
            img2.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.secimage
                )
            )
            img3.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.thirdimage
                )
            )
            textTemp!!.text = getString(R.string.rating_good)
        }

        // Star 5: highest rating, caption rating_very_good; the other images are reset in a
        // different order than in the other handlers, but the end state is the same.
        img5!!.setOnClickListener {
            starValue = 5
            img5.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.green5
                )
            )
            img4.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.fourimage
                )
            )
            img1.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.firstimage
                )
            )
            img2.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.secimage
                )
            )
            img3.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.thirdimage
                )
            )
            textTemp!!.text = getString(R.string.rating_very_good)
        }

        val submit = dialogue.findViewById<ConstraintLayout>(R.id.consubmitt)
        submit!!.setOnClickListener {
            Log.d("starValue", "starValue: $starValue")
            // 0 keeps the dialog open with a prompt. Ratings of 1 to 3 thank the user and close
            // it. starValue only ever holds 0 to 5, so the else branch covers 4 and 5, which open
            // this app's store page through a market: URI before dismissing.
            when (starValue) {
                0 -> {
                    Toast.makeText(this, "Choose rating first", Toast.LENGTH_SHORT).show()
                }

                1, 2, 3 -> {
                    Toast.makeText(this, "Thanks for the feedback", Toast.LENGTH_SHORT).show()
                    dialogue.dismiss()

                }

                else -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                    dialogue.dismiss()
                }
            }
        }
        dialogue.show()
    }

    /**
     * On Android 13 and above the list always holds both media permissions, so the result is true
     * only when both are granted. Below that, the list holds only the storage permissions that
     * were missing. Example: read granted and write denied gives [WRITE_EXTERNAL_STORAGE] and
     * false. An empty list gives true.
     */
    private fun hasPermissions(): Boolean {
        checkAndRequestPermissions()
        for (perms in listPermissionsNeeded) {
            val res = ActivityCompat.checkSelfPermission(this, perms)
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    /**
     * Returns false whenever it issued a request and true otherwise; hasPermissions ignores this
     * value and uses the rebuilt list instead.
     */
    private fun checkAndRequestPermissions(): Boolean {
        listPermissionsNeeded = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and above, both media permissions are added without checking their
            // state, so a request is sent on every call. Permissions that are already granted come
            // back as granted without the system showing a prompt again.
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO)
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    REQUEST_ID_MULTIPLE_PERMISSIONS_TIRAMISU
                )
                return false
            } else {
                println("listPermissionNeeded: Empty")
            }
        } else {
            // Below Android 13 only the storage permissions not yet granted are added, so the
            // request and the list cover just what is missing.
            val readExternalStorage = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writeExternalStorage = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    REQUEST_ID_MULTIPLE_PERMISSIONS
                )
                return false
            } else {
                println("listPermissionNeeded: Empty")
            }
        }
        return true
    }

    /**
     * Results that come back from the requests in checkAndRequestPermissions. The loop reacts only
     * to the first denied entry, then stops with break, so at most one Snackbar appears per
     * result. An empty grantResults, as when the request is cancelled, shows nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // If the system would show a rationale, the denial can still be retried: a
                        // short Snackbar offers Grant, which runs hasPermissions and requests
                        // again. Otherwise the request would not prompt any more, and an
                        // indefinite Snackbar offers the settings screen.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.READ_EXTERNAL_STORAGE
                            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Snackbar.make(
                                getSnackBarContainer(),
                                getString(R.string.permissions_denied),
                                Snackbar.LENGTH_SHORT
                            )
                                .setAction(R.string.action_grant) { hasPermissions() }
                                .setActionTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.bgred
                                    )
                                )
                                .show()
                        } else {
                            Snackbar.make(
                                getSnackBarContainer(),
                                getString(R.string.permissions_denied),
                                Snackbar.LENGTH_INDEFINITE
                            )
                                .setAction(R.string.action_settings) {
                                    val intent = Intent()
                                    // A package: URI with this app's package name makes the
                                    // settings action open this app's own details page, where
                                    // permissions can be changed by hand.
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                                .setActionTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.bgred
                                    )
                                )
                                .show()
                        }
                        break
                    }
                }
            }
            REQUEST_ID_MULTIPLE_PERMISSIONS_TIRAMISU -> {
                for (i in grantResults.indices) {
                    // Granted entries are only logged. The loop goes on to the next result until
                    // it finds a denial.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        println("permissions: are granted")
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.READ_MEDIA_IMAGES
                            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.READ_MEDIA_VIDEO
                            )
                        ) {
                            Snackbar.make(
                                getSnackBarContainer(),
                                getString(R.string.permissions_denied),
                                Snackbar.LENGTH_SHORT
                            )
                                .setAction(R.string.action_grant) { hasPermissions() }
                                .setActionTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.bgred
                                    )
                                )
                                .show()
                        } else {
                            Snackbar.make(
                                getSnackBarContainer(),
                                getString(R.string.permissions_denied),
                                Snackbar.LENGTH_INDEFINITE
                            )
                                .setAction(R.string.action_settings) {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                                .setActionTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.bgred
                                    )
                                )
                                .show()
                        }
                        break
                    }
                }
            }
            else -> {
                // Request codes other than 7 and 8 are only logged.
                println("permissions: Request code don't matched")
            }
        }
    }

    /**
     * Shows the premium offer. Buy starts the purchase on the shared billingManager and closes the
     * dialog at once without waiting for the callback. That callback later stores the result and
     * disables ivPremium if the purchase went through.
     */
    private fun showBuyPremium() {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogueView: View = inflater.inflate(R.layout.premium_layout, null)
        builder.setView(dialogueView)
        val dialogue = builder.create()
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.show()
        val btnBuyNow = dialogue.findViewById<Button>(R.id.buyNow)
        btnBuyNow!!.setOnClickListener {
            billingManager.makePurchase { isPurchased, message ->
                VideoDowloaderAppBillingHelper(this).setBillingPreferences(isPurchased)
                bindingHome.ivPremium.isEnabled = isPurchased.not()
                Log.d("BillingManager", "onPurchaseClick: $message")
            }
            dialogue.dismiss()
        }
    }

    /**
     * Asks before leaving. Yes logs an event, dismisses the dialog and calls finishAffinity, which
     * finishes this activity and the activities below it in the task that share its affinity. No
     * only dismisses the dialog.
     */
    private fun showExitDialogue() {
        firebaseAnalytics.logEvent("exit_dialog_event") {}
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogueView: View = inflater.inflate(R.layout.exist_dialogue, null)
        builder.setView(dialogueView)
        val dialogue = builder.create()
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.show()
        val btnNo = dialogue.findViewById<TextView>(R.id.btnNo)
        val yesCancel = dialogue.findViewById<TextView>(R.id.yesCancel)
        yesCancel!!.setOnClickListener {
            firebaseAnalytics.logEvent("exit_dialog_yes_event") {}
            dialogue.dismiss()
            finishAffinity()
        }
        btnNo!!.setOnClickListener {
            firebaseAnalytics.logEvent("exit_dialog_no_event") {}
            dialogue.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back never finishes the activity here. It closes the drawer and
        // leaves any exit to the dialog's Yes button.
        bindingHome.drawer.close()
        showExitDialogue()
    }

}
