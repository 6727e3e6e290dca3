package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the send screen, holding the nested title bar binding, the device-name text
 * view and a bindable click listener set through the abstract setOnClickListener; subclasses pass
 * both views to the constructor.
 */
public abstract class ActivitySendBinding extends ViewDataBinding {
    /**
     * The included title bar's own binding, through which its views are reached.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    @NonNull
    public final TextView tvDeviceName;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySendBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleBarBinding includeTitleBar, TextView tvDeviceName) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
