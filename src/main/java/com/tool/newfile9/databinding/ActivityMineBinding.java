package com.tool.newfile9.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mine layout, exposing nothing beyond the ViewDataBinding root.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
