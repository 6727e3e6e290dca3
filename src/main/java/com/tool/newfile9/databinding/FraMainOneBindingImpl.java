/*
 * Concrete binding for fra_main_one that locates the layout's views in one pass, keeps them in the
 * inherited fields, and pushes the shared click listener onto eleven of them. Construction maps
 * views into a 32-slot array, clears their binding tags, then calls invalidateAll so the first
 * pass runs. setOnClickListener and invalidateAll record work as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and reapplies the listener when either
 * bit is set. Every access to mDirtyFlags sits inside synchronized(this), so setter writes and the
 * pass's read-and-clear do not interleave.
 */
package com.tool.newfile9.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaoleida.csql.R;

public class FraMainOneBindingImpl extends FraMainOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the listed views take slots 12 to
        // 31, while slots 0 to 11 are not listed here and are filled from the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 12);
        sViewsWithIds.put(R.id.tv_top_title, 13);
        sViewsWithIds.put(R.id.iv, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.tv_progress, 17);
        sViewsWithIds.put(R.id.tv_storage_01, 18);
        sViewsWithIds.put(R.id.tv_storage_02, 19);
        sViewsWithIds.put(R.id.tv_model, 20);
        sViewsWithIds.put(R.id.tv_storage, 21);
        sViewsWithIds.put(R.id.tv_title_02, 22);
        sViewsWithIds.put(R.id.cl_img, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.gl_img, 25);
        sViewsWithIds.put(R.id.container5, 26);
        sViewsWithIds.put(R.id.tv_title_03, 27);
        sViewsWithIds.put(R.id.tv_01, 28);
        sViewsWithIds.put(R.id.tv_02, 29);
        sViewsWithIds.put(R.id.tv_03, 30);
        sViewsWithIds.put(R.id.tv_04, 31);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: the root in slot 0, eleven tagged views in slots 1
        // to 11, and the 20 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The casts pick slots by index, so each index must
        // match sViewsWithIds or the tag order; for example tvRequest takes slot 6 and tvMore slot
        // 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.GridLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tool.newfile9.widget.CircleProgressView) bindings[16]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[18]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[19]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[22]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find slots 0 to 11.
        this.ivImg01.setTag(null);
        this.ivImg02.setTag(null);
        this.ivImg03.setTag(null);
        this.ivImg04.setTag(null);
        this.ivImg05.setTag(null);
        this.ll01.setTag(null);
        this.ll02.setTag(null);
        this.ll03.setTag(null);
        this.ll04.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvRequest.setTag(null);
        // Marks the root so the library can later find this binding from the view.
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings pass applies the listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 0x2 alone; since executeBindings tests 0x3,
                // this still forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after any
            // setOnClickListener until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable is not used by this
        // layout; a value of the wrong type for id 8 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 8 is the variable id of onClickListener
        if (8 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so the pass that reads mOnClickListener sees the
        // new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 8, then schedules executeBindings; setting the same
        // listener twice still triggers a pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both the listener bit and the invalidateAll bit. Example: after
        // setOnClickListener(l) the flags are 0x1, and 0x1 & 0x3 = 1, so l is set on all eleven
        // views; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivImg01.setOnClickListener(onClickListener);
            this.ivImg02.setOnClickListener(onClickListener);
            this.ivImg03.setOnClickListener(onClickListener);
            this.ivImg04.setOnClickListener(onClickListener);
            this.ivImg05.setOnClickListener(onClickListener);
            this.ll01.setOnClickListener(onClickListener);
            this.ll02.setOnClickListener(onClickListener);
            this.ll03.setOnClickListener(onClickListener);
            this.ll04.setOnClickListener(onClickListener);
            this.tvMore.setOnClickListener(onClickListener);
            this.tvRequest.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
