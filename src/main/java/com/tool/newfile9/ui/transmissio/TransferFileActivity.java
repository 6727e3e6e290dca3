/*
 * Opens the send screen locked to one kind's page: the type extra chooses the pager page, then
 * swiping and the tab bar are turned off.
 */
package com.tool.newfile9.ui.transmissio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** SendFilesActivity kept on the page of one type (1 picture, 2 video, 3 audio, 5 contact, 6 app). */
public class TransferFileActivity extends SendFilesActivity {
    /**
     * Indexed by type, so only 0..6 fit; type 5 opens page 3, types 0 and 1 both open page 1.
     */
    private static final int[] PAGE_OF_TYPE = {1, 1, 2, 0, 0, 3, 4};

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, TransferFileActivity.class).putExtra("type", type));
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra counts as type 1.
        binding.viewpager.setCurrentItem(PAGE_OF_TYPE[getIntent().getIntExtra("type", 1)], false);
        binding.viewpager.setUserInputEnabled(false);
        binding.tabLayout.setVisibility(View.GONE);
    }
}
