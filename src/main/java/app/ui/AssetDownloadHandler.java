/*
 * Checks the result of an availability check and, if it is true, queues a download of one skin
 * image into the app's files directory. If the result is false or the check errors, it refreshes
 * the store and shows a no-network dialog instead. The constructor stores everything the download
 * callbacks need later. Completion goes to a FilePathCallback that wraps a LogoutAnimationTask,
 * and that task receives this handler, the callback, the names, both flags and the start time.
 */
package app.ui;

import com.welritia.ginrummyoffline.VipStoreActivity;
import com.welritia.utils.My_Prefrence_Data;
import app.ui2.FilePathCallback;
import download.DownloadRequest;
import download.DownloadRequestBuilder;
import network.RequestQueue;
import io.reactivex.SingleObserver;
import progress.ProgressCallbacks;
import io.reactivex.disposables.Disposable;

/** Starts the asset download once the availability check reports success. */
public final class AssetDownloadHandler implements SingleObserver {
    public final VipStoreActivity activity;
    public final String assetName;
    public final int assetIndex;
    public final String localName;
    public final AssetDownloadCallback callback;
    public final boolean forceDownload;
    public final boolean showDialog;
    public final long startTime;

    public AssetDownloadHandler(int assetIndex, long startTime, AssetDownloadCallback callback,
                         VipStoreActivity activity, String assetName, String localName,
                         boolean forceDownload, boolean showDialog) {
        this.activity = activity;
        this.assetName = assetName;
        this.assetIndex = assetIndex;
        this.localName = localName;
        this.callback = callback;
        this.forceDownload = forceDownload;
        this.showDialog = showDialog;
        this.startTime = startTime;
    }

    /**
     * Nothing happens on subscribe. An availability check that errors is handled like one that
     * reports no network.
     */
    @Override
    public final void onSubscribe(Disposable handle) {
    }

    @Override
    public final void onError(Throwable e) {
        // An error goes through the false branch of onSuccess, so a failed check shows the same
        // dialog as a negative one.
        onSuccess(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object responseObj) {
        String s3path;
        // The value emitted must be a Boolean: a null unboxes with a NullPointerException and any
        // other type fails the cast.
        boolean success = (boolean) responseObj;
        if (success) {
            // The remote URL is the base URL saved under the preference key s3BASEURL with
            // assetName appended.
            s3path = My_Prefrence_Data.prefs.getString("s3BASEURL", "") + assetName;
            LogoutAnimationTask proxiedCallback = new LogoutAnimationTask(this, localName, callback, forceDownload, assetName, showDialog, startTime);
            FilePathCallback proxiedCallback1 = new FilePathCallback(activity, new String[]{"card.png", "table.png", "background.png"}, assetIndex, proxiedCallback);
            try {
                // assetIndex picks the local file name from the same three-name array that
                // FilePathCallback gets, so 1 saves as table.png. An index outside 0 to 2 throws
                // inside this try, where it is only printed and no request is queued.
                DownloadRequestBuilder anDownloadBuilder = new DownloadRequestBuilder(s3path,
                        activity.getFilesDir().getAbsolutePath(),
                        new String[]{"card.png", "table.png", "background.png"}[assetIndex]);
                anDownloadBuilder.tag = "downloadAsset";
                anDownloadBuilder.priority = 2;
                anDownloadBuilder.progressThreshold = 50;
                DownloadRequest anDownloadRequest = new DownloadRequest(anDownloadBuilder);
                anDownloadRequest.progressListener = new ProgressCallbacks(20);
                anDownloadRequest.downloadListener = proxiedCallback1;
                // The request goes to the shared RequestQueue, and its result reaches
                // FilePathCallback rather than this handler.
                RequestQueue.getInstance().addRequest(anDownloadRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The store is refreshed before the dialog opens, and the dialog's OK button runs an
            // ActionTask built with this handler and code 12.
            activity.refreshStore();
            activity.config.showChoiceDialog(activity, "No Internet Available",
                    "No Network is Available. Please Check Your Network Connections.", "OK", "", false, new ActionTask(this, 12));
        }
    }
}
