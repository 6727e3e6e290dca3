/*
 * Holds typed references to the views of the fra_main_two layout and one bindable click listener.
 * The views are a frame container, an image view, six linear layouts, a status bar view and a bold
 * title. The static inflate and bind methods hand the layout id fra_main_two to the data binding
 * library's inflateInternal and bind helpers, which return a concrete subclass built with these
 * views. The listener is kept in mOnClickListener; how it reaches the views depends on the
 * subclass's setOnClickListener.
 */
package com.tool.newfile9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xiaoleida.csql.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final LinearLayout ll05;

  @NonNull
  public final LinearLayout ll06;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final MediumBoldTextView tvTitle02;

  /**
   * Bindable, so the library assigns it a property id that a subclass can report through
   * notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored as given, with no null check; ll01 to ll06 share a type, so swapping
   * arguments compiles but binds the wrong views.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView iv, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03,
      LinearLayout ll04, LinearLayout ll05, LinearLayout ll06, StatusBarView statusBarView,
      MediumBoldTextView tvTitle02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv = iv;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.ll05 = ll05;
    this.ll06 = ll06;
    this.statusBarView = statusBarView;
    this.tvTitle02 = tvTitle02;
  }

  /**
   * Abstract, so each subclass chooses whether setting the listener marks the binding dirty.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    // The view should be the root of a fra_main_two layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads with an explicit component; the other overloads delegate here.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding returned by the inherited bind.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
