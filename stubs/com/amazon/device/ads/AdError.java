// Stand-in for the Amazon Mobile Ads SDK's load error: never produced, as stand-in loads succeed.
package com.amazon.device.ads;

public class AdError {
}
