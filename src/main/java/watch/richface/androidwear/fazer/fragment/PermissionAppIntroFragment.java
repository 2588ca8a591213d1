/*
 * An intro slide that will not let the user page past it until fine-location permission is
 * granted. newInstance packs the title, description, image and background colour into the
 * arguments. The library asks isPolicyRespected whenever paging is attempted, and a refused
 * attempt leads to onUserIllegallyRequestedNextPage, which issues the system permission request.
 * The result of that request is only logged.
 */
package watch.richface.androidwear.fazer.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.paolorotolo.appintro.AppIntroBaseFragment;
import com.github.paolorotolo.appintro.ISlidePolicy;

import watch.richface.androidwear.fazer.R;

public class PermissionAppIntroFragment extends AppIntroBaseFragment implements ISlidePolicy {
    /**
     * title and description must be non-null, since toString is called on each; typefaces are
     * stored as null and text colours as 0.
     */
    public static PermissionAppIntroFragment newInstance(CharSequence title, CharSequence description,
                                                         @DrawableRes int imageDrawable, @ColorInt int bgColor) {
        PermissionAppIntroFragment fragment = new PermissionAppIntroFragment();
        Bundle args = new Bundle();
        args.putString("title", title.toString());
        args.putString("title_typeface", null);
        args.putString("desc", description.toString());
        args.putString("desc_typeface", null);
        args.putInt("drawable", imageDrawable);
        args.putInt("bg_color", bgColor);
        args.putInt("title_color", 0);
        args.putInt("desc_color", 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro2;
    }

    @Override
    public boolean isPolicyRespected() {
        // The permission is checked at each paging attempt, so granting it in system settings also
        // unblocks the slide.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        Log.d("PermAppIntroFragment", "Permission request");
        // The request goes through the host activity with request code 10001, and each blocked
        // paging attempt issues it again.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("PermAppIntroFragment", "onRequestPermissionsResult() called with: requestCode = [" + requestCode + "], permissions = [" + permissions + "], grantResults = [" + grantResults + "]");
    }
}
