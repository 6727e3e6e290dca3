/*
 * Binds a layout without variables or expressions. The constructor pulls the list and empty-text
 * views from a three-slot array filled through the id table, gives them to the parent and sets a
 * dirty bit. Every setVariable id is rejected, and executeBindings only resets the flags.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.xiaoleida.csql.R;

public class FragmentContactsListBindingImpl extends FragmentContactsListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 of the bindings array is the root, so the id-only views start at 1 and the array
        // needs three slots.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tv_data_empty, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContactsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContactsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the sole dirty bit; it is set so that one pass runs after construction.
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
        // The pass has no views to update, so it only clears the flags so that hasPendingBindings
        // reports false.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
