/*
 * Loads and shows the AdMob app open ad used on the splash screen. fetchVideoDownloaderAdForSplash
 * requests the ad while a Lottie animation plays. Whether the load succeeds or fails, it hides the
 * animation and reveals the given layout. showVideoDownloaderAppOpenAdForSplash then shows the
 * cached ad and forwards its events to the caller's callback. When nothing can be shown, it calls
 * that callback's dismiss method at once, so the splash flow continues either way.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class VideoDownloaderOpenSplashAdsManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String TAG = "AppOpenSplashLog:";
    Activity makerAppCurrentActivity;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final VideoDownloaderApplicationActivity mMyAppClass;
    private long adLoadTime = 0;
    /**
     * This per-instance guard is set when the ad appears and cleared on dismissal, so a second
     * show call during display goes to the no-ad branch.
     */
    private boolean isDisplayingSmartToolsAd = false;
    private static boolean isShowingAd = false;

    public VideoDownloaderOpenSplashAdsManager(VideoDownloaderApplicationActivity mMyAppClass) {
        this.mMyAppClass = mMyAppClass;
        this.mMyAppClass.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * If a fresh ad is already cached, it returns without touching the views, so the layout and
     * animation keep whatever visibility they had.
     */
    public void fetchVideoDownloaderAdForSplash(final ConstraintLayout constraintLayout, final LottieAnimationView splashLotti) {

        Log.d(TAG, "fetchAdForSplash: ");

        if (isAdAvailable()) {
            Log.d(TAG, "fetchAdForSplash: ");
            return;

        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(TAG, "onAdLoaded: ");

                        // Both load callbacks switch the same two views, so the splash screen
                        // leaves its loading state whether or not an ad arrived.
                        constraintLayout.setVisibility(View.VISIBLE);
                        splashLotti.setVisibility(View.GONE);
                        appOpenAd = ad;
                        // The load time starts the four-hour freshness window that isAdAvailable
                        // checks.
                        adLoadTime = (new Date()).getTime();
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        constraintLayout.setVisibility(View.VISIBLE);
                        splashLotti.setVisibility(View.GONE);
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                this.mMyAppClass,
                VideoDownloaderAppMyAppAds.splash_app_open_admob_inApp,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * For example, with numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded
     * five hours ago (18,000,000 ms) is stale.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.adLoadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * The caller's callback receives the show, failure and dismissal events. A missing or stale
     * ad, or one that is already displaying, is reported as an immediate dismissal.
     */
    public void showVideoDownloaderAppOpenAdForSplash(final AppCompatActivity toolboxActivity, final FullScreenContentCallback smartToolsListener) {
        Log.d(TAG, "showToolboxAppOpenAd: Splash");
        if (!isDisplayingSmartToolsAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A show failure is only forwarded, and appOpenAd and the display flag are
                    // left as they were.
                    smartToolsListener.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    isDisplayingSmartToolsAd = true;
                    smartToolsListener.onAdShowedFullScreenContent();

                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The caller learns of the dismissal before the ad reference is cleared, so
                    // anything it starts from that callback still sees isAdAvailable as true.
                    smartToolsListener.onAdDismissedFullScreenContent();
                    appOpenAd = null;
                    isDisplayingSmartToolsAd = false;
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                }
            };
            // An exception from setting the callback or from showing is printed and not forwarded,
            // so smartToolsListener receives no event on that path.
            try {
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(toolboxActivity);}
            catch (Exception e){
                e.printStackTrace();
            }

        } else {
            Log.d(TAG, "Video Downloader can not show ad");
            // Reporting a dismissal lets the caller continue as it would after a watched ad.
            smartToolsListener.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Nothing happens when the app comes to the foreground, because the splash ad is shown only
     * through explicit calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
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

}
