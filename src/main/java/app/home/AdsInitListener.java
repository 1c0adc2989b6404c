/*
 * Reacts to ads SDK initialization finishing for MainActivity. It clears the global adsDisabled
 * flag and starts loading an interstitial with a default-built request, whose result goes to
 * InterstitialLoadCallback. It then requests the home placement ad, handing AdVisibilityAction to
 * MainActivity.loadAd.
 */
package app.home;

import com.velrovo.blink.MainActivity;

import app.adinit.InitListener;
import app.adinit.InitStatus;
import app.ads.AdPlacement;
import app.adrequest.AdLoadRequest;
import app.ads.AdState;
import app.interstitial.InterstitialLoader;

import app.util.NullChecks;

public final class AdsInitListener implements InitListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(InitStatus status) {
        MainActivity mainActivity = this.activity;
        NullChecks.checkNotNullParameter(mainActivity, "this$0");
        AdState.adsDisabled = false;
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        InterstitialLoader.load(mainActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdLoadRequest(builder), new InterstitialLoadCallback(mainActivity));
        mainActivity.loadAd("YOUR_HOME_AD_UNIT_ID", AdPlacement.HOME, new AdVisibilityAction(mainActivity));
    }
}
