/*
 * Binds a layout with no variables, so setVariable rejects every id. The only state is one dirty
 * bit that invalidateAll sets and executeBindings clears. As a result, hasPendingBindings reports
 * true only until the first binding pass.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTransferFileBindingImpl extends ActivityTransferFileBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTransferFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The one-slot array holds only the root view, so no id table or include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityTransferFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
