/*
 * Checks MainActivity's shell: ad setup on start, the start list, the menu button, and drawer
 * navigation with its title and checked item. It also checks the intents sent by the rate and
 * share entries, and a connectivity receiver that is registered only while the activity is
 * started. Each test first writes a Bacterial collection, because the start screen reads it.
 */
package com.lanlevel.poultryscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import i4.m2_2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Written before each test because launching reads Bacterial for the start list. Some
        // tests add other collections to the same folder.
        Screens.collection(data.getRoot(), "Bacterial", "Fowl cholera", "Coryza");
    }

    private static long adsStarts() {
        // Counts the log lines under tag Ads that carry this exact message.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Initializing on calling thread")).count();
    }

    @Test
    public void startInitialisesAdsOnceAndShowsTheStartList() {
        m2_2 ads = m2_2.b();
        // Both flags are set false first, so d being true after start can only come from this
        // launch.
        ads.c = false;
        ads.d = false;
        MainActivity activity = Screens.start();

        // The first start must produce exactly one such log line.
        assertEquals(1, adsStarts());
        assertTrue(ads.d);
        assertTrue("the queued AdsInitListener was called", ads.b.isEmpty());
        assertEquals("Ad banner", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        // The drawer stays GONE until the menu is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.navigationview).getVisibility());
        assertEquals("Bacterial Diseases", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        assertNotNull(Screens.find(activity.findViewById(R.id.recycler), "Coryza"));

        // A second activity in the same test must not log again, so the count stays at 1.
        Screens.start();
        assertEquals("a later start is already initialised", 1, adsStarts());
    }

    @Test
    public void menuOpensTheDrawerAndNeedsOne() {
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.imageMenu).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigationview).getVisibility());

        // A DrawerLayout built with no children has no left drawer, so the click must throw with
        // the gravity named LEFT.
        OpenDrawerClickListener noDrawer = new OpenDrawerClickListener(new DrawerLayout(activity, null));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> noDrawer.onClick(null));
        assertEquals("No drawer view found with gravity LEFT", e.getMessage());
    }

    @Test
    public void drawerItemsNavigateAndFollowTitleAndCheck() throws Exception {
        // Adds a Viral collection beside the Bacterial one from setUp, for the second screen
        // chosen below.
        Screens.collection(data.getRoot(), "Viral", "Newcastle disease");
        MainActivity activity = Screens.start();
        View drawer = activity.findViewById(R.id.navigationview);

        Screens.choose(activity, "Dose Calculator");
        assertEquals("Dose Calculator", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        // Finding the calculate button shows that the calculator page is in place.
        assertNotNull(activity.findViewById(R.id.calculate));
        // Choosing an entry also closes the drawer.
        assertEquals(View.GONE, drawer.getVisibility());

        Screens.choose(activity, "Viral Diseases");
        assertEquals("Viral Diseases", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        assertNotNull(Screens.find(activity.findViewById(R.id.recycler), "Newcastle disease"));
        // The drawer is made visible again by hand, because Screens.find skips views that are not
        // shown.
        drawer.setVisibility(View.VISIBLE);
        // The checked entry follows the last choice: Viral is selected and Dose Calculator no
        // longer is.
        assertTrue(Screens.find(drawer, "Viral Diseases").isSelected());
        assertTrue(!Screens.find(drawer, "Dose Calculator").isSelected());
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebLink() {
        MainActivity activity = Screens.start();
        Screens.choose(activity, "Rate the app");
        // Without checkActivities, Robolectric records the market intent even though nothing can
        // handle it.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.lanlevel.poultryscope", rate.getDataString());
        // Rating starts an activity but keeps the list page and its title, and still closes the
        // drawer.
        assertEquals("Bacterial Diseases", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.navigationview).getVisibility());

        // From here on, Robolectric throws ActivityNotFoundException for any intent that nothing
        // handles, so the second rate can only succeed with the http link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser activity is registered in the test's package manager for http view intents,
        // giving the web link a handler.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        Screens.choose(activity, "Rate the app");
        // With no market handler available, the started intent is the http store link.
        assertEquals("http://play.google.com/store/apps/details?id=com.lanlevel.poultryscope",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheLinkText() {
        MainActivity activity = Screens.start();
        Screens.choose(activity, "Share the app");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked, so any text before the link is allowed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lanlevel.poultryscope"));
    }

    @Test
    public void connectivityReceiverListensWhileStartedAndWarnsWithoutNetwork() {
        // setup() brings the activity to resumed, and by then the receiver must be registered.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(change));

        // Robolectric's default active network is connected, so this broadcast must not show a
        // toast.
        controller.get().sendBroadcast(change);
        // Idling delivers the queued broadcast to onReceive.
        Screens.idle();
        assertNull("connected: no toast", ShadowToast.getLatestToast());

        ConnectivityManager manager = controller.get().getSystemService(ConnectivityManager.class);
        // With no active network, onReceive now sees null and must warn.
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.get().sendBroadcast(change);
        Screens.idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Pausing and stopping must unregister the receiver, so afterwards no receiver matches the
        // action.
        controller.pause().stop();
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(change));
    }
}
