/*
 * Checks the util helpers and the messaging service under Robolectric: the next-track media key,
 * Google Play URIs, installed-package lookups, and the token log of the service registered for
 * Firebase messaging events. The service is looked up through the package manager from the
 * manifest rather than named in code, so the test follows whichever class the manifest registers.
 */
package watch.richface.androidwear.fazer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * Robolectric's application, whose package manager knows this app's manifest and package.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mediaKeyIsSentOnceDownThenUp() {
        // The key must go through AudioManager rather than as a broadcast, which the isEmpty check
        // below confirms.
        MusicPlayUtil.nextMusicPlay(app);
        List<KeyEvent> sent = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents();
        // Exactly two events must be sent: a down followed by an up, both carrying
        // KEYCODE_MEDIA_NEXT.
        assertEquals(2, sent.size());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        int[] actions = {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP};
        for (int i = 0; i < 2; i++) {
            assertEquals(actions[i], sent.get(i).getAction());
            assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, sent.get(i).getKeyCode());
        }
    }

    @Test
    public void googlePlayUriAndInstalledPackages() {
        // A null package name yields null rather than a URI.
        assertNull(UriHelper.getGooglePlay(null));
        // The app's own package counts as installed, and a made-up package does not.
        assertTrue(UriHelper.isPackageExists(app, app.getPackageName()));
        assertFalse(UriHelper.isPackageExists(app, "watch.richface.not.installed"));
    }

    @Test
    public void messagingServiceLogsNewToken() throws Exception {
        // Takes the first service in this package that answers the messaging-event action; get(0)
        // throws if the manifest declares none.
        ServiceInfo registered = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).get(0).serviceInfo;
        // The service is created by reflection with no context attached; the test needs onNewToken
        // only to write its log line.
        FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(registered.name).newInstance();
        service.onNewToken("token-1");
        // Reads the first entry logged under the tag MyFirebaseMS, so the token line must be the
        // first message that tag logs in this test.
        assertEquals("onNewToken: token-1", ShadowLog.getLogsForTag("MyFirebaseMS").get(0).msg);
    }
}
