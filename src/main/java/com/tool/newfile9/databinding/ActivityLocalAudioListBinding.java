package com.tool.newfile9.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the local-audio-list layout, exposing no views or variables beyond the
 * ViewDataBinding root.
 */
public abstract class ActivityLocalAudioListBinding extends ViewDataBinding {
  protected ActivityLocalAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
