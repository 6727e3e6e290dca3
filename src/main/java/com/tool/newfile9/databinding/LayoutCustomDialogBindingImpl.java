/*
 * Binds a dialog layout in which two views share one click listener. The constructor maps four
 * views (the root, the two clickable views, and the title found by id), clears their tags and
 * invalidates. setOnClickListener, directly or through setVariable with id 8, stores the listener,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * and if the listener bit or the invalidate bit 0x2 is set it assigns the stored listener to both
 * views.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.xiaoleida.csql.R;

public class LayoutCustomDialogBindingImpl extends LayoutCustomDialogBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id tv_title into slot 3 of the mapped array, which the constructor
        // then passes up as tvTitle.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final View[] mboundViews;

    public LayoutCustomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutCustomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundViews = new View[]{(View) bindings[1], (View) bindings[2]};
        for (View v : mboundViews) v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit; executeBindings tests 0x3, so the stored listener is
            // applied, or null if none has been set yet.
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
        if (8 == variableId) {
            // An object with id 8 that is not an OnClickListener fails this cast with
            // ClassCastException.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the rebind
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is listener bit 0x1 or invalidate bit 0x2; after construction the flags are 0x2, so
        // the listeners are assigned once either way.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mboundViews) v.setOnClickListener(mOnClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
