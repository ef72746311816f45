/*
 * When its positive step runs, this action dismisses the host's progress dialog through
 * DialogHelper.dismissDialogSafely. Both branches of the kind switch do the same thing, so kind
 * does not change the outcome.
 */
package app.ui2;

import app.task.BaseAction;
import com.welritia.utils.GoogleAdsManager;

public final class DialogHideTask extends BaseAction {
    public final int kind;
    public final GoogleAdsManager manager;

    public DialogHideTask(GoogleAdsManager googleAdsManager, int i) {
        this.kind = i;
        this.manager = googleAdsManager;
    }

    @Override
    public final void onPositive() {
        switch (this.kind) {
            case 0:
                DialogHelper.dismissDialogSafely(this.manager.host.progressDialog);
                return;
            default:
                DialogHelper.dismissDialogSafely(this.manager.host.progressDialog);
                return;
        }
    }
}
