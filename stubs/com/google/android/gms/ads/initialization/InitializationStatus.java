// Stand-in for Google Mobile Ads (not served here): no ad adapters exist, so the status holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
