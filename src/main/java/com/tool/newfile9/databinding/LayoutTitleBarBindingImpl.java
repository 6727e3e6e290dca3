/*
 * Binds a title bar in which an ImageView takes the click listener and a TextView shows the title
 * string. Each value has its own dirty bit, listener 0x1 and title 0x2, and invalidateAll uses
 * 0x4. Each setter stores its value, sets its bit, notifies the property id (8 or 12) and requests
 * a rebind. executeBindings snapshots and clears the bits, then updates only the view whose bit or
 * the invalidate bit is set.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit that both masks in executeBindings include, so after construction
            // both the listener and the title are applied once, even if they are still null.
            mDirtyFlags = 0x4L;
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
        // Ids 8 and 12 route to the two setters; a value of the wrong type fails the cast with
        // ClassCastException, and other ids return false.
        if (8 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        if (12 == variableId) {
            setTitleStr((String) variable);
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
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // This bit only drives the 0x6 check, so changing the title does not reassign the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a setter that runs during the rebind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is listener bit 0x1 or invalidate bit 0x4. Example: after only setTitleStr the flags
        // are 0x2, so this block is skipped and only the text update below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickListener);
        }
        // 0x6 is title bit 0x2 or invalidate bit 0x4; after only setOnClickListener the flags are
        // 0x1, so the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setText(mTitleStr);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
