package watch.richface.androidwear.fazer.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class UriHelper {
    private static final String GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";
    private UriHelper() { }

    public static Uri getGooglePlay(String nameApp) {
        // A null name gives a null Uri, so callers must check before using it.
        if (nameApp == null) return null;

        String TEMP = GOOGLE_PLAY + nameApp;
        return Uri.parse(TEMP);
    }

    public static boolean isPackageExists(Context context, String packTAG) {
        PackageManager packageManager = context.getPackageManager();
        // Scans every installed app with no extra flags, and returns true on the first exact
        // package-name match.
        List<ApplicationInfo> applicationInfoList =
                packageManager.getInstalledApplications(0);
        for (ApplicationInfo applicationInfo : applicationInfoList) {
            if (applicationInfo.packageName.equals(packTAG)) {
                return true;
            }
        }
        return false;
    }
}
