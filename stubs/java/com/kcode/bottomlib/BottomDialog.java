// Stand-in for com.kcode.bottomlib (BottomDialog), which no registry serves.
package com.kcode.bottomlib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog at the bottom of the screen with a title and a list of items; tapping an item closes
 * it and reports the item's position to the listener.
 */
public class BottomDialog extends DialogFragment {

    private static final String TITLE = "title";
    private static final String ITEMS = "items";

    public interface OnClickListener {
        void click(int position);
    }

    private OnClickListener listener;

    public static BottomDialog newInstance(String title, String[] items) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putStringArray(ITEMS, items);
        BottomDialog dialog = new BottomDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /** May be set after show(): the listener is looked up when an item is tapped. */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(TITLE))
                .setItems(args.getStringArray(ITEMS), (d, which) -> {
                    dismiss();
                    if (listener != null) {
                        listener.click(which);
                    }
                })
                .setNegativeButton("Cancel", (d, which) -> dismiss())
                .create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
