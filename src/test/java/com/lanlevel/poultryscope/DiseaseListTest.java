/*
 * Checks the disease lists that MainActivity shows from its drawer, using JSON collections that
 * Screens.collection writes to a temporary folder named by the firestore.dir property. The tests
 * cover four things: each drawer entry loads its own collection; tapping a row starts
 * DiseaseDetails with that row's item; a tap still opens the shown row after a later read of the
 * same file fails; and an unreadable file leaves an empty list and a logged JSONException.
 */
package com.lanlevel.poultryscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DiseaseListTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so collections written by
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void eachListShowsItsOwnCollection() throws Exception {
        // Each pair is a drawer title and the collection that screen should read. The second entry
        // also names the file, <name>.json.
        String[][] screens = {{"Bacterial Diseases", "Bacterial"}, {"Viral Diseases", "Viral"},
                {"Parasitic Diseases", "Parasitic"}, {"Mycoses", "MYCOSES"},
                {"Deficiency Diseases", "DeficiencyDis"}, {"Other Diseases", "Others"}};
        for (String[] screen : screens) {
            // Each collection gets one row whose text names that collection, so finding the row
            // later proves which file the list read.
            Screens.collection(data.getRoot(), screen[1], "a row of " + screen[1]);
        }
        // The app starts only after every file exists, because the start list reads its collection
        // during launch.
        MainActivity activity = Screens.start();
        for (String[] screen : screens) {
            Screens.choose(activity, screen[0]);
            // The drawer title is the assertion message, so a failure names the list that showed
            // the wrong rows.
            assertNotNull(screen[0], Screens.find(activity.findViewById(R.id.recycler), "a row of " + screen[1]));
        }
    }

    @Test
    public void tappingARowOpensItsDetails() throws Exception {
        Screens.collection(data.getRoot(), "Bacterial", "Fowl cholera", "Coryza", "Pullorum");
        // The click below goes to the grandparent of the name text, which is the row view that the
        // tap targets.
        MainActivity activity = Screens.start();
        ((View) Screens.find(activity.findViewById(R.id.recycler), "Coryza").getParent().getParent()).performClick();

        // Robolectric launches nothing on its own. getNextStartedActivity takes the intent
        // MainActivity asked to start, and the test builds DiseaseDetails from that intent.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("Coryza", details.getStringExtra("title"));
        assertEquals("Coryza", ((ItemModel) details.getSerializableExtra("disease")).getName());
        // setup() runs create, start and resume, so onCreate has filled the views before they are
        // read.
        DiseaseDetails screen = Robolectric.buildActivity(DiseaseDetails.class, details).setup().get();
        assertEquals("Coryza", screen.getTitle().toString());
        assertEquals("Coryza", ((TextView) screen.findViewById(R.id.detailName)).getText().toString());
        // Screens.collection writes each nickname as "nick " plus the name, hence "nick Coryza".
        assertEquals("nick Coryza", ((TextView) screen.findViewById(R.id.detailNickname)).getText().toString());
        // Every written row has R.drawable.drugdoses as its image, so the image view must have
        // been loaded from that resource.
        assertEquals(R.drawable.drugdoses,
                shadowOf(((ImageView) screen.findViewById(R.id.detailImage)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapAfterTheItemsQueryFailedOpensTheShownRow() throws Exception {
        String[][] screens = {{"Bacterial Diseases", "Bacterial"}, {"Viral Diseases", "Viral"},
                {"Mycoses", "MYCOSES"}, {"Deficiency Diseases", "DeficiencyDis"}, {"Other Diseases", "Others"}};
        // Each pass below writes its collection only after the app is running, then opens that
        // screen through the drawer.
        MainActivity activity = Screens.start();
        for (String[] screen : screens) {
            Screens.collection(data.getRoot(), screen[1], "Fowl cholera", "Coryza");
            // Keeps the adapter that was in place before the tap, so the loop can tell when the
            // new screen's list has replaced it.
            RecyclerView.Adapter<?> before = ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
            activity.findViewById(R.id.imageMenu).performClick();
            Screens.find(activity.findViewById(R.id.navigationview), screen[0]).performClick();
            // The shown list's query returns; the file then turns unreadable for the items query.
            RecyclerView list;
            do {
                // Runs one queued main-looper task at a time, so the test can stop right after the
                // list has rows and before later queued work runs.
                shadowOf(Looper.getMainLooper()).runOneTask();
                list = activity.findViewById(R.id.recycler);
            } while (list == null || list.getAdapter() == before || list.getAdapter().getItemCount() == 0);
            // Overwrites the collection with text that is not JSON, after the shown list was
            // already filled from the good file.
            Files.write(new File(data.getRoot(), screen[1] + ".json").toPath(), "not json".getBytes());
            // Lets the remaining queued work, including the read that now fails, finish before the
            // tap.
            Screens.idle();
            ((View) Screens.find(list, "Coryza").getParent().getParent()).performClick();

            // The started intent must still carry Coryza, the row tapped in the shown list, even
            // though a later read failed.
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen[0], "Coryza", ((ItemModel) details.getSerializableExtra("disease")).getName());
            assertEquals(screen[0], "Coryza", details.getStringExtra("title"));
        }
    }

    @Test
    public void anUnreadableCollectionLeavesTheListEmptyAndLogs() throws Exception {
        // The property is set directly because Screens.collection can only write well-formed JSON.
        System.setProperty("firestore.dir", data.getRoot().getPath());
        // Bacterial is the collection the start list reads, so launching hits this broken file at
        // once.
        Files.write(new File(data.getRoot(), "Bacterial.json").toPath(), "not json".getBytes());
        MainActivity activity = Screens.start();

        // The adapter exists but holds no rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // get() throws if no log under tag MainActivity has exactly this message, and that failure
        // fails the test.
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("MainActivity").stream()
                .filter(item -> item.msg.equals("Error getting documents: ")).findFirst().get();
        // The logged throwable shows that the failure came from parsing the file.
        assertTrue(log.throwable instanceof JSONException);
    }
}
