/*
 * Shared helpers for the main and settings screens. They work on this activity's own views and
 * system services and keep no state between calls. loadAd ties the ad path together: the placement
 * picks the frame, an AdRequestState and a NativeAdPopulator are made for it, and the loader's
 * answer goes straight back to the caller.
 */
package app.home;

import android.app.ActivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdLoader;
import com.velrovo.blink.R;

import app.ads.AdPlacement;
import app.ads.AdRequestState;
import app.nativead.NativeAdPopulator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the main and settings screens share: click wiring, the slide-in of the ad frame, native ad
 * loading, the style to animation mapping and the running-service check.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void bindClick(View view, final Function1<? super View, ?> action) {
        // The function's return value is discarded, and this listener replaces any earlier one on
        // the view.
        view.setOnClickListener(action::invoke);
    }

    // Shows a hidden view by sliding it up from its own height.
    public void slideView(View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(view.getHeight());
        // Starts one view height below its place: with a height of 120 px it moves from 120 to 0
        // in 300 ms. A view that has not been laid out yet has height 0 and simply appears.
        view.animate().translationY(0f).setDuration(300L);
    }

    // Loads a native ad into the placement's frame; onResult gets whether one was loaded.
    public void loadAd(String adUnitId, AdPlacement placement, Function1<? super Boolean, Unit> onResult) {
        FrameLayout container = findViewById(placement == AdPlacement.HOME ? R.id.native_ad_frame_home : R.id.native_ad_frame_settings);
        NativeAdPopulator populator = new NativeAdPopulator(new AdRequestState(this, placement, container));
        // onResult is called at once, on this thread, with the load call's return value.
        onResult.invoke(NativeAdLoader.load(adUnitId, placement.name(), populator));
    }

    // Style 1..5 -> its raw Lottie animation; any other value gets the first style.
    public Integer animationFor(Integer style) {
        // A null style throws NullPointerException when the switch unboxes it.
        switch (style) {
            case 2:
                return R.raw.blink_style_2;
            case 3:
                return R.raw.blink_style_3;
            case 4:
                return R.raw.blink_style_4;
            case 5:
                return R.raw.blink_style_5;
            default:
                return R.raw.blink_style_1;
        }
    }

    @SuppressWarnings("deprecation")
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list. Since Android 8.0 the list holds only this
        // app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on the fully qualified class name.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
