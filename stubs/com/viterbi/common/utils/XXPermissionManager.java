// Stand-in for the base library's XXPermissionManager (not served by any registry).
package com.viterbi.common.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class XXPermissionManager {
    private static final String MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2,
            String title, String message, boolean b3, String prompt, PermissionListener listener,
            String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), b1, b2, title, message, b3,
                prompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean b1, boolean b2,
            String title, String message, boolean b3, String prompt, PermissionListener listener,
            String... permissions) {
        FragmentActivity activity = findActivity(context);
        boolean granted = allGranted(context, permissions);
        if (granted || activity == null) {
            if (listener != null) listener.requestResult(granted);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", (d, w) -> AskFragment.ask(activity, listener, permissions))
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) listener.requestResult(false);
                });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static boolean isGranted(Context context, String permission) {
        if (MANAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean allGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    public static class AskFragment extends Fragment {
        private PermissionListener listener;
        private String[] permissions;
        private boolean settingsAsked, runtimeAsked;
        private final ActivityResultLauncher<String[]> runtime = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), r -> next());
        private final ActivityResultLauncher<Intent> settings = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), r -> next());

        static void ask(FragmentActivity activity, PermissionListener listener, String[] permissions) {
            AskFragment f = new AskFragment();
            f.listener = listener;
            f.permissions = permissions;
            activity.getSupportFragmentManager().beginTransaction().add(f, "XXPermissionManager")
                    .commitNowAllowingStateLoss();
            f.next();
        }

        private void next() {
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (MANAGE.equals(p) && !settingsAsked && !isGranted(requireContext(), p)) {
                    settingsAsked = true;
                    settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName())));
                    return;
                }
                if (!MANAGE.equals(p) && !isGranted(requireContext(), p)) missing.add(p);
            }
            if (!runtimeAsked && !missing.isEmpty()) {
                runtimeAsked = true;
                runtime.launch(missing.toArray(new String[0]));
                return;
            }
            boolean ok = allGranted(requireContext(), permissions);
            PermissionListener l = listener;
            permissions = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (l != null) l.requestResult(ok);
        }
    }
}
