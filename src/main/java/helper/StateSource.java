package helper;

import app.ui2.AppGlobals;
import app.ui2.DialogHelper;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** Kind 0: before a store item downloads, tells whether the device is online (AssetDownloadHandler reads the Boolean). */
public final class StateSource implements SingleOnSubscribe<Boolean> {
    public final int kind;

    public StateSource(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        emitter.onSuccess(DialogHelper.isInternetAvailable(AppGlobals.getApp()));
    }
}
