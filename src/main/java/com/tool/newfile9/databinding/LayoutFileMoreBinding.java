/*
 * Abstract binding for a file-actions layout: it exposes four action TextViews and a bindable
 * click listener that the concrete subclass stores through setOnClickListener and spreads over the
 * layout's clickable views.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFileMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCompress;

  @NonNull
  public final android.widget.TextView tvDecode;

  @NonNull
  public final android.widget.TextView tvRename;

  @NonNull
  public final android.widget.TextView tvShare;


  /**
   * Used as-is in executeBindings, so setting null clears the listener on every bound view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCompress, android.widget.TextView tvDecode, android.widget.TextView tvRename, android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompress = tvCompress;
    this.tvDecode = tvDecode;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
