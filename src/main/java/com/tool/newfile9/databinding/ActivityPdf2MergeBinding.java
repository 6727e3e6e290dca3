package com.tool.newfile9.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the PDF-merge layout, exposing the tvResult and tvTitle text views as non-null
 * fields and a bindable click listener that implementations attach through the abstract
 * setOnClickListener.
 */
public abstract class ActivityPdf2MergeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept by the base class so implementations read the current listener when binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPdf2MergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
