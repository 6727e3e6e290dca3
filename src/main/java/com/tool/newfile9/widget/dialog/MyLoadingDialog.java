/*
 * Shows a spinner that blocks the screen and cannot be dismissed by the user; only hideDialog or
 * dismiss remove it.
 */
package com.tool.newfile9.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class MyLoadingDialog extends DialogFragment {

    public MyLoadingDialog() {
        // Back press and outside taps do not dismiss it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        // A transparent window background leaves only the spinner visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets it show even after the activity has saved its state, at the
        // cost of losing the add if state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void hideDialog() {
        // Dismisses without failing after state has been saved.
        dismissAllowingStateLoss();
    }
}
