package com.melveza.vidme.videodownloader.allvideodownloader.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class VideoDownloaderAppMyAppShowAds {

    /**
     * Closes the current screen, after the interstitial when one is shown or at once when none is;
     * context must be an Activity.
     */
    public static void backPressInterstitialAd(final Context context, final InterstitialAd mInterstitialAd) {


        // An ad shows only when one is cached and the cooldown from setHandlerForAd has expired.
        if (mInterstitialAd != null && VideoDownloaderAppMyAppAds.shouldGoForAds) {
            // if Interstitial ad available then show ad and finish activity on ad dissmiss

            mInterstitialAd.show((Activity) context);

            // The callback is set after show(); it must be in place before dismissal or finish()
            // would never run.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // A shown AdMob interstitial cannot be shown again, so the cache is cleared
                    // before reloading.
                    VideoDownloaderAppMyAppAds.admobInterstitialAd = null;
                    VideoDownloaderAppMyAppAds.isInterstitialAdShowing = false;
                    VideoDownloaderAppMyAppAds.preReLoadAds(context);
                    VideoDownloaderAppMyAppAds.setHandlerForAd();

                    ((Activity) context).finish();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that cannot show is dropped like a dismissed one, and the screen still closes.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    VideoDownloaderAppMyAppAds.isInterstitialAdShowing = true;
                }
            });


        } else {

            // if Interstitial ad not available then load ad again and finish activity

            VideoDownloaderAppMyAppAds.preReLoadAds(context);
            ((Activity) context).finish();
        }

    }

    /**
     * Same flow as backPressInterstitialAd, but it starts the given intent and leaves the calling
     * activity open.
     */
    public static void mediationForClickSimpleSmartToolsLocation(final Context context, final InterstitialAd mInterstitialAd, final Intent intent) {

        if (mInterstitialAd != null && VideoDownloaderAppMyAppAds.shouldGoForAds) {
            // if Interstitial ad available then show ad and start the intent on ad dissmiss
            mInterstitialAd.show((Activity) context);

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {

                    VideoDownloaderAppMyAppAds.admobInterstitialAd = null;
                    VideoDownloaderAppMyAppAds.isInterstitialAdShowing = false;
                    VideoDownloaderAppMyAppAds.preReLoadAds(context);
                    VideoDownloaderAppMyAppAds.setHandlerForAd();

                    context.startActivity(intent);


                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that cannot show is dropped like a dismissed one, and the intent still starts.
                    onAdDismissedFullScreenContent();
                }


                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    VideoDownloaderAppMyAppAds.isInterstitialAdShowing = true;
                }
            });

        } else {


            VideoDownloaderAppMyAppAds.preReLoadAds(context);
            context.startActivity(intent);


        }

    }



}
