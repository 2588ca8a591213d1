package watch.richface.androidwear.fazer.http;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the catalogue server, taking the base URL from a system property
 * when one is set.
 */
public class RetrofitHttpUtil {
    /** System property that points the app at another server, such as a local one. */
    public static final String BASE_URL_PROPERTY = "richface.baseUrl";
    private static final String BASE_URL = "https://www.faces-vendor.example/";

    /**
     * The class has only static members, so it cannot be instantiated.
     */
    private RetrofitHttpUtil() { }

    public static RichfaceService getService() {
        // A new Retrofit instance is built on every call and reads the property each time, so a
        // value set beforehand takes effect, as in ScreensTest's @Before. Retrofit's baseUrl
        // throws unless the URL ends in '/'.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .client(HttpUtil.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views, so they run on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(RichfaceService.class);
    }
}
