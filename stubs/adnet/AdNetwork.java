// Stand-in for the ad network SDK behind AdActivity (an ad service is not rebuilt here): it shows
// no banner and closes every interstitial at once, so the screen's follow-up runs.
package adnet;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdNetwork {
    private AdNetwork() {}

    public interface InterstitialListener {
        void onAdClosed();
    }

    /** Shows no banner: the container is left empty. */
    public static void loadBanner(ViewGroup container) {
        container.removeAllViews();
    }

    /** Shows no interstitial: reports it closed straight away. */
    public static void showInterstitial(Activity activity, InterstitialListener listener) {
        listener.onAdClosed();
    }
}
