// Stand-in for the Amazon Mobile Ads SDK's ad interface: what an AdListener callback is about.
package com.amazon.device.ads;

public interface Ad {
}
