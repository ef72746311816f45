/*
 * Dialog dismiss listener whose callback does nothing on dismissal.
 */
package app.ui2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
