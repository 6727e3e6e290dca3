/*
 * Base binding for the transfer-file layout, exposing no views or variables beyond the root given
 * to the constructor.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransferFileBinding extends ViewDataBinding {

    protected ActivityTransferFileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
