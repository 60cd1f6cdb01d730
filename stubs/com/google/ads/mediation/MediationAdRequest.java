// Stand-in for the legacy Google AdMob SDK's mediation request given to custom events: no members.
package com.google.ads.mediation;

public interface MediationAdRequest {
}
