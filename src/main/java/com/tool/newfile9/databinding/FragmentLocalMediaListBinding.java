/*
 * Declares the seven views of a media list layout, from its delete bar, list and swipe-refresh
 * container to its empty text, selection tip, title and right-hand title, together with a bindable
 * click listener. The subclass constructor supplies every view, and the subclass implements
 * setOnClickListener to store the listener and apply it.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLocalMediaListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ry;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeFresh;

  @NonNull
  public final android.widget.TextView tvDataEmpty;

  @NonNull
  public final android.widget.TextView tvSelectedTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleRight;


  /**
   * Marked bindable so the listener has a property id that notifyPropertyChanged can report when
   * it changes.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentLocalMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llDelete, androidx.recyclerview.widget.RecyclerView ry, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeFresh, android.widget.TextView tvDataEmpty, android.widget.TextView tvSelectedTip, android.widget.TextView tvTitle, android.widget.TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvDataEmpty = tvDataEmpty;
    this.tvSelectedTip = tvSelectedTip;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
