// Stand-in for the Google Mobile Ads SDK's mediation request given to custom events: no members.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
