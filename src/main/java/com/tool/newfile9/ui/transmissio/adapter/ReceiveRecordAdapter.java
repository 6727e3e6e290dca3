/*
 * Binds received items to rows in two layouts chosen by file type: type 3 is a contact and uses
 * the contacts layout, and every other type uses the image layout. getItemViewType returns the
 * file type and onCreateViewHolder inflates the layout from it, so convert must fill the views of
 * the matching layout. Each row hides its select icon and reports taps on the more icon to the
 * listener.
 */
package com.tool.newfile9.ui.transmissio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.kathline.library.util.ZFileUtil;
import com.tool.newfile9.entitys.ReceiveRecordEntity;
import com.tool.newfile9.ui.transmissio.data.PhoneNameInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xiaoleida.csql.R;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRecordAdapter extends BaseRecylerAdapter<ReceiveRecordEntity> {
       private Context context;
       private ButtonClickListener<ReceiveRecordEntity> buttonClickListener;
       private List<ReceiveRecordEntity> checkShop = new ArrayList<>();
       private Boolean aBoolean = false;
       private boolean showMore = true;
       public ReceiveRecordAdapter(Context context, List<ReceiveRecordEntity> data, int item) {
           super(context, data, item);
           this.context = context;
       }
       @Override
       public void convert(MyRecylerViewHolder holder, int position) {
           ReceiveRecordEntity data = mDatas.get(position);
           // Type 3 rows fill the name and phone from the attached contact info only when it is
           // present, and they hide the more icon.
           if(data.getFileType() == 3){
              PhoneNameInfo phoneNameInfo   = data.getPhoneNameInfo();
              if(phoneNameInfo != null){
                  holder.setText(R.id.tv_file_name, phoneNameInfo.getName());
                  holder.setText(R.id.tv_file_size, phoneNameInfo.getPhoneNumber());
              }
              holder.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
           }else {
               // Other types show the name, a size formatted by ZFileUtil and a Glide thumbnail of
               // the file path; showMore decides whether the more icon shows, and nothing in this
               // class changes it from true.
               holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
               holder.setText(R.id.tv_size, (ZFileUtil.getFileSize(mDatas.get(position).getOriginalSize())));
               Glide.with(context).load(mDatas.get(position).filePath)
                       .into((ImageView) holder.getView(R.id.iv));
               holder.getView(R.id.iv_more).setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
           }
           holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
           holder.getView(R.id.iv_more).setOnClickListener(v -> {
               if (buttonClickListener != null)
                   buttonClickListener.onButtonClick(v, position, mDatas.get(position));
           });
       }
      @Override
      public int getItemViewType(int position) {
          // Every type other than 3 maps to the image layout, so a new file type needs no change
          // here.
          return mDatas.get(position).getFileType();
      }
       public void setButtonClickListener(ButtonClickListener<ReceiveRecordEntity> buttonClickListener) {
           this.buttonClickListener = buttonClickListener;
       }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //viewType传递过来的是我在getItemViewType方法中返回的TypeValue
        View v = LayoutInflater.from(context).inflate(viewType == 3 ?R.layout.item_contacts_list: R.layout.item_image_list, viewGroup, false);
        // Registers this adapter for row clicks and long clicks, so those events reach its
        // listener methods.
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        return new MyRecylerViewHolder(v);
    }
  }
