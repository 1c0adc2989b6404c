// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (no registry here serves
// that runtime): finds a layout's tagged views, observes the LiveData that the bindings register
// and runs executeBindings again when one of them changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<?>[] mObservers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    /**
     * Unlike the real runtime, this does not wait for the root view to be attached to a window
     * before binding.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        // The start observer is never removed from a previous owner here, so an old owner reaching
        // STARTED still triggers a rebind; the real runtime removes it first.
        if (lifecycleOwner != null) {
            // Bindings held back while the owner was not started run when it starts.
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    mRebindRunnable.run();
                }
            });
        }
        for (int i = 0; i < mLiveData.length; i++) {
            LiveData<?> liveData = mLiveData[i];
            if (liveData != null) {
                liveData.removeObserver(observer(i));
                observe(liveData, i);
            }
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> current = mLiveData[localFieldId];
        if (current == observable) {
            return false;
        }
        if (current != null) {
            current.removeObserver(observer(localFieldId));
        }
        mLiveData[localFieldId] = observable;
        if (observable != null) {
            mInLiveDataRegisterObserver = true;
            try {
                observe(observable, localFieldId);
            } finally {
                mInLiveDataRegisterObserver = false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private Observer<Object> observer(final int localFieldId) {
        if (mObservers[localFieldId] == null) {
            mObservers[localFieldId] = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    if (!mInLiveDataRegisterObserver && mLiveData[localFieldId] != null
                            && onFieldChange(localFieldId, mLiveData[localFieldId], 0)) {
                        requestRebind();
                    }
                }
            };
        }
        return (Observer<Object>) mObservers[localFieldId];
    }

    @SuppressWarnings("unchecked")
    private void observe(LiveData<?> liveData, int localFieldId) {
        // Without a lifecycle owner nothing is observed, as in the real runtime.
        if (mLifecycleOwner != null) {
            ((LiveData<Object>) liveData).observe(mLifecycleOwner, observer(localFieldId));
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Rebinds go through a main-looper Handler here; the real runtime posts a Choreographer
        // frame callback on API 16 and above, so here they run when the looper reaches the
        // message, not on the next frame.
        UI_HANDLER.post(mRebindRunnable);
    }

    /**
     * This binding always executes itself here; the real runtime hands the call to the containing
     * binding when this one is included.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // Nothing here registers property callbacks, so there is no one to tell.
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            // The root carries "layout/NAME_0" and is always slot 0.
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindIncluded(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    // An included layout keeps its own root tag "layout/NAME_0"; it is bound as its own binding.
    private static boolean bindIncluded(DataBindingComponent bindingComponent, View child, Object[] bindings,
                                        IncludedLayouts includes, int parentIndex) {
        String[] names = includes.layouts[parentIndex];
        Object tag = child.getTag();
        if (names == null || !(tag instanceof String)) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            if (tag.equals("layout/" + names[i] + "_0")) {
                int slot = includes.indexes[parentIndex][i];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][i]);
                }
                return true;
            }
        }
        return false;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
