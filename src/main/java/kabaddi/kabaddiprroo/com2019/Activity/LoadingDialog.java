package kabaddi.kabaddiprroo.com2019.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shows a message beside a progress spinner while a screen waits for its data.
 */
public class LoadingDialog extends DialogFragment {
    /**
     * Not saved with the state; it is read only when the dialog is built.
     */
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A dialog restored with a recreated screen closes itself: the new screen shows its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when restored after recreation, when message has not been set again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // Indeterminate: no progress values are ever set, only the spinner.
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        return dialog;
    }
}
