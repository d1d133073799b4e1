/*
 * Holds the ad unit ids and the static state that the interstitial and banner ad code shares.
 * preLoadAds and preReLoadAds load an AdMob interstitial into admobInterstitialAd. The show
 * helpers consume that ad, clear it, call preReLoadAds for the next one and start the
 * setHandlerForAd cooldown. shouldGoForAds blocks showing during the cooldown, while
 * canReLoadedAdMob and canReLoadedMax mark whether a new load may start. No load is started once
 * the billing helper reports that ad removal was bought.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melveza.vidme.videodownloader.allvideodownloader.R;

public class VideoDownloaderAppMyAppAds {

    //Admob
    public static String app_id_admob_inApp = VideoDownloaderApplicationActivity.Companion.getStr(R.string.admob_app_id);
    /**
     * Each id is read once, when the class is first loaded, so a changed string resource is not
     * picked up later in the same process.
     */
    public static String interstitial_admob_inApp = VideoDownloaderApplicationActivity.Companion.getStr(R.string.admob_interstitial_ad_id);
    public static String banner_admob_inApp = VideoDownloaderApplicationActivity.Companion.getStr(R.string.admob_banner_ad_id);
    public static String native_admob_inApp = VideoDownloaderApplicationActivity.Companion.getStr(R.string.admob_native_ad_id);

    public static String app_open_admob_inApp = VideoDownloaderApplicationActivity.Companion.getStr(R.string.admob_app_open_ad_id);
    public static String splash_app_open_admob_inApp = VideoDownloaderApplicationActivity.Companion.getStr(R.string.splash_app_open_ad_id);

    //Max
    public static String max_interstitial_id = VideoDownloaderApplicationActivity.Companion.getStr(R.string.max_interstitial_id);
    public static String max_native_id = VideoDownloaderApplicationActivity.Companion.getStr(R.string.max_native_id);

    /**
     * The Max interstitial is kept across calls, and preReLoadAds replaces it with a new instance
     * when it is missing or not ready and canReLoadedMax allows.
     */
    public static MaxInterstitialAd maxInterstitialAdStreetViewST;
    /**
     * It starts false, and preReLoadAds only creates and loads a Max interstitial while it is
     * true.
     */
    public static boolean canReLoadedMax = false;
    public static boolean shouldShowAdmob = false;
    public static boolean haveGotSnapshot = false;
    /**
     * Null means no AdMob interstitial is ready, which is the condition under which preLoadAds and
     * preReLoadAds start a request.
     */
    public static InterstitialAd admobInterstitialAd;
    /**
     * It is cleared just before a request and set again in both the load and failure callbacks, so
     * preReLoadAds waits while a request is in flight. Because it starts false, preReLoadAds
     * starts no AdMob load until a preLoadAds request has finished.
     */
    public static boolean canReLoadedAdMob = false;
    /**
     * This is set while an interstitial is on screen, and the app open manager reads it so that it
     * does not show an app open ad over it.
     */
    public static boolean isInterstitialAdShowing = false;

    /**
     * setHandlerForAd clears this flag and restores it after next_ads_time, and the show helpers
     * show an interstitial only while it is true.
     */
    public static boolean shouldGoForAds = true;
    /**
     * The cooldown is in milliseconds, so 12000 means 12 seconds pass after a dismissed
     * interstitial before the show helpers display another one.
     */
    public static long next_ads_time = 12000;
    /**
     * When this is false, the app open manager does not fetch a replacement after a dismissal or
     * when no ad is usable.
     */
    public static boolean shouldShowAppOpen = true;
    public static int ratio_counter = 1;
    public static int user_ratio = 3;


    /**
     * For example, a dismissal at time t blocks interstitials until t + 12000 ms, when the posted
     * task sets the flag back. Calling this again before then posts a second task, and the first
     * task still fires at its own time.
     */
    static public void setHandlerForAd() {
        //continue app, shouldGoForAds=true regardless of ad loading condition
        shouldGoForAds=false;
        Log.d("ConstantAdsLoadAds", "shouldGoForAds " + "onTimeStart" + ": "+ shouldGoForAds);
        myHandler.postDelayed(() -> {
            shouldGoForAds = true;
            Log.d("ConstantAdsLoadAds", "shouldGoForAds " + "onTimeComplete" + ": "+ shouldGoForAds);
        }, next_ads_time);
    }


    /**
     * A Handler made without arguments binds to the looper of the thread that first loads this
     * class, and the cooldown task runs on that thread.
     */
    final static private Handler myHandler = new Handler();

    /**
     * The view is attached to adContainer only after it loads, so a banner that fails to load
     * takes no space.
     */
    private static void loadStreetViewAdMobBanner(LinearLayout adContainer, AdView mAdView) {

        try {
            mAdView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("ConstantAdsLoadAds", "Banner admob Loaded");
                try {
                    // addView throws if mAdView already has a parent, and that exception is
                    // printed and ignored.
                    adContainer.addView(mAdView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The failed view is destroyed here, so any retry needs a new AdView.
                mAdView.destroy();
                // Response info can be null, and in that case the failure is not logged.
                if (loadAdError.getResponseInfo() != null) {
                    Log.d("ConstantAdsLoadAds", "banner ad loading Error : " + loadAdError.getMessage() + " : " + loadAdError.getResponseInfo().getResponseId());
                }

            }
        });
    }

    public static void loadSmartToolsBannerForMainMediation(LinearLayout adContainer, AdView mAdView) {

        loadStreetViewAdMobBanner(adContainer, mAdView);

    }

    /**
     * This checks only whether an ad is cached. On either outcome it sets canReLoadedAdMob to
     * true, which is what lets preReLoadAds start later requests.
     */
    public static void preLoadAds(Context context) {

        VideoDowloaderAppBillingHelper billingHelper = new VideoDowloaderAppBillingHelper(context);
        if (billingHelper.isNotAdPurchased()) {

            if (admobInterstitialAd == null) {
                canReLoadedAdMob = false;
                InterstitialAd.load(context, interstitial_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAdMobInterstitialAd) {
                        super.onAdLoaded(loadedAdMobInterstitialAd);
                        Log.d("ConstantAdsLoadAds", "admob loaded");
                        canReLoadedAdMob = true;
                        admobInterstitialAd = loadedAdMobInterstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("ConstantAdsLoadAds", "admob Failed: " + loadAdError);
                        // A failure also re-enables loading, so the next preReLoadAds call can
                        // retry.
                        canReLoadedAdMob = true;
                        admobInterstitialAd = null;
                    }
                });
            } else {
                Log.d("ConstantAdsLoadAds", "admob AlReady loaded");
            }
        }

    }

    /**
     * AdMob is retried only when no request is pending, and the Max branch runs only when no AdMob
     * ad is cached. For example, with admobInterstitialAd null and canReLoadedAdMob false, it logs
     * the pending request and goes on to the Max check.
     */
    public static void preReLoadAds(final Context context) {

        VideoDowloaderAppBillingHelper billingHelper = new VideoDowloaderAppBillingHelper(context);
        if (billingHelper.isNotAdPurchased()) {

            if (admobInterstitialAd != null) {
                Log.d("ConstantAdsLoadAds", "admob ReAlReady loaded");
            } else {
                Log.d("ConstantAdsLoadAds", "canReLoadedAdMob " + canReLoadedAdMob);
                if (canReLoadedAdMob) {
                    canReLoadedAdMob = false;
                    InterstitialAd.load(context, interstitial_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd loadedAdMobInterstitialAd) {
                            super.onAdLoaded(loadedAdMobInterstitialAd);
                            Log.d("ConstantAdsLoadAds", "admob Reloaded");
                            canReLoadedAdMob = true;
                            admobInterstitialAd = loadedAdMobInterstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("ConstantAdsLoadAds", "admob ReFailed");
                            canReLoadedAdMob = true;
                            admobInterstitialAd = null;

                        }
                    });
                } else {
                    Log.d("ConstantAdsLoadAds", "admob last ad request is in pending");
                }

                // This branch proceeds when there is no Max instance or the existing one has not
                // finished loading.
                if (!(maxInterstitialAdStreetViewST != null && maxInterstitialAdStreetViewST.isReady())) {

                    if (canReLoadedMax) {
                        canReLoadedMax = false;
                        // The context is cast to Activity, so callers must pass an Activity for
                        // this branch.
                        maxInterstitialAdStreetViewST = new MaxInterstitialAd(max_interstitial_id, (Activity) context);
                        maxInterstitialAdStreetViewST.setListener(new MaxAdListener() {
                            @Override
                            public void onAdLoaded(final MaxAd ad) {
                                Log.d("ConstantAdsLoadAds", "Max Reloaded");
                                // Only the loaded and load-failed callbacks re-enable
                                // canReLoadedMax, and display events leave it unchanged.
                                canReLoadedMax = true;

                            }

                            @Override
                            public void onAdDisplayed(final MaxAd ad) {
                                Log.d("ConstantAdsLoadAds", "Max ReOnAdDisplayed");

                            }

                            @Override
                            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                                Log.d("ConstantAdsLoadAds", "Max ReError" + error.toString());
                                canReLoadedMax = true;

                            }

                            @Override
                            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                                Log.d("ConstantAdsLoadAds", "Max ReOnAdDisplayFailed" + error.toString());

                            }

                            @Override
                            public void onAdClicked(final MaxAd ad) {


                            }

                            @Override
                            public void onAdHidden(final MaxAd ad) {


                            }
                        });
                        maxInterstitialAdStreetViewST.loadAd();
                    }
                } else {
                    Log.d("ConstantAdsLoadAds", "max ReAlReady loaded");
                }
            }


        }

    }


}
