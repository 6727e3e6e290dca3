/*
 * Declares the contacts-info dialog binding. The portrait view and two text views are public final
 * fields fixed at construction. The click listener is a bindable protected field whose setter is
 * left to the subclass, which applies it to the dialog's clickable views.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.newfile9.widget.CharPortraitView;

public abstract class DialogContactsInfoBinding extends ViewDataBinding {
    @NonNull
    public final CharPortraitView portrait;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tvName02;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected DialogContactsInfoBinding(Object bindingComponent, View root, int localFieldCount, CharPortraitView portrait, TextView tv02, TextView tvName02) {
        super(bindingComponent, root, localFieldCount);
        this.portrait = portrait;
        this.tv02 = tv02;
        this.tvName02 = tvName02;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
