// Stand-in for the file library's folder picker dialog (com.kathline.library, not served by any registry).
package com.kathline.library.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZFileSelectFolderDialog extends DialogFragment {

    public interface SelectFolderListener {
        void invoke(String path);
    }

    private SelectFolderListener listener;
    private File root;
    private File current;
    private TextView pathView;
    private ArrayAdapter<String> adapter;

    public static ZFileSelectFolderDialog newInstance(String action) {
        ZFileSelectFolderDialog dialog = new ZFileSelectFolderDialog();
        Bundle args = new Bundle();
        args.putString("action", action);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectFolderListener(SelectFolderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        root = Environment.getExternalStorageDirectory();
        current = root;
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(requireContext());
        pathView.setPadding(40, 20, 40, 20);
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String name = adapter.getItem(position);
            current = "..".equals(name) ? current.getParentFile() : new File(current, name);
            refresh();
        });
        content.addView(pathView);
        content.addView(list);
        refresh();
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择文件夹")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton(requireArguments().getString("action", "确定"), (d, which) -> {
                    if (listener != null) listener.invoke(current.getPath());
                })
                .create();
    }

    private void refresh() {
        pathView.setText(current.getPath());
        List<String> names = new ArrayList<>();
        File[] children = current.listFiles();
        if (children != null) {
            for (File f : children) {
                if (f.isDirectory() && !f.getName().startsWith(".")) names.add(f.getName());
            }
        }
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
        if (!current.equals(root)) names.add(0, "..");
        adapter.clear();
        adapter.addAll(names);
    }
}
