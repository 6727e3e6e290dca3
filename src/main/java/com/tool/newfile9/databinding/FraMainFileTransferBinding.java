/*
 * Declares the FraMainFileTransfer layout binding. It exposes a RecyclerView and an empty-data
 * text view as final fields set once by the constructor. A bindable click listener is kept for the
 * subclass to apply to the layout's clickable views.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainFileTransferBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDataEmpty;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainFileTransferBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rv, TextView tvDataEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
        this.tvDataEmpty = tvDataEmpty;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
