/*
 * Declares a layout's list view, error text and request text, along with a bindable click
 * listener. Subclasses keep the listener in mOnClickListener and set it through
 * setOnClickListener.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCompressFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRequest;

  /**
   * The field is protected so the subclass setter and its rebind pass can read and write it
   * directly.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentCompressFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvError, TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvError = tvError;
    this.tvRequest = tvRequest;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
