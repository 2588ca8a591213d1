/*
 * Drives MainActivity and its two pages under Robolectric against a MockWebServer that answers
 * every request with the field answer, which holds two faces by default. start builds the activity
 * and pumps the main looper until the faces reach both pages. page finds a fragment by class,
 * click presses a view and drains the looper, and nextStarted pops Robolectric's record of started
 * activities. start also returns after about 2 s when waiting fails, so the failure cases end by
 * time rather than by content.
 */
package watch.richface.androidwear.fazer.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import watch.richface.androidwear.fazer.R;
import watch.richface.androidwear.fazer.activity.IntroActivity;
import watch.richface.androidwear.fazer.activity.MainActivity;
import watch.richface.androidwear.fazer.application.RichfacePhoneApplication;
import watch.richface.androidwear.fazer.http.RetrofitHttpUtil;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * As a JUnit rule, the server starts before each test and shuts down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * The failure test replaces this value for each case. The dispatcher reads it when a request
     * arrives, so a change made before start applies to that run.
     */
    private MockResponse answer = new MockResponse().setBody(
            "[{\"name\":\"Sport\",\"packageName\":\"watch.sport\"},{\"name\":\"Night\",\"packageName\":\"watch.night\"}]");
    private MainActivity activity;

    @Before
    public void pointAppAtServer() {
        // server.url("/") ends in '/', as Retrofit requires of a base URL.
        System.setProperty(RetrofitHttpUtil.BASE_URL_PROPERTY, server.url("/").toString());
        // A dispatcher, unlike a queue of responses, gives every request the same answer however
        // many requests are made.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer;
            }
        });
    }

    /** Starts the app and runs the main looper until the faces have come to both pages, or for 2 s. */
    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop waits while the home strip is empty or the empty card is visible, for at most
        // 200 rounds of 10 ms. The sleep gives OkHttp's thread time to answer, and the idle runs
        // callbacks posted to the main looper.
        for (int i = 0; i < 200 && (page(MainFragment.class).recyclerViewMarketing.getAdapter().getItemCount() == 0
                || page(MarketingFragment.class).emptyMessageCardView.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Searches the fragments the pager has added, which include the neighbouring off-screen page,
     * so either page can be found whichever one is current.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // The message names the page class that was not found.
        throw new AssertionError(type + " not shown");
    }

    private void click(View view) {
        view.performClick();
        // Idling after the click runs whatever the listener posted to the main looper.
        shadowOf(getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Each call removes and returns the oldest recorded start, or null once none are left.
        // Several tests call it once to discard the IntroActivity start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnMainPageAndAsksForLocationIntro() throws InterruptedException {
        start();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(page(MainFragment.class).isResumed());
        assertSame(RuntimeEnvironment.getApplication(), RichfacePhoneApplication.get(activity));
        // The permission is missing on the first launch, so the first recorded start is the intro.
        assertEquals(new ComponentName(activity, IntroActivity.class), nextStarted().getComponent());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is now granted, so this launch must start nothing.
        start();
        assertNull(nextStarted());
    }

    @Test
    public void catalogueFillsStripAndMarketingPage() throws InterruptedException {
        start();
        // Both the home strip and the catalogue list hold the two faces of the default answer.
        assertEquals(2, page(MainFragment.class).recyclerViewMarketing.getAdapter().getItemCount());
        MarketingFragment marketing = page(MarketingFragment.class);
        assertEquals(2, marketing.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, marketing.emptyMessageCardView.getVisibility());
    }

    @Test
    public void failedOrEmptyCatalogueLeavesStripEmptyAndShowsEmptyCard() throws InterruptedException {
        // These are three ways to end with no faces: a 500, which is unsuccessful so its body is
        // ignored; a dropped connection, which goes to onFailure; and a 200 with [], which
        // succeeds with zero items. Each round calls start, so every case gets a new activity and
        // a new request.
        for (MockResponse failed : new MockResponse[] {new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST), new MockResponse().setBody("[]")}) {
            answer = failed;
            start();
            assertEquals(0, page(MainFragment.class).recyclerViewMarketing.getAdapter().getItemCount());
            MarketingFragment marketing = page(MarketingFragment.class);
            assertEquals(0, marketing.mRecyclerView.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, marketing.emptyMessageCardView.getVisibility());
        }
    }

    @Test
    public void bannerLoadsWithJavaScript() throws InterruptedException {
        start();
        WebView banner = activity.findViewById(R.id.push_web_view);
        // The banner's URL does not follow the base-URL property; it stays the same while the
        // catalogue comes from the mock server.
        assertEquals("https://www.faces-vendor.example/pushbanner.php", shadowOf(banner).getLastLoadedUrl());
        assertTrue(banner.getSettings().getJavaScriptEnabled());
    }

    /** No watch or Play services here: what shows is the toast, and the request leaves no activity on the phone. */
    @Test
    public void installOnWatchShowsToastWithoutWatch() throws InterruptedException {
        start();
        // Discards the intro start, so the null check below covers only what the click started.
        nextStarted();
        click(activity.findViewById(R.id.btnRemoteInstall));
        assertEquals("Requesting app on the Wear Store. Please, check the smartwatch", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void buyPremiumOpensItsPlayPage() throws InterruptedException {
        start();
        nextStarted();
        click(activity.findViewById(R.id.btnBuyPremiumInstall));
        // The button's intent carries the Play details page of the premium package, in the same
        // form that tapping a face produces below.
        assertEquals("https://play.google.com/store/apps/details?id=watch.richface.androidwear.premium.fazer",
                nextStarted().getDataString());
    }

    @Test
    public void moreWatchFacesShowsMarketingPage() throws InterruptedException {
        start();
        // The button only moves the pager; the test expects no activity start from it.
        click(activity.findViewById(R.id.btnMoreWatches));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(page(MarketingFragment.class).isResumed());
    }

    @Test
    public void tappingFaceOpensItsPlayPage() throws InterruptedException {
        start();
        nextStarted();
        // Child 1 is the second face, Night, so its package must appear in the Play URL. This
        // relies on both rows being laid out.
        click(page(MainFragment.class).recyclerViewMarketing.getChildAt(1));
        assertEquals("https://play.google.com/store/apps/details?id=watch.night", nextStarted().getDataString());
    }

    @Test
    public void unbindClearsFieldsOnceThenThrows() throws InterruptedException {
        start();
        MainFragment main = page(MainFragment.class);
        MarketingFragment marketing = page(MarketingFragment.class);
        // Binding each fragment again yields an Unbinder; this sets the same fields again, and
        // unbind then clears them.
        for (Unbinder unbinder : new Unbinder[] {ButterKnife.bind(main, main.requireView()),
                ButterKnife.bind(marketing, marketing.requireView())}) {
            unbinder.unbind();
            // An Unbinder can be used once; a second unbind throws.
            assertThrows(IllegalStateException.class, unbinder::unbind);
        }
        // Unbinding sets every bound field to null, including the home page's scroll view.
        assertNull(main.nestedScrollView);
        assertNull(main.recyclerViewMarketing);
        assertNull(marketing.mRecyclerView);
        assertNull(marketing.emptyMessageCardView);
    }
}
