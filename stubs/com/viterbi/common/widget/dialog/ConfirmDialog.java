// Stand-in for the base library's ConfirmDialog (not served by any registry); callers use only its listener.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
