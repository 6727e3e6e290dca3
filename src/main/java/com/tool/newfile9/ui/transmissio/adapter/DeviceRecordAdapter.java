/*
 * Binds recorded devices to rows that show the device name, with send and receive icons. Both
 * icons report to one listener, passing the clicked icon view, the position and the entry.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;

import com.tool.newfile9.entitys.DeviceRecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.util.List;

public class DeviceRecordAdapter extends BaseRecylerAdapter<DeviceRecordEntity> {
    private ButtonClickListener<DeviceRecordEntity> buttonClickListener;
    private Context context;

    public DeviceRecordAdapter(Context context, List<DeviceRecordEntity> data, int item) {
        super(context, data, item);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_device_name, mDatas.get(position).getDeviceName());
        // The listener gets no other hint of which icon was tapped, so it must tell send from
        // receive by the view it receives.
        holder.getView(R.id.iv_send).setOnClickListener(v -> {
            if (buttonClickListener != null)
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });
        holder.getView(R.id.iv_receive).setOnClickListener(v -> {
            if (buttonClickListener != null)
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });
    }

    public void setButtonClickListener(ButtonClickListener<DeviceRecordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
