// Stand-in for the AppLovin SDK's loaded ad: blank.
package com.applovin.sdk;

public class AppLovinAd {

    AppLovinAd() {
    }
}
