/*
 * Shows an AdMob app open ad when the app returns to the foreground. The constructor registers for
 * activity callbacks, which keep makerAppCurrentActivity pointing at the started or resumed
 * activity. It also registers for process lifecycle events, whose ON_START decides between
 * fetching and showing. fetchAd caches one ad with its load time, and isAdAvailable treats that ad
 * as usable for four hours. showAdIfAvailable shows the ad on the current activity and fetches
 * again after dismissal while shouldShowAppOpen is true.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melveza.vidme.videodownloader.allvideodownloader.MainActivity;
import com.melveza.vidme.videodownloader.allvideodownloader.activities.PlayVideoActivityPlay;

import java.util.Date;

public class VideoDownloaderAppOpenAdsManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    private static final String LOG_TAG = "AppOpenLog:";
    Activity makerAppCurrentActivity;
    private AppOpenAd appOpenAd = null;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final VideoDownloaderApplicationActivity myApplication;
    private long adLoadTime = 0;
    VideoDowloaderAppBillingHelper billingHelper;
    /**
     * The flag is static, so every instance of this manager shares it.
     */
    private static boolean isShowingAd = false;

    public VideoDownloaderAppOpenAdsManager(VideoDownloaderApplicationActivity myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        billingHelper = new VideoDowloaderAppBillingHelper(myApplication);
    }

    /**
     * This runs when the whole process comes to the foreground. With no tracked activity, or on
     * MainActivity or PlayVideoActivityPlay, it only prepares an ad. On any other activity it
     * shows one, unless ad removal was bought or an interstitial is already on screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
        if (makerAppCurrentActivity == null || makerAppCurrentActivity instanceof MainActivity || makerAppCurrentActivity instanceof PlayVideoActivityPlay) {
            fetchAd();
        } else {
            if (billingHelper.isNotAdPurchased()) {
                if (!VideoDownloaderAppMyAppAds.isInterstitialAdShowing) {
                    showAdIfAvailable();
                }
            } else if (billingHelper.isNotAdPurchased()) {
                fetchAd();
            }
        }
    }

    /**
     * It returns at once while a fresh ad is cached. A failed load leaves appOpenAd as it was, so
     * a stale ad stays referenced, but isAdAvailable still reports false for it.
     */
    public void fetchAd() {
        Log.d(LOG_TAG, "fetchAdRequest: ");
        if (isAdAvailable()) return;
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        adLoadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(myApplication,VideoDownloaderAppMyAppAds.app_open_admob_inApp,request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);
    }
 private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * For example, with numHours 4 the limit is 14,400,000 ms, and an ad loaded three hours ago
     * gives a difference of 10,800,000, so it still counts as fresh.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.adLoadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            if (VideoDownloaderAppMyAppAds.shouldShowAppOpen){
                                fetchAd();
                            }
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad that failed is dropped, so the next fetchAd loads a fresh one.
                            appOpenAd = null;
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag is set only once the ad is actually on screen, so the guard
                            // above blocks a second show only from this point on.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown on whichever activity the lifecycle callbacks last recorded.
            appOpenAd.show(makerAppCurrentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // When no ad is usable, a fetch starts so that one may be ready for the next
            // foreground event.
            if (VideoDownloaderAppMyAppAds.shouldShowAppOpen){
                fetchAd();
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        makerAppCurrentActivity = activity;
    }
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        makerAppCurrentActivity = activity;
    }
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The field is cleared whenever any activity is destroyed, so until another activity
        // starts, onStart sees no activity and only fetches.
        makerAppCurrentActivity = null;
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * isAdAvailable returns false from here until fetchAd stores another ad.
     */
    public void cancelAppOpenAd() {
        Log.d(LOG_TAG, "cancelAppOpenAd: ");
        appOpenAd = null;
    }

}
