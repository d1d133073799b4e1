// Stand-in for AppLovin MAX (not served here): no ad ever loads, so none is ever handed out.
package com.applovin.mediation;

public interface MaxAd {
}
