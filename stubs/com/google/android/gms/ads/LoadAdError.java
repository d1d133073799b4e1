// Stand-in for Google Mobile Ads (not served here): no ad ever loads, so every load ends in this error.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }

    /** No ad server answered, so there is never response info. */
    @Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
