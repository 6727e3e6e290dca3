/*
 * Binds the contacts-info dialog. A six-slot array holds the root, two tagged clickable views at
 * slots 1 and 2, and the portrait and two text views found by id at slots 3 to 5. The listener
 * setter and invalidateAll only set dirty bits and request a rebind. executeBindings gives the
 * same listener to both clickable views whenever bit 0x1 or 0x2 is set.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.xiaoleida.csql.R;

public class DialogContactsInfoBindingImpl extends DialogContactsInfoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.portrait, 3);
        sViewsWithIds.put(R.id.tv_02, 4);
        sViewsWithIds.put(R.id.tv_name_02, 5);
    }
    private final View mboundView1;
    private final View mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogContactsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 6 covers the root plus the highest index in sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogContactsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.tool.newfile9.widget.CharPortraitView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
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
        // notifyPropertyChanged tells observers of the bindable property at once, while the view
        // update waits for the scheduled pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setOnClickListener(mOnClickListener);
            // Both views share one listener, so the listener must tell them apart by the View
            // argument it receives.
            mboundView2.setOnClickListener(mOnClickListener);
        }
    }
}
