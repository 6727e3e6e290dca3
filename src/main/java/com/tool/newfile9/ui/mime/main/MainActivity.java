/*
 * Main screen with four tab pages in a ViewPager2. initView adds the fragments in the same order
 * as TITLES, turns off swiping, and links the pager to the tab bar, so tab taps are the only way
 * to change pages.
 */
package com.tool.newfile9.ui.mime.main;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tool.newfile9.databinding.ActivityMainBinding;
import com.tool.newfile9.ui.mime.main.fra.FileTransferMainFragment;
import com.tool.newfile9.ui.mime.main.fra.FourMainFragment;
import com.tool.newfile9.ui.mime.main.fra.MyMainFragment;
import com.tool.newfile9.ui.mime.main.fra.OneMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.xiaoleida.csql.R;

/**
 * The start screen: the home, transfer, PDF and mine tabs, one page each.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * Index i labels page i, so adding, removing or reordering a fragment needs the same change
     * here.
     */
    private static final String[] TITLES = {"首页", "传输", "PDF", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(FileTransferMainFragment.newInstance());
        adapter.addFragment(FourMainFragment.newInstance());
        adapter.addFragment(MyMainFragment.newInstance());
        // With user input off, swipes never change the page; only the tab bar does.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setAdapter(adapter);
        // attach must come after setAdapter, since TabLayoutMediator needs the pager's adapter to
        // build one tab per page.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }
}
