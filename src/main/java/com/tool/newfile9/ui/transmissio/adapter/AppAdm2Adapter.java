/*
 * Binds installed-app entries (icon, label, package name, size) to list rows and tracks one
 * selected row by its position, with -1 meaning none. A row tap moves the selection, rebinds only
 * the old and new rows, then reports to the listener with the select icon view. In edit mode each
 * row also shows an uninstall label, and a tap on it reports to the same listener with that label
 * as the view. changeEditStatus, setSelectedIndex and remove rebind every row.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tool.newfile9.entitys.AppInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.util.List;

public class AppAdm2Adapter extends BaseRecylerAdapter<AppInfo> {
    /**
     * Row position in mDatas of the selection, -1 for none.
     */
    private int selectedIndex = -1;
    private ButtonClickListener<AppInfo> buttonClickListener;
    private  Boolean isEditMode = false;

    public AppAdm2Adapter(Context context, List<AppInfo> data, int item) {
        super(context, data, item);
    }
    /**
     * Rebinds every row so each uninstall label is shown or hidden.
     */
    public void changeEditStatus(boolean isEdit){
        this.isEditMode = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).icon);
        holder.setText(R.id.tv_name, mDatas.get(position).label);
        holder.setText(R.id.tv_count, "包名 : "+mDatas.get(position).package_name);
       holder.setText(R.id.tv_size, mDatas.get(position).getSize());
        if (selectedIndex == position) {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_unchecked);
        }
        holder.itemView.setOnClickListener(v -> {
            int lastSelectedIndex = selectedIndex;
            selectedIndex = position;
            // Selecting row 3 with nothing selected rebinds only row 3; selecting it from row 1
            // rebinds rows 1 and 3.
            if (lastSelectedIndex > -1) {
                //局部刷新
                notifyItemChanged(lastSelectedIndex);
            }
            notifyItemChanged(selectedIndex);
            if (buttonClickListener != null)
                buttonClickListener.onButtonClick(holder.getView(R.id.iv_select), position, mDatas.get(position));
        });
        TextView tv_uninstall = holder.getTextView(R.id.tv_uninstall);
        if(tv_uninstall!= null){
            if(isEditMode){
                tv_uninstall.setVisibility(View.VISIBLE);
            }else {
                tv_uninstall.setVisibility(View.GONE);
            }
            // Passes the label itself, while a selection tap passes the select icon, so the
            // listener can tell the two apart by the view.
            tv_uninstall.setOnClickListener(v -> {
                if (buttonClickListener != null)
                    buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            });
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 获取选择的
     */
    public AppInfo getSelectedData() {
        // Returns null both for -1 and for an index past the end.
        if (selectedIndex > -1 && selectedIndex < getItemCount())
            return mDatas.get(selectedIndex);
        return null;
    }
    /**
     * Positions after the removed entry shift, so every row is rebound and the selection follows
     * its entry; removing the selected entry clears it.
     */
    public void remove(AppInfo appInfo){
        int index = mDatas.indexOf(appInfo);
        mDatas.remove(appInfo);
        if (index == selectedIndex) {
            selectedIndex = -1;
        } else if (index > -1 && index < selectedIndex) {
            selectedIndex--;
        }
        notifyDataSetChanged();
    }
    public void setButtonClickListener(ButtonClickListener<AppInfo> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
    /**
     * Takes the index without range checks and rebinds every row.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

}
