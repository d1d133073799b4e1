/*
 * Shows saved downloads split by source, with a row of five tabs above a navigation host that
 * swaps in the matching list fragment. onCreate inflates the binding, loads a banner ad and finds
 * the NavController. It then uses the "twitterfrom" intent extra to open the Twitter, Snack,
 * Facebook or Vimeo fragment at start. Each tab click navigates and then calls the matching
 * whiteCornerof method, which repaints all five tab backgrounds so only the chosen one shows its
 * corner drawable. Back presses, including the on-screen back image, go through the shared
 * interstitial ad helper.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.melveza.vidme.videodownloader.allvideodownloader.R
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDowloaderAppBillingHelper
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppShowAds
import com.melveza.vidme.videodownloader.allvideodownloader.databinding.ActivityMyDownloadBinding

class MyDownloadActivity : AppCompatActivity() {
    /**
     * Backing field for binding; it stays null until onCreate inflates the layout, and reading
     * binding before then throws a NullPointerException.
     */
    var _binding: ActivityMyDownloadBinding? = null
    val binding get() = _binding!!
    /**
     * Holds the source name passed in by the caller; only the four strings matched in onCreate
     * change the starting screen.
     */
    var twitterfrom: String? = null
    /**
     * Both are set in onCreate right after setContentView; using them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navControllerVid: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMyDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because it reads the small ad container from the binding.
        videoDownloaderAdsSmall()

        // The cast throws if nav_host_fragment is absent from the layout or is not a
        // NavHostFragment.
        navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navControllerVid = navHostFragment.navController


        // A missing extra is null, which matches no branch, so the start screen of the navigation
        // graph and the default tab backgrounds stay.
        twitterfrom = intent.getStringExtra("twitterfrom")
        // WhatsApp has no case here, so its fragment is reached only from its tab; any other
        // string behaves like a missing extra.
        when (twitterfrom) {
            "Twitter" -> {
                whiteCornerofTwitter()
                navControllerVid.navigate(R.id.twitterFragment)
            }
            "Snack" -> {
                whiteCornerofSnack()
                navControllerVid.navigate(R.id.snackFragment)
            }
            "Facebook" -> {
                whiteCornerofFacebook()
                navControllerVid.navigate(R.id.facebookFragment)
            }
            "Vimeo" -> {
                whiteCornerofVimeo()
                navControllerVid.navigate(R.id.vimeoFragment)
            }
        }


        binding.constraintLayoutVimeo.setOnClickListener {
            navControllerVid.navigate(R.id.vimeoFragment)
            whiteCornerofVimeo()
        }
        binding.constraitlayoutTwitter.setOnClickListener {
            navControllerVid.navigate(R.id.twitterFragment)
            whiteCornerofTwitter()
        }
        binding.conSnackdownload.setOnClickListener {
            navControllerVid.navigate(R.id.snackFragment)
            whiteCornerofSnack()
        }
        binding.whatsdownload.setOnClickListener {
            navControllerVid.navigate(R.id.whatsupFragment)
            whiteCornerofWhatsApp()
        }
        binding.conFacebook.setOnClickListener {
            navControllerVid.navigate(R.id.facebookFragment)
            whiteCornerofFacebook()
        }
        // This image calls the overridden onBackPressed, so it runs the same interstitial flow as
        // the system Back key.
        binding.imageView16.setOnClickListener {
            onBackPressed()
        }


    }

    /**
     * The AdView is built with the in-app banner unit and the standard 320x50 BANNER size on every
     * call. It is handed to the mediation loader only when helper.isNotAdPurchased() returns true;
     * otherwise the container is left untouched.
     */
    private fun videoDownloaderAdsSmall() {
        val helper = VideoDowloaderAppBillingHelper(this)
        val smallBanner = binding.smallAd.adContainer
        val view = AdView(this)
        view.adUnitId = VideoDownloaderAppMyAppAds.banner_admob_inApp
        view.adSize = AdSize.BANNER
        if (helper.isNotAdPurchased()) {
            VideoDownloaderAppMyAppAds.loadSmartToolsBannerForMainMediation(smallBanner, view)

        }
    }


    /**
     * Each whiteCornerof method sets all five tab backgrounds, not just the selected one, because
     * the previously highlighted tab is not tracked. A new tab needs its idle drawable added to
     * every one of these methods, or its highlight will linger.
     */
    fun whiteCornerofVimeo() {
        binding.constraintLayoutVimeo.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo_corner
            )
        );
        binding.conSnackdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.downsnack
            )
        );
        binding.constraitlayoutTwitter.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.conFacebook.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.df
            )
        );
        binding.whatsdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.whatsapp
            )
        );
    }

    /**
     * Same pattern with Snack selected: white_corner on its tab, idle drawables on the other four.
     */
    fun whiteCornerofSnack() {
        binding.conSnackdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.white_corner
            )
        );

        binding.constraintLayoutVimeo.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.constraitlayoutTwitter.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.conFacebook.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.df
            )
        );
        binding.whatsdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.whatsapp
            )
        );
    }

    fun whiteCornerofTwitter() {
        binding.constraitlayoutTwitter.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.twitt_corner
            )
        );
        binding.conFacebook.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.df
            )
        );
        binding.constraintLayoutVimeo.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.conSnackdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.downsnack
            )
        );
        binding.whatsdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.whatsapp
            )
        );

    }

    fun whiteCornerofFacebook() {
        binding.conFacebook.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.face_corner
            )
        );
        binding.constraintLayoutVimeo.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.conSnackdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.downsnack
            )
        );
        binding.constraitlayoutTwitter.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.whatsdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.whatsapp
            )
        );

    }

    /**
     * WhatsApp selected with what_corner; the other four return to the same idle drawables the
     * sibling methods use.
     */
    fun whiteCornerofWhatsApp() {
        binding.whatsdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.what_corner
            )
        );
        binding.constraintLayoutVimeo.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.conSnackdownload.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.downsnack
            )
        );
        binding.constraitlayoutTwitter.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.vimeo
            )
        );
        binding.conFacebook.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.df
            )
        );
    }



    /**
     * super.onBackPressed is not called; leaving the screen on Back is handed entirely to
     * backPressInterstitialAd, which receives this activity and the shared interstitial ad.
     */
    override fun onBackPressed() {

        VideoDownloaderAppMyAppShowAds.backPressInterstitialAd(
            this,
            VideoDownloaderAppMyAppAds.admobInterstitialAd

        )


    }
}
