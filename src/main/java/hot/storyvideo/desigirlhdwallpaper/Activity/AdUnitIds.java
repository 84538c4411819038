/*
 * Holds the banner and interstitial ad unit identifiers that the activities' ad setup reads.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

public class AdUnitIds {
    public static String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/1111111111";
}
