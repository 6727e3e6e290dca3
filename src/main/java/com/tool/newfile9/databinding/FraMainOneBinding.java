/*
 * Holds typed references to the views of the fra_main_one layout and one bindable click listener,
 * on top of the data binding library's ViewDataBinding. Callers get an instance through the static
 * inflate or bind methods. These pass the layout id to the library, which builds a concrete
 * subclass such as FraMainOneBindingImpl. That subclass's constructor hands each view to the
 * protected constructor here. The listener is stored in mOnClickListener by the subclass's
 * setOnClickListener and read back through getOnClickListener.
 */
package com.tool.newfile9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tool.newfile9.widget.CircleProgressView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xiaoleida.csql.R;

/**
 * Abstract because setOnClickListener has no body here; the subclass decides how the listener
 * reaches the views.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final GridLayout glImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout iv;

  @NonNull
  public final RoundedImageView ivImg01;

  @NonNull
  public final RoundedImageView ivImg02;

  @NonNull
  public final RoundedImageView ivImg03;

  @NonNull
  public final RoundedImageView ivImg04;

  @NonNull
  public final RoundedImageView ivImg05;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final MediumBoldTextView tvStorage01;

  @NonNull
  public final MediumBoldTextView tvStorage02;

  @NonNull
  public final MediumBoldTextView tvTitle02;

  @NonNull
  public final MediumBoldTextView tvTitle03;

  @NonNull
  public final TextView tvTopTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view argument is stored in a final field with no null check, so the caller must supply
   * views already found in the inflated layout. The argument order must match the subclass's super
   * call exactly, because neighbouring parameters share types such as TextView and a swap would
   * still compile.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, FrameLayout container5, GridLayout glImg, Guideline guideline,
      Guideline guideline1, ConstraintLayout iv, RoundedImageView ivImg01,
      RoundedImageView ivImg02, RoundedImageView ivImg03, RoundedImageView ivImg04,
      RoundedImageView ivImg05, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03,
      LinearLayout ll04, CircleProgressView progress, StatusBarView statusBarView, TextView tv01,
      TextView tv02, TextView tv03, TextView tv04, TextView tvModel, TextView tvMore,
      TextView tvProgress, TextView tvRequest, TextView tvStorage, MediumBoldTextView tvStorage01,
      MediumBoldTextView tvStorage02, MediumBoldTextView tvTitle02, MediumBoldTextView tvTitle03,
      TextView tvTopTitle) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FraMainOneBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.container5 = container5;
    this.glImg = glImg;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.iv = iv;
    this.ivImg01 = ivImg01;
    this.ivImg02 = ivImg02;
    this.ivImg03 = ivImg03;
    this.ivImg04 = ivImg04;
    this.ivImg05 = ivImg05;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.progress = progress;
    this.statusBarView = statusBarView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvModel = tvModel;
    this.tvMore = tvMore;
    this.tvProgress = tvProgress;
    this.tvRequest = tvRequest;
    this.tvStorage = tvStorage;
    this.tvStorage01 = tvStorage01;
    this.tvStorage02 = tvStorage02;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Implemented by the subclass, which decides whether the new listener is pushed onto any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set, or after null was set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fra_main_one layout, since the library matches it
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads that take an explicit component; the non-deprecated ones route here
    // with the default component.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
