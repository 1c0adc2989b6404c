/*
 * Checks that AppDialog, given theme 0, takes its theme from the activity's dialogTheme attribute
 * and passes content, title and key handling to its DialogDelegateImpl. It also checks that
 * PopupShowRunnable reveals a delegate's mode view. Both tests build dialogs on one activity set
 * up by Robolectric. withModeView puts a TextView and a PopupWindow straight into the delegate's
 * fields, so the runnable can be run by hand with no action mode involved.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrovo.blink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDialogTest {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives every test its
     * own freshly set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void themeZeroTakesDialogThemeAndContentGoesThroughTheDelegate() {
        AppDialog dialog = new AppDialog(activity, 0);
        TypedValue dialogTheme = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.dialogTheme, dialogTheme, true);
        DialogDelegateImpl delegate = (DialogDelegateImpl) dialog.getDelegate();
        // If the attribute did not resolve, resourceId would be 0 and the next assertion could
        // pass against a delegate theme of 0, so resolution is checked first.
        assertNotEquals(0, dialogTheme.resourceId);
        assertEquals(dialogTheme.resourceId, delegate.themeResId);
        TypedValue floating = new TypedValue();
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowIsFloating, floating, true);
        // A non-zero windowIsFloating read from the dialog's own context shows that the context
        // carries the resolved dialog theme and not the activity theme.
        assertNotEquals(0, floating.data);

        dialog.setContentView(R.layout.permission_dialog);
        dialog.setTitle(R.string.app_name);
        TextView extra = new TextView(activity);
        dialog.addContentView(extra, new ViewGroup.LayoutParams(10, 10));
        dialog.show();
        assertNotNull(dialog.findViewById(R.id.permission_btn));
        // The window lookup and the dialog lookup return the same instance, so findViewById on the
        // dialog reaches the view inflated into the window.
        assertSame(dialog.getWindow().findViewById(R.id.permission_btn), dialog.findViewById(R.id.permission_btn));
        // addContentView adds the extra view to the same content frame as the inflated layout; it
        // does not replace that layout.
        assertSame(dialog.findViewById(android.R.id.content), extra.getParent());
        // The title is given as a string resource and reaches the delegate as the resolved text.
        assertEquals("Blink", delegate.title);
        // The delegate is in the static activeDelegates list while the dialog is shown, and
        // dismiss at the end must take it out again.
        assertTrue(DialogDelegate.activeDelegates.stream().anyMatch(ref -> ref.get() == delegate));

        int[] keys = {0};
        // The listener counts a call and returns true only for ENTER, so a true dispatch result
        // together with a count of 1 proves the key reached the listener and its result was passed
        // back.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER && ++keys[0] > 0);
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals(1, keys[0]);
        dialog.dismiss();
        assertTrue(DialogDelegate.activeDelegates.stream().noneMatch(ref -> ref.get() == delegate));
    }

    private static DialogDelegateImpl withModeView(AppDialog dialog) {
        DialogDelegateImpl delegate = (DialogDelegateImpl) dialog.getDelegate();
        delegate.modeView = new TextView(dialog.getContext());
        // The view starts INVISIBLE so that both runs below must change its visibility themselves.
        delegate.modeView.setVisibility(View.INVISIBLE);
        delegate.modePopup = new PopupWindow(delegate.modeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return delegate;
    }

    @Test
    public void popupShowsAtTheTopAndTheModeViewEndsOpaque() {
        AppDialog plain = new AppDialog(activity, 0);
        DialogDelegateImpl still = withModeView(plain);
        // For a dialog that was never shown, the runnable shows the popup and makes the view
        // opaque at once, with no fade animation.
        new PopupShowRunnable(still).run();
        assertTrue(still.modePopup.isShowing());
        assertEquals(View.VISIBLE, still.modeView.getVisibility());
        assertEquals(1f, still.modeView.getAlpha(), 0f);
        assertNull(still.fadeAnimation);

        AppDialog shown = new AppDialog(activity, 0);
        shown.setContentView(R.layout.permission_dialog);
        shown.show();
        // Idling runs the main-thread work queued by show(), so the runnable then takes the fading
        // path: alpha starts at 0 and fadeAnimation is set.
        shadowOf(Looper.getMainLooper()).idle();
        DialogDelegateImpl fading = withModeView(shown);
        new PopupShowRunnable(fading).run();
        assertNotNull(fading.fadeAnimation);
        assertEquals(0f, fading.modeView.getAlpha(), 0f);
        // After one second of looper time the fade has ended at alpha 1, and the delegate has
        // cleared fadeAnimation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1f, fading.modeView.getAlpha(), 0f);
        assertEquals(View.VISIBLE, fading.modeView.getVisibility());
        assertNull(fading.fadeAnimation);
    }
}
