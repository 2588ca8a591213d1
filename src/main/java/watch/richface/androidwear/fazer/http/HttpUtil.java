/*
 * Each getClient call builds a new OkHttpClient and stores it in the static field, replacing the
 * previous one.
 */
package watch.richface.androidwear.fazer.http;

import okhttp3.OkHttpClient;

public class HttpUtil {

    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        client = new OkHttpClient();
        return client;
    }

}
