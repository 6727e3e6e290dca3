/*
 * Binds contact entries to rows, putting the name and phone number in the file-name and file-size
 * views, and tracks one selected row by position, -1 meaning none. A tap anywhere on the row
 * selects it, rebinds the old and new rows, and passes the select icon view, not the row, to the
 * listener.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;

import com.tool.newfile9.ui.transmissio.data.PhoneNameInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.util.List;

public class ContactsAdapter extends BaseRecylerAdapter<PhoneNameInfo> {
      private int selectedIndex = -1;
      private Context context;
      private ButtonClickListener<PhoneNameInfo> buttonClickListener;

      public ContactsAdapter(Context context, List<PhoneNameInfo> data, int item) {
          super(context, data, item);
          this.context = context;
      }

      @Override
      public void convert(MyRecylerViewHolder holder, int position) {
          holder.setText(R.id.tv_file_name, mDatas.get(position).getName());
          holder.setText(R.id.tv_file_size, mDatas.get(position).getPhoneNumber());
          holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
          // With no selection only the tapped row is rebound; otherwise the previous row is
          // rebound too, so its icon returns to unchecked.
          holder.itemView.setOnClickListener(v -> {
              int lastSelectedIndex = selectedIndex;
              selectedIndex = position;
              if (lastSelectedIndex > -1) {
                  //局部刷新
                  notifyItemChanged(lastSelectedIndex);
              }
              notifyItemChanged(selectedIndex);
              if (buttonClickListener != null)
                  buttonClickListener.onButtonClick(holder.getView(R.id.iv_select), position, mDatas.get(position));
          });
      }

      /**
       * 获取选择的
       */
      public PhoneNameInfo getSelectedData() {
          // Null when nothing is selected or the index is out of range.
          if (selectedIndex > -1 && selectedIndex < getItemCount())
              return mDatas.get(selectedIndex);
          return null;
      }

      public void setButtonClickListener(ButtonClickListener<PhoneNameInfo> buttonClickListener) {
          this.buttonClickListener = buttonClickListener;
      }
  }
