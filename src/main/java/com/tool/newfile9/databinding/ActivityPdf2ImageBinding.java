package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the PDF-to-image layout, exposing the tvResult text view and the bindable click
 * listener that implementations attach to their views through the abstract setOnClickListener.
 */
public abstract class ActivityPdf2ImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResult;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPdf2ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResult = tvResult;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
