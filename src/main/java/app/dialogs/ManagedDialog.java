package app.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment; its dialog's dismiss is passed on to the fragment.
 */
public abstract class ManagedDialog extends DialogFragment {
    public static void handleDismiss(ManagedDialog fragment, DialogInterface dialog) {
        fragment.onDismiss(dialog);
    }
}
