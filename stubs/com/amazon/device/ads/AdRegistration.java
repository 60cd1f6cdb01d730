// Stand-in for the Amazon Mobile Ads SDK's registration calls: both do nothing.
package com.amazon.device.ads;

public final class AdRegistration {

    private AdRegistration() {
    }

    public static void setAppKey(String appKey) {
    }

    public static void enableTesting(boolean enabled) {
    }
}
