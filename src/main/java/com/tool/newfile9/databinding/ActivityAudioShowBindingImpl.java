/*
 * Concrete binding for the audio screen that keeps a dirty bit mask and applies its one bound
 * value, the click listener, to both the title bar include and the play button. setOnClickListener
 * and invalidateAll set bits and request a rebind. executeBindings takes the mask under the lock
 * and writes the listener when bit 0x2 or 0x4 is set. The title bar is a child binding, and it
 * receives invalidation, pending checks, the lifecycle owner and execution from this one.
 */
package com.tool.newfile9.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaoleida.csql.R;

public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the play button at 1, the title bar binding at 2, and the
        // views found by id at 3 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title bar is included directly under the root at slot 0, and its binding fills slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to its slot. The play button has no entry because mapBindings finds
        // it by its tag.
        sViewsWithIds.put(R.id.v_cover_bg, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.iv_audio_cover, 5);
        sViewsWithIds.put(R.id.tv_audio, 6);
        sViewsWithIds.put(R.id.tv_audio_size, 7);
        sViewsWithIds.put(R.id.lv_seekBar, 8);
        sViewsWithIds.put(R.id.tv_current, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAudioShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAudioShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects. A layout change that
        // alters a view's class fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.tool.newfile9.databinding.LayoutTitleBarBinding) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.include);
        // The play button and the root carry tags only so mapBindings can locate them, and the
        // tags are cleared once found.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full invalidation state, so the first pass assigns the listener even
        // when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. Since 0x6 includes 0x4, the next pass rewrites the listener on
                // both views.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists here if any mask bit is set. Otherwise the title bar's own state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the onClickListener variable id
        if (8 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 8 is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 means the listener was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tool.newfile9.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutTitleBarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks a change reported by the title bar binding. Returning true asks
                        // for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the setters' lock means a change made mid-pass lands
        // in the fresh mask for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 is 0x4, so both views get the listener.
        // A setter alone leaves 0x2, which is also nonzero. 0x1 alone gives 0, so the write is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                include.setOnClickListener(onClickListener);

            // The play button shares the title bar's listener object, so clicks on either view
            // reach the same handler.
            this.ivPlay.setOnClickListener(onClickListener);
        }
        // Flushes the title bar's pending bindings within this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
