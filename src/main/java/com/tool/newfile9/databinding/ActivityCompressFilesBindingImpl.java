/*
 * Binds the compress-files screen by mapping its views into the fields of
 * ActivityCompressFilesBinding and attaching one click listener to the confirm button, its
 * container and the back icon. A listener passed to setOnClickListener or setVariable sets a dirty
 * bit and requests a rebind. executeBindings then copies it onto the three views. mDirtyFlags is
 * the shared state, guarded by synchronizing on this.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.xiaoleida.csql.R;

public class ActivityCompressFilesBindingImpl extends ActivityCompressFilesBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, with their slot in the bindings array; slots 1 to 3 are not
        // listed because they are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    public ActivityCompressFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, and 1 to 9 are the views handed to the superclass in this
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityCompressFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.tool.newfile9.widget.view.MediumBoldTextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // The binding tags are only needed by mapBindings, so the root and the three tagged views
        // have theirs cleared here.
        this.btnConfirm.setTag(null);
        this.clConfirm.setTag(null);
        this.ivBack.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything, and bit 0x1 is kept for a changed listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is accepted, and false tells the caller the layout has no such variable; a
        // value of another type throws ClassCastException.
        if (8 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: after a pass the flags are 0, setting a listener makes them 0x1, and 0x1 &
            // 0x3 is nonzero, so the next pass reassigns it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The views themselves are only updated later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a listener set during the pass
            // sets its bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new listener and a full invalidation, and either one reassigns all three
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(mOnClickListener);
            this.clConfirm.setOnClickListener(mOnClickListener);
            this.ivBack.setOnClickListener(mOnClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
