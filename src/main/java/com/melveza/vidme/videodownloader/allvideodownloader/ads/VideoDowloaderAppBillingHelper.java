/*
 * Stores whether ad removal was bought as the boolean "remove_ads" in the private "PurchasePrefs"
 * preferences, and the ad loaders check it before requesting ads.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class VideoDowloaderAppBillingHelper {



    private SharedPreferences billingPreferences;

    public VideoDowloaderAppBillingHelper(Context content){
        billingPreferences= content.getSharedPreferences("PurchasePrefs",Context.MODE_PRIVATE);
    }
    public boolean isNotAdPurchased() {
        // An unset key reads as false, so ads stay on until setBillingPreferences(true) is called.
        return !(billingPreferences.getBoolean("remove_ads", false));
    }

    public void setBillingPreferences(boolean status) {
         billingPreferences.edit().putBoolean("remove_ads",status).apply();
    }
}
