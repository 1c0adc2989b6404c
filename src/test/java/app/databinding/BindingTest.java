/*
 * Inflates layouts through DataBindingUtil, so the app's DataBinderMapperImpl picks each binding
 * class from the root view's tag. It checks that a root tagged for another layout, or carrying no
 * tag, is refused. It also checks that a LiveData change in SettingsActivity's view model
 * schedules a rebind, which Await later sees applied.
 */
package app.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.velrovo.blink.Await;
import com.velrovo.blink.DataBinderMapperImpl;
import com.velrovo.blink.R;
import com.velrovo.blink.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void sheetsBindThroughTheMapper() {
        RateMeLayoutBinding rateMe = DataBindingUtil.inflate(inflater, R.layout.rate_me_layout, null, false);
        assertSame(rateMe.getRoot(), rateMe.rootLayout);
        // The binding stores itself under the dataBinding tag id and clears the plain tag that was
        // used to choose it.
        assertSame(rateMe, rateMe.getRoot().getTag(R.id.dataBinding));
        assertNull(rateMe.rootLayout.getTag());
        TimerLabelsBinding about = DataBindingUtil.inflate(inflater, R.layout.about_persistent_bottom_sheet, null, false);
        // The about sheet's layout produces the Impl subclass, returned as a TimerLabelsBinding
        // whose generic text fields map to the about ids.
        assertTrue(about instanceof AboutPersistentBottomSheetBindingImpl);
        assertEquals(R.id.about_title, about.firstText.getId());
        assertEquals(R.id.about_version, about.thirdText.getId());
    }

    @Test
    public void wrongRootTagIsRejected() {
        View view = inflater.inflate(R.layout.rate_me_layout, null, false);
        view.setTag("layout/activity_main_0");
        // A tag naming a different layout gives IllegalArgumentException; with a null tag the call
        // still throws, and only RuntimeException is asserted for that case.
        assertThrows(IllegalArgumentException.class, () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.rate_me_layout));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.rate_me_layout));
    }

    @Test
    public void liveDataChangeRunsTheBindingsAgain() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The test waits for the initial bindings first, so the selected state read next is the
        // starting one.
        Await.until(() -> !activity.binding.hasPendingBindings());
        assertFalse(activity.binding.randomText.isSelected());
        ((MutableLiveData<Boolean>) activity.settingsViewModel.random).setValue(true);
        // setValue only marks the binding dirty; the rebind runs later on the main looper, which
        // is why the next line polls.
        assertTrue(activity.binding.hasPendingBindings());
        Await.until(() -> activity.binding.randomText.isSelected());
    }
}
