/*
 * Binds the send screen's layout to a click listener and to an embedded title bar. The public
 * constructor maps the view tree into a six-slot array. The private constructor then takes the
 * title bar binding, the device-name text view and three clickable views, and marks everything
 * dirty. setOnClickListener and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, puts the shared listener on the three views, sets the title
 * only on a full invalidation, and then runs the title bar's pending bindings.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.xiaoleida.csql.R;

public class ActivitySendBindingImpl extends ActivitySendBinding {
    /**
     * Slot 0, the root, holds one included title-bar layout, and that layout's binding lands in
     * slot 1. The size 6 matches the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds.put(R.id.tv_device_name, 5);
    }
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 marks a full rebind. The all-ones start value is
     * replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBarBinding) bindings[1], (android.widget.TextView) bindings[5]);
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.includeTitleBar);
        ((View) bindings[0]).setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        // A full invalidation cascades to the included title bar, so both are rebuilt in the next
        // pass.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Reports pending work in the title bar even when this binding's own flags are clear.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) return false;
        setOnClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // Either bit reapplies the listener. For example, a later setOnClickListener leaves only
        // 0x1 set, so the three views get the new listener while the title is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView2.setOnClickListener(mOnClickListener);
            mboundView3.setOnClickListener(mOnClickListener);
            mboundView4.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            includeTitleBar.setTitleStr("发送文件");
        }
        // Runs the title bar's pending bindings in this same pass, after setTitleStr has changed
        // it, instead of waiting for its own scheduled rebind.
        executeBindingsOn(includeTitleBar);
    }
}
