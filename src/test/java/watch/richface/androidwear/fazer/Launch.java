/*
 * A manual smoke run that builds MainActivity under Robolectric and pumps the main looper until
 * the home strip has faces or about 5 s pass. It then prints the resumed page, the strip's items,
 * three button labels and the banner URL. It asserts nothing, so it passes whatever the server
 * returns.
 */
package watch.richface.androidwear.fazer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import watch.richface.androidwear.fazer.activity.MainActivity;

/**
 * Starts the app in Robolectric, its host here, and prints what the main page shows. Runs only
 * when named: mvn -q test -Dtest=Launch -Drichface.baseUrl=http://localhost:8000/
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView strip = activity.findViewById(R.id.recyclerView_marketing);
        // 500 rounds of 10 ms make the roughly 5 s limit. The sleep gives the network thread time
        // to answer, and the idle runs the Retrofit callback queued on the main looper.
        for (int i = 0; i < 500 && strip.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Only the current page is resumed, so this prints the page actually on screen.
            if (page.isResumed()) System.out.println("Page: " + page.getClass().getSimpleName());
        }
        for (int i = 0; i < strip.getChildCount(); i++) {
            // Only the children that are laid out are printed, which may be fewer than the
            // adapter's items.
            System.out.println("Strip: " + ((TextView) strip.getChildAt(i)).getText());
        }
        for (int id : new int[] {R.id.btnRemoteInstall, R.id.btnBuyPremiumInstall, R.id.btnMoreWatches}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
        WebView banner = activity.findViewById(R.id.push_web_view);
        // Robolectric's WebView shadow records the last URL passed to it instead of fetching the
        // page.
        System.out.println("Banner: " + shadowOf(banner).getLastLoadedUrl());
    }
}
