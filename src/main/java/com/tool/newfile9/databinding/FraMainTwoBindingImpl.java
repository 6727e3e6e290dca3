/*
 * Exposes ten views of a layout by id and stores a click listener without applying it. The
 * constructor maps the tree into an eleven-slot array in which every non-root view comes from the
 * id table. It then tags the root and lets invalidateAll mark the bindings dirty. executeBindings
 * only clears mDirtyFlags and never touches a view.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.xiaoleida.csql.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix which array entry the constructor casts to each view type, so
        // moving an id to another slot means changing both places.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.tv_title_02, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.ll_01, 4);
        sViewsWithIds.put(R.id.ll_02, 5);
        sViewsWithIds.put(R.id.ll_03, 6);
        sViewsWithIds.put(R.id.ll_04, 7);
        sViewsWithIds.put(R.id.ll_05, 8);
        sViewsWithIds.put(R.id.ll_06, 9);
        sViewsWithIds.put(R.id.container, 10);
    }

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[1]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 keeps hasPendingBindings true until the next executeBindings pass resets
            // the flags.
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
        // Id 8 goes to setOnClickListener; every other id returns false.
        if (8 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The listener is only stored here. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
