package com.elraro.merojobapp.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog listing the given options. It reports the chosen index to the listener, then closes.
 */
public class ListDialogMenu extends DialogFragment {

    private OnListDialogMenuSelect listener;
    private String title;
    private String[] menuOptions;

    /**
     * The system rebuilds a shown dialog with this constructor after a turn or a restart. The
     * listener and options are not kept, so the rebuilt dialog lists nothing and is only closed.
     */
    public ListDialogMenu() {
    }

    public ListDialogMenu(OnListDialogMenuSelect listener, String title, String[] menuOptions) {
        this.listener = listener;
        this.title = title;
        this.menuOptions = menuOptions;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);
        builder.setCancelable(true);

        builder.setItems(menuOptions,
                new DialogInterface.OnClickListener() {
                    // The 'which' argument contains the index position
                    // of the selected item
                    public void onClick(DialogInterface dialog, int which) {
                        // which is an index into menuOptions, so 0 is the first option.
                        listener.onListItemSelected(which);
                        // The listener is called before the dialog is dismissed.
                        getDialog().dismiss();
                        ListDialogMenu.this.dismiss();
                    }
                }
        );
        return builder.create();
    }

    public interface OnListDialogMenuSelect {
        void onListItemSelected(int index);
    }
}
