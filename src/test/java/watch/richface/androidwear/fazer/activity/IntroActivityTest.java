/*
 * Checks that the first press of Done on the location intro requests the permission and keeps the
 * activity open, and that the next press, made after the grant, finishes it.
 */
package watch.richface.androidwear.fazer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void doneAsksForLocationUntilGrantedThenFinishes() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        View done = activity.findViewById(com.github.paolorotolo.appintro.R.id.done);

        done.performClick();
        assertFalse(activity.isFinishing());
        // The assertion pins the exact request code the intro's permission request uses.
        assertEquals(10001, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Granting through the application shadow changes what checkSelfPermission reports without
        // showing any dialog, so the second press gets through.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        done.performClick();
        assertTrue(activity.isFinishing());
    }
}
