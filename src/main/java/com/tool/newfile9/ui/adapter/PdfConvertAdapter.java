/*
 * Adapter for converted-file records. Each bind opens the stored path as a File to show its name,
 * size and modification time, tries Glide on the file for a thumbnail, and forwards taps on the
 * more button with the row's position and record.
 */
package com.tool.newfile9.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.io.File;
import java.util.List;

public class PdfConvertAdapter extends BaseRecylerAdapter<PdfConvertEntity> {
    private ButtonClickListener<PdfConvertEntity> buttonClickListener;

    public PdfConvertAdapter(Context context, List<PdfConvertEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setButtonClickListener(ButtonClickListener<PdfConvertEntity> listener) {
        this.buttonClickListener = listener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        File file = new File(mDatas.get(position).getPath());
        holder.setText(R.id.tv_name, file.getName());
        holder.setText(R.id.tv_info, FileUtils.getSize(file) + "  " + TimeUtils.millis2String(file.lastModified()));
        // Files Glide cannot decode as images fall back to the generic file icon.
        Glide.with(mContext).load(file).error(R.drawable.ic_local_file).into(holder.getImageView(R.id.iv_icon));
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            // position is the value captured when this row was bound.
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });
    }
}
