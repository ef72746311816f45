package app.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Subscriber of the delete-account call; ResponseHandler reports the server answer. */
public final class EmptyObserver implements SingleObserver<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
