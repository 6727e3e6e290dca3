/*
 * Binds image files to rows with a Glide thumbnail loaded from the file path, plus the name and
 * size, and tracks one selected row by position, -1 meaning none. The selected row shows a checked
 * icon and an overlay; other rows set the overlay INVISIBLE, which keeps its space in the layout.
 * A select-icon tap or a call to setSelectedIndex changes the selection, and either one rebinds
 * only the old and new rows.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.tool.newfile9.utils.SystemUtil;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ZFileBean> {
       private int selectedIndex = -1;
       private Context context;
       private ButtonClickListener<ZFileBean> buttonClickListener;

       public ImageAdapter(Context context, List<ZFileBean> data, int item) {
           super(context, data, item);
           this.context = context;
       }

      @Override
      public void convert(MyRecylerViewHolder holder, int position) {
          Glide.with(context).load(mDatas.get(position).getFilePath()).into(holder.getImageView(R.id.iv));
          holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
          holder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
          holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
          holder.getView(R.id.iv_selected).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
          // Unlike setSelectedIndex, a tap on the icon that is already selected still rebinds that
          // row and reports to the listener again.
          holder.getView(R.id.iv_select).setOnClickListener(v -> {
              int lastSelectedIndex = selectedIndex;
              selectedIndex = position;
              if (lastSelectedIndex > -1) {
                  //局部刷新
                  notifyItemChanged(lastSelectedIndex);
              }
              notifyItemChanged(selectedIndex);
              if (buttonClickListener != null)
                  buttonClickListener.onButtonClick(v, position, mDatas.get(position));
          });
      }

      /**
       * 获取选择的
       */
      public ZFileBean getSelectedData() {
          // Null for -1 or for an index past the end.
          if (selectedIndex > -1 && selectedIndex < getItemCount())
              return mDatas.get(selectedIndex);
          return null;
      }

       public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
           this.buttonClickListener = buttonClickListener;
       }

      /**
       * Does nothing when the index is unchanged; otherwise moving from 2 to 5 rebinds rows 2 and
       * 5, and moving from -1 rebinds only the new row.
       */
      public void setSelectedIndex(int index) {
          if (index != selectedIndex) {
              int lastSelectedIndex = this.selectedIndex;
              this.selectedIndex = index;
              if (lastSelectedIndex > -1) {
                  //局部刷新
                  notifyItemChanged(lastSelectedIndex);
              }
              notifyItemChanged(this.selectedIndex);
          }
      }

  }
