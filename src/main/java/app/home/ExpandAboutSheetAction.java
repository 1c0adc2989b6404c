package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrovo.blink.MainActivity;

import app.function.OneArgFunction;
import app.lambda.FunctionBase;
import app.result.NoResult;
import app.util.NullChecks;

public final class ExpandAboutSheetAction extends FunctionBase implements OneArgFunction {
    public final MainActivity activity;

    public ExpandAboutSheetAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked view is only null-checked.
        NullChecks.checkNotNullParameter((View) o, "it");
        // Both sheets must be initialized, or this throws.
        MainActivity mainActivity = this.activity;
        BottomSheetBehavior bottomSheetBehavior = mainActivity.aboutBottomSheet;
        if (bottomSheetBehavior == null) {
            NullChecks.throwUninitializedPropertyAccessException("aboutBottomSheet");
            throw null;
        } else if (bottomSheetBehavior.y != 3) {
            BottomSheetBehavior bottomSheetBehavior2 = mainActivity.rateMeBottomSheet;
            if (bottomSheetBehavior2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("rateMeBottomSheet");
                throw null;
            } else if (bottomSheetBehavior2.y != 3) {
                bottomSheetBehavior.B(3);
            }
        }
        return NoResult.INSTANCE;
    }
}
