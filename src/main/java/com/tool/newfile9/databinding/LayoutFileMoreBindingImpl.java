/*
 * Binds a menu-style layout in which seven views share one click listener. mapBindings fills eight
 * slots from view tags alone, with no id map. Four of those views are also exposed as named
 * TextViews, and the constructor clears all the tags before invalidating. Setting the listener,
 * directly or through setVariable id 8, marks bit 0x1 and requests a rebind. executeBindings reads
 * and clears the bits under the lock, and when bit 0x1 or the invalidate bit 0x2 is present it
 * assigns the listener to all seven views.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutFileMoreBindingImpl extends LayoutFileMoreBinding {
    @NonNull
    private final View[] mboundViews;

    public LayoutFileMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private LayoutFileMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The named views come from slots 4, 6, 1 and 7 (compress, decode, rename, share). They
        // are also in mboundViews, so they receive the shared listener too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.mboundViews = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]};
        for (View v : mboundViews) v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After invalidation only bit 0x2 is set; the 0x3 check still applies the current
            // listener, null if none was given.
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
            // A non-listener value passed with id 8 fails this cast with ClassCastException.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set before the rebind request so the pass that request triggers sees the
            // change.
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
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mboundViews) v.setOnClickListener(mOnClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
