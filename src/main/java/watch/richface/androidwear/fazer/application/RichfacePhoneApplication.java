/*
 * Application subclass whose onCreate adds nothing; get fetches it from an activity by casting,
 * which fails unless the running Application is this class.
 */
package watch.richface.androidwear.fazer.application;

import android.app.Activity;
import android.app.Application;

/*
 * Android Application class.
 */
public class RichfacePhoneApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static RichfacePhoneApplication get(Activity activity) {
        return (RichfacePhoneApplication) activity.getApplication();
    }

}
