/*
 * Transfer page for phone contacts. On the first onResume it asks for the contacts permission
 * through a confirm popup. When the permission is granted, loadContacts reads name and number rows
 * into the adapter, and tapping a contact writes it to a JSON file under the app's files folder
 * and sends that file through the host SendFilesActivity.
 */
package com.tool.newfile9.ui.transmissio;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.tool.newfile9.databinding.FragmentContactsListBinding;
import com.tool.newfile9.ui.transmissio.adapter.ContactsAdapter;
import com.tool.newfile9.ui.transmissio.data.PhoneNameInfo;
import com.tool.newfile9.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.xiaoleida.csql.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Contacts are read when the page first shows, after the contacts permission is granted. */
public class ContactsListFragment extends BaseFragment<FragmentContactsListBinding, BasePresenter> {
    private ContactsAdapter adapter;
    /**
     * Guards onResume so the prompt appears once per fragment instance; after a denial it is not
     * asked again until the fragment is recreated.
     */
    private boolean asked;

    public static ContactsListFragment newInstance() {
        return new ContactsListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    public void initView() {
        adapter = new ContactsAdapter(mContext, null, R.layout.item_contacts_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (asked) return;
        asked = true;
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用通讯录权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), granted -> {
                    if (granted) {
                        loadContacts();
                    } else {
                        ToastUtils.showShort("请授予通讯录权限");
                    }
                }, Manifest.permission.READ_CONTACTS);
    }

    private void loadContacts() {
        List<PhoneNameInfo> list = new ArrayList<>();
        // Phone rows are one per number, so a contact with two numbers shows twice; rows come
        // sorted by display name.
        try (Cursor c = mContext.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            // A null cursor skips the loop, leaving an empty list and showing the empty view;
            // try-with-resources does not close a null resource.
            while (c != null && c.moveToNext()) {
                // Indices 0 and 1 follow the projection order: name, then number.
                list.add(new PhoneNameInfo(c.getString(0), c.getString(1)));
            }
        }
        adapter.addAllAndClear(list);
        binding.tvDataEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The chosen contact goes as a JSON file holding a one-entry PhoneNameInfo list. */
    @Override
    public void bindEvent() {
        adapter.setButtonClickListener((view, position, info) -> {
            // Named after the contact, so two contacts with the same name write the same file, and
            // the later tap overwrites it.
            File file = new File(mContext.getFilesDir(), "contacts/" + info.getName() + ".json");
            FileIOUtils.writeFileFromString(file, GsonUtils.toJson(Collections.singletonList(info)));
            ((SendFilesActivity) getActivity()).sendFile(file.getPath(), 5);
        });
    }
}
