/*
 * RecyclerView adapter for file rows of one type, showing name, size and date, a thumbnail or type
 * icon, and a check mark while selecting. The selected list is kept alongside mDatas: toggling,
 * clearing, leaving edit mode and removing rows all update it and then refresh the whole list, and
 * both the check mark and the more button report taps to one ButtonClickListener.
 */
package com.tool.newfile9.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;
import com.xiaoleida.csql.R;

import java.util.ArrayList;
import java.util.List;

/** File rows; in edit mode of a list whose rows can be selected (selectable) rows show a check mark and taps select. */
public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    public boolean selectable;
    private boolean isEdit;
    /**
     * Type string matched against "image", "video", "audio" and "apk" to pick the icon; any other
     * value gets the generic file icon.
     */
    private final String type;
    private final List<ZFileBean> selected = new ArrayList<>();
    private ButtonClickListener<ZFileBean> buttonClickListener;

    public LocalMediaAdapter(Context context, List<ZFileBean> datas, int layoutId, String type) {
        super(context, datas, layoutId);
        this.type = type;
    }

    public boolean isSelecting() {
        return selectable && isEdit;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ZFileBean bean = mDatas.get(position);
        holder.setText(R.id.tv_name, bean.getFileName());
        holder.setText(R.id.tv_size, bean.getSize() + "  " + bean.getDate());
        ImageView icon = holder.getImageView(R.id.iv_icon);
        // Only image and video rows load a Glide thumbnail from the file path; the rest use fixed
        // drawables.
        if ("image".equals(type) || "video".equals(type)) {
            Glide.with(mContext).load(bean.getFilePath()).into(icon);
        } else {
            icon.setImageResource("audio".equals(type) ? R.drawable.ic_zfile_audio
                    : "apk".equals(type) ? R.drawable.ic_zfile_apk : R.drawable.ic_local_file);
        }
        ImageView select = holder.getImageView(R.id.iv_select);
        select.setVisibility(isSelecting() ? View.VISIBLE : View.GONE);
        select.setImageResource(selected.contains(bean) ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        View.OnClickListener l = v -> {
            // The index is looked up at tap time, not captured at bind time, so it stays right
            // after rows above are removed; whether a tap selects or opens a menu is left to the
            // listener.
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, mDatas.indexOf(bean), bean);
        };
        select.setOnClickListener(l);
        holder.getView(R.id.iv_more).setOnClickListener(l);
    }

    /** Toggles the bean in the selection. */
    public void addSelected(ZFileBean bean) {
        // remove returns true when the bean was already selected, so one call either drops it or
        // adds it.
        if (!selected.remove(bean)) selected.add(bean);
        notifyDataSetChanged();
    }

    /** Toggles the bean, refusing to go past max selected. */
    public void addSelected(ZFileBean bean, int max) {
        // Only adding is capped: with max 9 and nine selected, a tenth bean shows a toast and is
        // refused, while tapping one of the nine still deselects it.
        if (!selected.contains(bean) && selected.size() >= max) {
            ToastUtils.showShort("最多只能选择" + max + "个文件");
            return;
        }
        addSelected(bean);
    }

    public List<ZFileBean> getSelectedData() {
        // A copy, so callers can delete or iterate while the selection keeps changing.
        return new ArrayList<>(selected);
    }

    public void unselectAll() {
        selected.clear();
        notifyDataSetChanged();
    }

    public void changeEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        // Every switch into or out of edit mode starts from an empty selection.
        unselectAll();
    }

    public void remove(ZFileBean bean) {
        mDatas.remove(bean);
        // Dropping the bean from selected too keeps the selection limited to rows that are still
        // listed.
        selected.remove(bean);
        notifyDataSetChanged();
    }

    public void removeData(List<ZFileBean> list) {
        mDatas.removeAll(list);
        selected.removeAll(list);
        notifyDataSetChanged();
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
