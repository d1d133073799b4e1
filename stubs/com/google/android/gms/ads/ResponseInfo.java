// Stand-in for Google Mobile Ads (not served here): no ad server ever answers, so none exists.
package com.google.android.gms.ads;

public interface ResponseInfo {

    String getResponseId();
}
