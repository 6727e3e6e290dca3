/*
 * Binds audio files to rows with their name and a kilobyte size formatted by SystemUtil, and
 * tracks one selected row by position, -1 meaning none. Tapping the select icon moves the
 * selection and reports to the listener. Tapping anywhere else on the row opens the file instead
 * of selecting it.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;


import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.tool.newfile9.utils.SystemUtil;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<ZFileBean> {
      private int selectedIndex = -1;
      private Context context;
      private ButtonClickListener<ZFileBean> buttonClickListener;

      public AudioAdapter(Context context, List<ZFileBean> data, int item) {
          super(context, data, item);
          this.context = context;
      }

      @Override
      public void convert(MyRecylerViewHolder holder, int position) {
          holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
          holder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
          holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
          // Only the select icon changes the selection, and both the old and new rows are rebound;
          // moving from 0 to 4 refreshes rows 0 and 4.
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
          holder.itemView.setOnClickListener(v -> {
              ZFileUtil.openFile(mDatas.get(position).getFilePath(), v);
          });
      }

      /**
       * 获取选择的
       */
      public ZFileBean getSelectedData() {
          // Returns null when nothing is selected or the index lies past the end of the list.
          if (selectedIndex > -1 && selectedIndex < getItemCount())
              return mDatas.get(selectedIndex);
          return null;
      }

      public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
          this.buttonClickListener = buttonClickListener;
      }
  }
