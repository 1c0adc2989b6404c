/*
 * Mirrors the about-sheet action. On invoke it expands MainActivity's rate-me bottom sheet unless
 * the about sheet or the rate-me sheet is already expanded, so this action never opens it over an
 * expanded about sheet. The view argument is only null-checked, and Unit is returned for
 * Function1.
 */
package app.home;


import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrovo.blink.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.NullChecks;

public final class ExpandRateMeSheetAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public ExpandRateMeSheetAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object view) {
        NullChecks.checkNotNullParameter(view, "it");
        MainActivity mainActivity = this.activity;
        BottomSheetBehavior bottomSheetBehavior = mainActivity.aboutBottomSheet;
        if (bottomSheetBehavior == null) {
            NullChecks.throwUninitializedPropertyAccessException("aboutBottomSheet");
            throw null;
        } else if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior bottomSheetBehavior2 = mainActivity.rateMeBottomSheet;
            if (bottomSheetBehavior2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("rateMeBottomSheet");
                throw null;
            } else if (bottomSheetBehavior2.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                // Only this branch changes state; in every other case the call does nothing beyond
                // the null checks.
                bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        return Unit.INSTANCE;
    }
}
