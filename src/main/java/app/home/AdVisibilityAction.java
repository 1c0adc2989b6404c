/*
 * Callback that takes a Boolean. When true, it slides the home native ad frame into view through
 * MainActivity.slideView and then calls onNativeAdShown; when false, it does nothing. It returns
 * Unit.INSTANCE, and an unset binding makes it throw through NullChecks.throwUninitialized.
 */
package app.home;

import android.view.View;

import app.util.NullChecks;
import app.databinding.MainLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.velrovo.blink.MainActivity;
import com.velrovo.blink.R;

public final class AdVisibilityAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public AdVisibilityAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object ready) {
        if ((Boolean) ready) {
            MainActivity activity = this.activity;

            MainLayoutBinding binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            // The frame is looked up inside binding.mainContent, and checkExpressionNotNull
            // rejects a missing view before slideView receives it.
            View view = binding.mainContent.findViewById(R.id.native_ad_frame_home);
            NullChecks.checkExpressionNotNull(view, "binding.mainContent.find….id.native_ad_frame_home)");
            activity.slideView(view);
            this.activity.onNativeAdShown();
        }
        return Unit.INSTANCE;
    }
}
