/*
 * Abstract binding for the compress-files screen, which, unlike the app-list and audio screens,
 * has no included title bar. It holds its own back button, title text and status bar view, a
 * TabLayout and a ViewPager2, and a confirm button with a confirm container. One bindable click
 * listener is declared, and a concrete subclass must implement setOnClickListener. Every static
 * inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_compress_files, using DataBindingUtil's default component when none is passed.
 */
package com.tool.newfile9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tool.newfile9.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xiaoleida.csql.R;

public abstract class ActivityCompressFilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clConfirm;

  /**
   * The back button is referenced directly here because this layout has no title bar include to
   * forward a listener to.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * StatusBarView comes from com.viterbi.common, while the MediumBoldTextView below comes from
   * this app's own widget package.
   */
  @NonNull
  public final StatusBarView statusBarView;

  /**
   * This binding does not connect tabLayout to viewpager. Any syncing between the tabs and the
   * pages happens outside it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * This is ViewPager2 rather than the older ViewPager, so its pages come from a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Returned by getOnClickListener. This class never writes it, so it stays null until a subclass
   * setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells the base
   * class how many observed local fields the subclass tracks.
   */
  protected ActivityCompressFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, ConstraintLayout clConfirm, ImageView ivBack,
      StatusBarView statusBarView, TabLayout tabLayout, MediumBoldTextView tvTitle, View vBg,
      View vLine, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clConfirm = clConfirm;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCompressFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompressFilesBinding>inflateInternal(inflater, R.layout.activity_compress_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompressFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied by any
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompressFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompressFilesBinding>inflateInternal(inflater, R.layout.activity_compress_files, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCompressFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit binding component. The form above passes the default
   * component into it.
   */
  @Deprecated
  public static ActivityCompressFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompressFilesBinding)bind(component, view, R.layout.activity_compress_files);
  }
}
