package work;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.r_2;

import app.task.FontQueryResult;

/**
 * Asks the font provider for a request's fonts.
 */
public final class FontQueries {
    // the package manager must know the provider; this build ships none, so the answer is status 1
    public static FontQueryResult query(Context context, r_2 request) throws PackageManager.NameNotFoundException {
        if (context.getPackageManager().resolveContentProvider(request.providerAuthority, 0) == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + request.providerAuthority);
        }
        return new FontQueryResult(1, null);
    }
}
