/*
 * Binds transfer records to rows, showing the file name without extension, the record's time
 * string and an icon chosen by file type. Holders are reused, so each bind first hides the
 * portrait and shows the image, and then the type branches adjust them. Type 2 adds a cached
 * duration label, 3 shows an audio icon, 5 shows a letter portrait with the record's name, 6 loads
 * an installed app's icon, and all other types load the file path with Glide. Taps on the more
 * icon go to the listener.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.tool.newfile9.widget.CharPortraitView;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.xiaoleida.csql.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferRecordAdapter extends BaseRecylerAdapter<TransmissionRecordEntity> {
    private Context context;
    private ButtonClickListener<TransmissionRecordEntity> buttonClickListener;
    private List<TransmissionRecordEntity> checkShop = new ArrayList<>();
    private Boolean aBoolean = false;
    private boolean showMore = true;
    /**
     * Maps a file path to its formatted duration text; entries are only ever added and last as
     * long as the adapter.
     */
    private final Map<String, String> lengths = new HashMap<>();

    public TransferRecordAdapter(Context context, List<TransmissionRecordEntity> data, int item) {
        super(context, data, item);
        this.context = context;
        // Kept for type 6 rows, which look up an app icon on every bind.
        packageManager = context.getPackageManager();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, FileUtils.getFileNameNoExtension(mDatas.get(position).getFilePath()));
        holder.setText(R.id.tv_size, (mDatas.get(position).getTimeStr()));
        CharPortraitView portraitView = (CharPortraitView) holder.getView(R.id.portrait);
        // Reset on every bind so a reused row that showed a contact portrait or hid the image does
        // not carry that state over.
        portraitView.setVisibility(View.INVISIBLE);
        holder.getImageView(R.id.iv).setVisibility(View.VISIBLE);
        TextView textView = holder.getTextView(R.id.tv_media_length);
        if (mDatas.get(position).getFileType() == 2) {
            textView.setVisibility(View.VISIBLE);
            // The formatted duration is cached by the record's path, so later binds of the same
            // record skip reading the file's duration again.
            String path = mDatas.get(position).getFilePath();
            if (!lengths.containsKey(path)) {
                lengths.put(path, VTBStringBaseUtils.formatTime2(VTBStringBaseUtils.getLocalVideoDuration(path)));
            }
            textView.setText(lengths.get(path));
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        if (mDatas.get(position).getFileType() == 3) {
            Glide.with(context).load(R.drawable.ic_zfile_audio).into(holder.getImageView(R.id.iv));
        } else if (mDatas.get(position).getFileType() == 5) {
            holder.getImageView(R.id.iv).setVisibility(View.INVISIBLE);
            // Type 5 replaces the file-name text set above with the record's name.
            holder.setText(R.id.tv_name, mDatas.get(position).getName());
            portraitView.setContent(mDatas.get(position).getName());
            portraitView.setVisibility(View.VISIBLE);
        } else if (mDatas.get(position).getFileType() == 6) {
            try {
                // For type 6 the file path holds a package name; if no such app is found,
                // getApplicationInfo throws and the row falls back to the APK drawable.
                Drawable drawable = packageManager.getApplicationInfo(mDatas.get(position).getFilePath(), 0).loadIcon(packageManager);
                holder.getImageView(R.id.iv).setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                Glide.with(context).load(R.drawable.ic_zfile_apk).into(holder.getImageView(R.id.iv));
            }
        } else {
            // Type 2 also reaches this branch, so video rows load their image from the file path
            // as well.
            Glide.with(context).load(mDatas.get(position).getFilePath())
                    .into(holder.getImageView(R.id.iv));
        }
        holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null)
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });
    }

    public void setButtonClickListener(ButtonClickListener<TransmissionRecordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    PackageManager packageManager;
}
