/*
 * Declares no members of its own and only reuses AppLovinCustomEventInterstitial under this class
 * name.
 */
package brasarex.truthordare;

public class AdMobMediationInterEvent extends AppLovinCustomEventInterstitial {
}
