/*
 * Abstract binding for a file-type chooser layout; it only holds the bindable click listener that
 * the concrete subclass assigns to the layout's options.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFileTypeSelectBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected LayoutFileTypeSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
