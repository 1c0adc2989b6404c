/*
 * Exercises the ad gating in MainActivity, where a stored ad count and a timestamp in
 * SettingsRepository decide whether ads are set up or disabled for a session. Each test clears the
 * static AdState flags, stores a count and a time, launches the activity and waits until it has
 * read sessionCount. Other tests cover the settings screen's ad and how NativeAdPopulator handles
 * missing assets and an activity that is finishing.
 */
package app.nativead;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.velrovo.blink.Await;
import com.velrovo.blink.MainActivity;
import com.velrovo.blink.MainApplication;
import com.velrovo.blink.R;
import com.velrovo.blink.ui.SettingsActivity;

import app.ads.AdPlacement;
import app.ads.AdRequestState;
import app.ads.AdState;
import di.SettingsRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private SettingsRepository repository;

    @Before
    public void freshSession() {
        // These flags are static and outlive any activity, so without this reset one test's ad
        // state would carry into the next.
        AdState.adLoaded = false;
        AdState.adsDisabled = false;
        repository = ((MainApplication) RuntimeEnvironment.getApplication()).getRepository();
    }

    private void storeAds(int count, long millis) {
        // The two writes block one after the other, so both are stored before the activity starts
        // reading.
        Await.run((scope, c) -> repository.saveAdsCount(count, c));
        Await.run((scope, c) -> repository.saveMillis(millis, c));
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // sessionCount is set only once the stored count has been read, so later assertions see a
        // decision that has already been made.
        Await.until(() -> activity.sessionCount != null);
        return activity;
    }

    @Test
    public void belowTheLimitTheFirstUpdateSetsUpAdsOnce() {
        // A count of 1 with time 0 is below the limit; a count of 3 at the current time disables
        // ads in the next test.
        storeAds(1, 0L);
        MainActivity activity = launch();
        assertTrue(activity.adsInitStarted);
        Await.until(() -> activity.interstitialAd != null);
        FrameLayout frame = activity.findViewById(R.id.native_ad_frame_home);
        Await.until(() -> frame.getVisibility() == View.VISIBLE);
        NativeAdView ad = (NativeAdView) frame.getChildAt(0);
        assertEquals("YOUR_HOME_AD_UNIT_ID", ((TextView) ad.getHeadlineView()).getText().toString());
        // The frame holds exactly one ad view, so the first update set up the ad only once.
        assertEquals(1, frame.getChildCount());
        // A session that shows ads stores count + 1 (1 becomes 2) and a new non-zero time.
        Await.until(() -> Await.first(repository.getSavedAdsCountFlow()) == 2);
        assertTrue(Await.first(repository.getSavedMillisFlow()) > 0L);
        assertFalse(AdState.adsDisabled);
    }

    @Test
    public void atTheLimitAdsAreDisabled() {
        storeAds(3, System.currentTimeMillis());
        MainActivity activity = launch();
        assertTrue(AdState.adsDisabled);
        assertFalse(activity.adsInitStarted);
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.native_ad_frame_home)).getChildCount());
    }

    @Test
    public void anExpiredWindowResetsTheCountAndAYoungOneDoesNot() {
        // With count 3, a time 31 minutes old resets the count, while one 10 minutes old leaves
        // both values untouched, so the reset age lies between these two.
        storeAds(3, System.currentTimeMillis() - 31 * 60_000L);
        launch();
        // The reset gives 0, and the new session may then raise it to 1, so either value is
        // accepted.
        Await.until(() -> Await.first(repository.getSavedAdsCountFlow()) <= 1);

        long young = System.currentTimeMillis() - 10 * 60_000L;
        storeAds(3, young);
        launch();
        assertEquals(young, (long) Await.first(repository.getSavedMillisFlow()));
        assertEquals(3, (int) Await.first(repository.getSavedAdsCountFlow()));
    }

    @Test
    public void settingsScreenShowsItsAdWhileNoneIsLoaded() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FrameLayout frame = activity.binding.nativeAdFrameSettings;
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        // Showing the settings ad also sets the static adLoaded flag.
        assertTrue(AdState.adLoaded);
    }

    @Test
    public void populatorHidesMissingAssetsAndDiscardsForAFinishingActivity() {
        MainActivity activity = launch();
        FrameLayout frame = new FrameLayout(activity);
        // Only a headline is given, so the body, call-to-action and icon views are made INVISIBLE
        // rather than removed, and the ad is kept alive.
        LoadedNativeAd bare = new LoadedNativeAd("Headline", null, null, null, null);
        new NativeAdPopulator(new AdRequestState(activity, AdPlacement.SETTINGS, frame)).onNativeAdLoaded(bare);
        NativeAdView ad = (NativeAdView) frame.getChildAt(0);
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getIconView().getVisibility());
        assertFalse(bare.destroyed);

        // Once the activity is finishing, a late ad is destroyed and nothing is added to its
        // frame.
        activity.finish();
        FrameLayout other = new FrameLayout(activity);
        LoadedNativeAd late = new LoadedNativeAd("Late", "Body", "Open", new ColorDrawable(), null);
        new NativeAdPopulator(new AdRequestState(activity, AdPlacement.HOME, other)).onNativeAdLoaded(late);
        assertTrue(late.destroyed);
        assertEquals(0, other.getChildCount());
    }
}
