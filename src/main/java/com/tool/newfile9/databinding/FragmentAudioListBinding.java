/*
 * Holds a layout's list view and its empty-data text as final public fields. The subclass
 * constructor supplies both views after locating them in the inflated tree.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAudioListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDataEmpty;

    protected FragmentAudioListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rv, TextView tvDataEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
        this.tvDataEmpty = tvDataEmpty;
    }
}
