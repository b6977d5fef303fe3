/*
 * Shared helpers for the Robolectric tests. They write a collection as a JSON file in the folder
 * named by firestore.dir, launch MainActivity and let its queued work finish, pick a drawer entry,
 * and search the shown view tree for an exact text. Call collection before start, because
 * launching reads the start collection.
 */
package com.lanlevel.poultryscope;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;

/** Test helpers: the app's Firestore data, its start, and finding what the screen shows. */
final class Screens {
    /** Points the Firestore stand-in at folder and writes collection there: names, one document each. */
    static void collection(File folder, String collection, String... names) throws IOException {
        // The property is set on every call, so the last folder given applies to the whole JVM
        // until it is set again.
        System.setProperty("firestore.dir", folder.getPath());
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < names.length; i++) {
            // Document ids run d0, d1 and so on in order. For example, ("Bacterial", "Coryza")
            // writes {"d0": {"name": "Coryza", "nickname": "nick Coryza", "image": <drugdoses
            // id>}}, and no names writes {}, an empty collection.
            json.append(i == 0 ? "" : ",").append("\"d").append(i).append("\": {\"name\": \"").append(names[i])
                    .append("\", \"nickname\": \"nick ").append(names[i]).append("\", \"image\": ")
                    .append(R.drawable.drugdoses).append("}");
        }
        // Overwrites any earlier file for that collection, using the platform's default charset
        // for the bytes.
        Files.write(new File(folder, collection + ".json").toPath(), json.append("}").toString().getBytes());
    }

    static MainActivity start() {
        // setup() runs create through resume. idle then lets posted work, such as the first list
        // load, finish before a test looks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the drawer open, then its item with this title. */
    static void choose(MainActivity activity, String title) {
        // The drawer is hidden until the menu tap, and find ignores hidden views, so the tap must
        // come first.
        activity.findViewById(R.id.imageMenu).performClick();
        find(activity.findViewById(R.id.navigationview), title).performClick();
        // Lets the chosen page and any list it loads settle.
        idle();
    }

    /** The shown view under root whose text is text, or null. */
    static TextView find(View root, String text) {
        // The match is exact, not a substring. Unlike LaunchApp.find, hints and content
        // descriptions are ignored.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Under a hidden root nothing can match, because isShown fails for every descendant too.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
