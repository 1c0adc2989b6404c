/*
 * Connects a SettingsViewModel to a settings layout. Ten text options and five style icons show
 * LiveData selection flags, an update button follows a dirty flag, a seek bar is bound both ways
 * to a size value, and a footnote spells out a delay. A rebind is scheduled by setViewModel or
 * invalidateAll. executeBindings then reads each LiveData whose dirty bit is set, registers an
 * observer on it, and updates only the views that depend on it. When an observed LiveData changes,
 * onFieldChange sets that value's bit and the cycle repeats. Taps come back through
 * ClickActionHandler ids into _internalCallbackOnClick, which updates the view model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.velrovo.blink.R;

import adapters.SeekBarTouchListener;
import adapters.ViewBindingAdapters;
import app.settings2.SettingsViewModel;
import callback.ClickActionHandler;
import listener.ChangeListener;

public class ReminderSettingsBinding extends LottieScreenBinding implements ClickActionHandler.Listener {

    /**
     * Holds ids of views that have no bindings, placed at array indices 24 to 33. Indices 1 to 23
     * are the bound views, which mapBindings finds through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each of these fifteen listeners is a ClickActionHandler built with the id its field name
     * ends in. A tap reaches _internalCallbackOnClick with that id, so which view gets which
     * listener decides what the tap selects.
     */
    public final View.OnClickListener onClickListener15;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener9;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener13;
    public final View.OnClickListener onClickListener8;
    public final View.OnClickListener onClickListener14;
    public final View.OnClickListener onClickListener7;
    public final View.OnClickListener onClickListener11;
    public final View.OnClickListener onClickListener6;
    public final View.OnClickListener onClickListener12;
    public final View.OnClickListener onClickListener5;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener10;
    public final View.OnClickListener onClickListener3;
    /**
     * Runs whenever the seek bar reports a progress change. The write to size triggers an observer
     * callback for field 17 and a new rebind, in which the equality check before setProgress keeps
     * the bar from being set again to its own value.
     */
    public InverseBindingListener seekBarProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The bar's progress is written back into the view model's size.
            SettingsViewModel settingsViewModel = viewModel;
            if (settingsViewModel != null) {
                ((MutableLiveData<Integer>) settingsViewModel.getSize()).setValue(seekBar.getProgress());
            }
        }
    };
    /**
     * Bit layout: bits 0 to 17 mark a change in the LiveData registered under that local field id,
     * bit 18 (0x40000) marks a new view model, and bit 19 (0x80000) marks a full invalidation.
     * Masks such as 0xc0001 therefore mean one value's own bit, or either of the two global bits.
     */
    public long dirtyFlags = -1L;

    public ReminderSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // 34 is the number of view slots, indices 0 to 33. The root ConstraintLayout sits at index
        // 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, sViewsWithIds));
    }

    private ReminderSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 18 passed here is the count of observed local fields, matching the registration ids
        // 0 to 17 used in executeBindings and onFieldChange.
        super(bindingComponent, view, 18, (TextView) views[8], (TextView) views[6], (TextView) views[1], (TextView) views[5], (TextView) views[10], (TextView) views[7], (TextView) views[9], (TextView) views[4], (TextView) views[2], (TextView) views[3], (TextView) views[12], (ImageView) views[15], (ImageView) views[17], (ImageView) views[19], (ImageView) views[21], (ImageView) views[23], (LottieAnimationView) views[29], (FrameLayout) views[14], (FrameLayout) views[16], (FrameLayout) views[18], (FrameLayout) views[20], (FrameLayout) views[22], (FrameLayout) views[28], (Guideline) views[30], (LinearLayout) views[32], (FrameLayout) views[33], (NestedScrollView) views[24], (SeekBar) views[11], (TextView) views[25], (TextView) views[26], (TextView) views[31], (TextView) views[27], (TextView) views[13]);
        // Bound views carry binding tags that mapBindings used to find them. These tags are
        // cleared once the views are held in fields.
        this.bottomLeftText.setTag(null);
        this.bottomRightText.setTag(null);
        this.bottomCenterText.setTag(null);
        this.centerText.setTag(null);
        this.centerLeftText.setTag(null);
        this.centerRightText.setTag(null);
        this.randomText.setTag(null);
        this.topCenterText.setTag(null);
        this.topLeftText.setTag(null);
        this.topRightText.setTag(null);
        this.btnUpdate.setTag(null);
        this.style1Icon.setTag(null);
        this.style2Icon.setTag(null);
        this.style3Icon.setTag(null);
        this.style4Icon.setTag(null);
        this.style5Icon.setTag(null);
        this.style1Frame.setTag(null);
        this.style2Frame.setTag(null);
        this.style3Frame.setTag(null);
        this.style4Frame.setTag(null);
        this.style5Frame.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.seekBar.setTag(null);
        this.footnoteText.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets data binding retrieve
        // this instance from the view later.
        view.setTag(R.id.dataBinding, this);
        // The handlers only need this instance and an id, so they are built once here. They are
        // attached to views only on a full rebind.
        onClickListener15 = new ClickActionHandler(this, 15);
        onClickListener2 = new ClickActionHandler(this, 2);
        onClickListener9 = new ClickActionHandler(this, 9);
        onClickListener1 = new ClickActionHandler(this, 1);
        onClickListener13 = new ClickActionHandler(this, 13);
        onClickListener8 = new ClickActionHandler(this, 8);
        onClickListener14 = new ClickActionHandler(this, 14);
        onClickListener7 = new ClickActionHandler(this, 7);
        onClickListener11 = new ClickActionHandler(this, 11);
        onClickListener6 = new ClickActionHandler(this, 6);
        onClickListener12 = new ClickActionHandler(this, 12);
        onClickListener5 = new ClickActionHandler(this, 5);
        onClickListener4 = new ClickActionHandler(this, 4);
        onClickListener10 = new ClickActionHandler(this, 10);
        onClickListener3 = new ClickActionHandler(this, 3);
        // Replaces the all-ones initial value with only bit 19. The first executeBindings then
        // reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared in one locked step. A change that arrives during the rest
        // of the bind sets a new bit, which the next pass handles instead of losing.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so every value in this pass comes from the same instance
        // even if setViewModel runs meanwhile.
        SettingsViewModel settingsViewModel = this.viewModel;
        boolean center;
        boolean style5Selected;
        boolean bottomCenter;
        boolean topLeft;
        boolean centerRight;
        boolean centerLeft;
        boolean topCenter;
        long duration;
        boolean random;
        boolean bottomRight;
        boolean bottomLeft;
        boolean style3Selected;
        boolean style4Selected;
        boolean style2Selected;
        boolean style1Selected;
        boolean topRight;
        boolean dirty;
        int size;
        ChangeListener changeListener;
        // 0xfffff covers bits 0 to 19. When none of them is set, every value takes its default in
        // the else branch and no view is touched below.
        if ((0xfffffL & flags) != 0L) {
            // With flags 0x00001 (random changed), this block runs and most others are skipped.
            // Their locals stay at false or 0, and their views are not updated because the later
            // checks use the same masks.
            if ((flags & 0xc0001L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.random;
                } else {
                    liveData = null;
                }
                // Observes this LiveData under id 0, replacing any earlier registration for that
                // id. With a null view model, passing null removes the observer.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox maps a null Boolean to false, so an unset LiveData or a missing view
                // model shows the option as unselected.
                random = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                random = false;
            }
            if ((flags & 0xc0002L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.dirty;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                dirty = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                dirty = false;
            }
            if ((flags & 0xc0004L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.centerRight;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                centerRight = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                centerRight = false;
            }
            if ((flags & 0xc0008L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.style5Selected;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                style5Selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                style5Selected = false;
            }
            if ((flags & 0xc0010L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.style1Selected;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                style1Selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                style1Selected = false;
            }
            if ((flags & 0xc0020L) != 0L) {
                LiveData<Long> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.duration;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                Long value;
                if (liveData != null) {
                    value = liveData.getValue();
                } else {
                    value = null;
                }
                // A missing view model or an unset duration becomes 0L. The footnote then falls
                // through to its default text.
                if (value != null) {
                    duration = value;
                } else {
                    duration = 0L;
                }
            } else {
                duration = 0L;
            }
            // changeListener is a plain field, not LiveData, so nothing observes it. It is read
            // again only when bit 18 or 19 is set, that is, on a new view model or a full
            // invalidation.
            changeListener = (flags & 0xc0000L) != 0L && settingsViewModel != null ? settingsViewModel.changeListener : null;
            if ((flags & 0xc0040L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.bottomCenter;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                bottomCenter = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                bottomCenter = false;
            }
            if ((flags & 0xc0080L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.style2Selected;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                style2Selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                style2Selected = false;
            }
            if ((flags & 0xc0100L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.center;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                center = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                center = false;
            }
            if ((flags & 0xc0200L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.bottomRight;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                bottomRight = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                bottomRight = false;
            }
            if ((flags & 0xc0400L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.bottomLeft;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                bottomLeft = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                bottomLeft = false;
            }
            if ((flags & 0xc0800L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.topRight;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                topRight = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                topRight = false;
            }
            if ((flags & 0xc1000L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.topLeft;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                topLeft = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                topLeft = false;
            }
            if ((flags & 0xc2000L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.style3Selected;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                style3Selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                style3Selected = false;
            }
            if ((flags & 0xc4000L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.style4Selected;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                style4Selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                style4Selected = false;
            }
            if ((flags & 0xc8000L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.centerLeft;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                centerLeft = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                centerLeft = false;
            }
            // topCenter is registered under id 16, whose bit is 0x10000, so its mask is 0xd0000
            // instead of the 0xc-prefixed pattern used by ids 0 to 15.
            if ((flags & 0xd0000L) != 0L) {
                LiveData<Boolean> liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.topCenter;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                topCenter = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                topCenter = false;
            }
            // Bit 17 plus bits 18 and 19. size is held as a raw LiveData, and its value is
            // cast to Integer; null becomes 0.
            if ((flags & 0xe0000L) != 0L) {
                LiveData liveData;
                if (settingsViewModel != null) {
                    liveData = settingsViewModel.getSize();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                Integer value;
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    size = value;
                } else {
                    size = 0;
                }
            } else {
                size = 0;
            }
        } else {
            style1Selected = false;
            topRight = false;
            style2Selected = false;
            bottomLeft = false;
            bottomRight = false;
            centerLeft = false;
            topCenter = false;
            topLeft = false;
            bottomCenter = false;
            centerRight = false;
            center = false;
            random = false;
            dirty = false;
            size = 0;
            style4Selected = false;
            style3Selected = false;
            duration = 0L;
            style5Selected = false;
            changeListener = null;
        }
        // 0x80000 is only set by invalidateAll(), so listeners are attached on a full rebind.
        if ((flags & 0x80000L) != 0L) {
            // The ids handed out here fix the mapping in _internalCallbackOnClick. For example,
            // topLeftText gets id 2 and bottomCenterText gets id 1.
            this.bottomLeftText.setOnClickListener(this.onClickListener8);
            this.bottomRightText.setOnClickListener(this.onClickListener6);
            this.bottomCenterText.setOnClickListener(this.onClickListener1);
            this.centerText.setOnClickListener(this.onClickListener5);
            this.centerLeftText.setOnClickListener(this.onClickListener10);
            this.centerRightText.setOnClickListener(this.onClickListener7);
            this.randomText.setOnClickListener(this.onClickListener9);
            this.topCenterText.setOnClickListener(this.onClickListener4);
            this.topLeftText.setOnClickListener(this.onClickListener2);
            this.topRightText.setOnClickListener(this.onClickListener3);
            this.style1Frame.setOnClickListener(this.onClickListener11);
            this.style2Frame.setOnClickListener(this.onClickListener12);
            this.style3Frame.setOnClickListener(this.onClickListener13);
            this.style4Frame.setOnClickListener(this.onClickListener14);
            this.style5Frame.setOnClickListener(this.onClickListener15);
            SeekBar bar = this.seekBar;
            // seekBarProgressAttrChanged is public and not final, so a null here clears the
            // seek-bar listener instead of wrapping it.
            InverseBindingListener progressListener = this.seekBarProgressAttrChanged;
            if (progressListener == null) {
                bar.setOnSeekBarChangeListener(null);
            } else {
                SeekBarBindingAdapter.setOnSeekBarChangeListener(bar, progressListener);
            }
        }
        if ((flags & 0xc0400L) != 0L) {
            // Each view uses the same mask as the LiveData it shows.
            ViewBindingAdapters.setTextSelected(this.bottomLeftText, bottomLeft);
        }
        if ((flags & 0xc0200L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.bottomRightText, bottomRight);
        }
        if ((flags & 0xc0040L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.bottomCenterText, bottomCenter);
        }
        if ((flags & 0xc0100L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.centerText, center);
        }
        if ((flags & 0xc8000L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.centerLeftText, centerLeft);
        }
        if ((flags & 0xc0004L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.centerRightText, centerRight);
        }
        if ((flags & 0xc0001L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.randomText, random);
        }
        if ((flags & 0xd0000L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.topCenterText, topCenter);
        }
        if ((flags & 0xc1000L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.topLeftText, topLeft);
        }
        if ((flags & 0xc0800L) != 0L) {
            ViewBindingAdapters.setTextSelected(this.topRightText, topRight);
        }
        // The update button is clickable only while dirty is true, and its background switches
        // between two drawables to match that state.
        if ((flags & 0xc0002L) != 0L) {
            this.btnUpdate.setClickable(dirty);
            TextView textView = this.btnUpdate;
            Context context = textView.getContext();
            int background = dirty ? R.drawable.eye_green_curved_corner_bg : R.drawable.trans_green_curved_corner_bg;
            textView.setBackground(ContextCompat.getDrawable(context, background));
        }
        if ((flags & 0xc0010L) != 0L) {
            ViewBindingAdapters.setImageSelected(this.style1Icon, style1Selected);
        }
        if ((flags & 0xc0080L) != 0L) {
            ViewBindingAdapters.setImageSelected(this.style2Icon, style2Selected);
        }
        if ((flags & 0xc2000L) != 0L) {
            ViewBindingAdapters.setImageSelected(this.style3Icon, style3Selected);
        }
        if ((flags & 0xc4000L) != 0L) {
            ViewBindingAdapters.setImageSelected(this.style4Icon, style4Selected);
        }
        if ((flags & 0xc0008L) != 0L) {
            ViewBindingAdapters.setImageSelected(this.style5Icon, style5Selected);
        }
        if ((flags & 0xe0000L) != 0L) {
            SeekBar bar = this.seekBar;
            // The progress is set only when it differs from the bar's current value. This breaks
            // the loop started by seekBarProgressAttrChanged writing that same value back into
            // size.
            if (size != bar.getProgress()) {
                bar.setProgress(size);
            }
        }
        if ((flags & 0xc0000L) != 0L) {
            // A fresh touch listener is built each time, so it always pairs animationView with the
            // current view model's changeListener, or with null if there is no view model.
            this.seekBar.setOnTouchListener(new SeekBarTouchListener(this.animationView, changeListener));
        }
        if ((flags & 0xc0020L) != 0L) {
            // The delay is in milliseconds: seconds below one minute, whole minutes up to five.
            Context context2 = this.footnoteText.getContext();
            String string = context2.getString(R.string.minute);
            String string2 = context2.getString(R.string.minutes);
            String string3 = context2.getString(R.string.seconds);
            String str = "No delay selected";
            // Example: a duration of 30000 gives 30000 / 1000 = 30, then a space, then the seconds
            // string. Any value between 5000 and 59000 is shown this way, truncated to whole
            // seconds.
            if (5000L <= duration && duration <= 59000L) {
                str = (duration / 1000) + " " + string3;
            } else if (duration == 60000L) {
                str = "1 " + string;
            } else if (duration == 120000L) {
                str = "2 " + string2;
            } else if (duration == 180000L) {
                str = "3 " + string2;
            } else if (duration == 240000L) {
                str = "4 " + string2;
            } else if (duration == 300000L) {
                str = "5 " + string2;
            }
            this.footnoteText.setText(str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set: from construction, an invalidation, a new view model or an
        // observed change, until executeBindings clears them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, bit 19. Every block in executeBindings tests a mask that includes
            // it, so a full rebind rereads and re-registers everything.
            this.dirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under localFieldId changes. Returning true sets that
        // field's bit and tells the superclass to schedule a rebind. Returning false ignores the
        // report.
        boolean result = true;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                // Only a fieldId of 0, meaning the whole value changed, marks the field dirty. Any
                // other id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 5: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 6: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 7: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 8: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 9: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 10: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 11: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 12: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 13: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 14: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 15: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 16: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 17: {
                // Id 17 holds the size value, the one the inverse seek-bar listener writes through
                // MutableLiveData.setValue, so a drag comes back here and sets bit 0x20000.
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            // Ids outside 0 to 17 were never registered, so the report is declined.
            default:
                return false;
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SettingsViewModel settingsViewModel = this.viewModel;
        // With no view model attached, taps change nothing, and refreshDirtyState is skipped too.
        if (settingsViewModel == null) {
            return;
        }
        // Ids 1 to 10 are the positions, in the order the listeners were handed out; 11 to 15 the
        // five styles.
        if (sourceId <= 10) {
            // The id picks an entry from the table: id 2 (topLeftText) reads entry 1 and calls
            // selectCornerIndex(1), and id 9 (randomText) reads entry 10.
            settingsViewModel.selectCornerIndex(new int[]{8, 1, 3, 2, 5, 9, 6, 7, 10, 4}[sourceId - 1]);
        } else {
            // Ids 11 to 15 become style indices 1 to 5. For example, style3Frame's id 13 gives
            // selectStyleIndex(3).
            settingsViewModel.selectStyleIndex(sourceId - 10);
        }
        // Runs after either kind of selection. Any change it makes to the dirty LiveData reaches
        // the update button through field 1 and bit 0x2.
        settingsViewModel.refreshDirtyState();
    }

    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
        synchronized (this) {
            // 262144 is 0x40000, bit 18. The next rebind rereads all LiveData from the new model,
            // registers observers on them, and rebuilds the seek-bar touch listener, but does not
            // re-attach the click handlers.
            this.dirtyFlags |= 262144;
        }
        // Reports a change to binding property 1 to any callbacks registered on this binding,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        // Only views without binding expressions are listed here. Those views keep their layout
        // tags, because the constructor clears tags only on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_scroll_view, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.textView11, 26);
        sViewsWithIds.put(R.id.tv_remind_me_every, 27);
        sViewsWithIds.put(R.id.frameLayout2, 28);
        sViewsWithIds.put(R.id.demo_animation_view, 29);
        sViewsWithIds.put(R.id.guideline2, 30);
        sViewsWithIds.put(R.id.textView3, 31);
        sViewsWithIds.put(R.id.linearLayout3, 32);
        sViewsWithIds.put(R.id.native_ad_frame_settings, 33);
    }
}
