/*
 * Asks the connected watch to open this app's store listing by sending it a browsable view intent
 * through RemoteActivityHelper.
 */
package watch.richface.androidwear.fazer.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Sender {
    /**
     * Created once for the class and passed to every RemoteActivityHelper built below.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private Sender() { }
    public static void sendRequestToOpenWearStore(Context context) {
        // Every call shares one single-thread executor.
        RemoteActivityHelper remoteActivityHelper =
                new RemoteActivityHelper(context, EXECUTOR);
        String packageName = context.getPackageName();
        // The listing is chosen by the calling context's own package name, so each app build opens
        // its own page.
        String uri = "http://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.parse(uri));
        remoteActivityHelper.startRemoteActivity(intent);
    }
}
