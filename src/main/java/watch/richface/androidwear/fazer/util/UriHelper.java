/*
 * Static helpers that build store links and check whether a package is installed.
 */
package watch.richface.androidwear.fazer.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class UriHelper {
    private static final String GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";
    private UriHelper() { }

    /**
     * Returns null for a null name; otherwise the name is appended to GOOGLE_PLAY without encoding
     * and then parsed.
     */
    public static Uri getGooglePlay(String packageName) {
        if (packageName == null) return null;

        return Uri.parse(GOOGLE_PLAY + packageName);
    }

    /**
     * Scans the installed applications returned with no flags and compares names exactly; a null
     * packageName never matches, so the result is false.
     */
    public static boolean isPackageExists(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> applicationInfoList =
                packageManager.getInstalledApplications(0);
        for (ApplicationInfo applicationInfo : applicationInfoList) {
            if (applicationInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
