// Stand-in for the Amazon Mobile Ads SDK's targeting options: default targeting, nothing to set.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
