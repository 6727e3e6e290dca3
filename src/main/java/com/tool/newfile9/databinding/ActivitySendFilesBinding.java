/*
 * Declares the views and the bindable listener for the send-files layout. A tab layout and a
 * ViewPager2 are exposed as final fields that the constructor sets once. The click listener lives
 * in a protected field that the concrete subclass assigns in setOnClickListener.
 */
package com.tool.newfile9.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySendFilesBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySendFilesBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
