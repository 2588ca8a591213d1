/*
 * Shows the location-permission intro as a single AppIntro slide and closes itself once Done gets
 * through; MainActivity starts it while fine location is not granted.
 */
package watch.richface.androidwear.fazer.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import androidx.core.content.ContextCompat;

import com.github.paolorotolo.appintro.AppIntro;

import watch.richface.androidwear.fazer.R;
import watch.richface.androidwear.fazer.fragment.PermissionAppIntroFragment;

/**
 * One slide that asks for the location permission; its policy keeps Done from leaving until it is
 * granted.
 */
public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title, text, image and background all come from resources; ContextCompat resolves
        // the colour on any API level.
        addSlide(PermissionAppIntroFragment.newInstance(getString(R.string.intro_title),
                getString(R.string.intro_description), R.drawable.intro_location,
                ContextCompat.getColor(this, R.color.intro_background)));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // IntroActivityTest shows this is reached only after the grant: the first press of Done
        // requests the permission and leaves the activity open.
        finish();
    }
}
