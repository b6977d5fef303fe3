/*
 * Replays a script of user steps inside Robolectric. For each step it finds a shown view, acts on
 * it, idles the main looper, then dumps every window's visible texts. find searches from the
 * topmost window down, so a dialog or dropdown wins over the activity beneath it. When a step
 * starts another of the app's activities, that activity is built from the intent and becomes the
 * target of later steps.
 */
package com.lanlevel.poultryscope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Launches MainActivity as the device would, then takes the steps that Launch was given:
 * "TEXT" taps what shows TEXT (or is described by it), "HINT=VALUE" types VALUE into the field
 * with that hint, or picks it from that dropdown. After each step it prints the texts of every
 * window (the activity, then dialogs and popups); at the end it writes target/launch.png. A
 * started activity of the app is launched and followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * The activity that steps act on. It is replaced whenever a step starts another activity of
     * the app.
     */
    private Activity activity;

    @Test
    public void run() throws Exception {
        // setup() brings the activity to resumed, and idle then runs whatever the launch posted,
        // such as the first list load, before the first dump.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        print();
        // With no property set, the split yields a single empty step, which the check below skips.
        for (String step : System.getProperty("launch.steps", "").split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // Splits at the first "=" only, so a value may itself contain "=". "A=B=C" gives {"A",
            // "B=C"}, and "Coryza" gives {"Coryza"}, which is a tap.
            String[] typed = step.split("=", 2);
            // The view named before "=" is looked up first. If nothing shows that text, the step
            // fails with an AssertionError.
            View view = find(typed[0]);
            if (typed.length == 1) {
                tap(view);
            } else if (view instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) view).showDropDown();
                // Idling after showDropDown lets the popup window appear, so find can search it
                // and tap the entry that shows the value.
                idle();
                tap(find(typed[1]));
            } else {
                ((TextView) view).setText(typed[1]);
            }
            idle();
            // Takes the next intent the activity asked to start, or null. Robolectric never
            // launches it on its own.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("started: " + started + " " + started.getExtras());
                // Only explicit intents name a class to build. Implicit ones, such as share or
                // store links, are printed and left alone.
                if (started.getComponent() != null) {
                    // The class must be on the test classpath. asSubclass throws
                    // ClassCastException if the named class is not an Activity.
                    activity = Robolectric.buildActivity(
                            Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
                    idle();
                }
            }
            print();
        }
        // The decor view covers only the activity's own window, so dialogs and popups, which live
        // in separate windows, are not in the screenshot.
        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so the window must have been laid
        // out by now.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must exist under the working directory, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/launch.png");
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work and callbacks finish before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window, then the dialogs and popups over it. */
    private List<View> windows() {
        // Robolectric's window manager keeps every added window's root view in the order it was
        // added. Cutting the list at this activity's decor view drops the windows of activities
        // from earlier steps.
        List<View> all = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(WindowManager.class))).getViews();
        return all.subList(all.indexOf(activity.getWindow().getDecorView()), all.size());
    }

    /** A touch goes to the list row or the clickable view around what it hits. */
    private static void tap(View view) {
        // A child of an AdapterView is a row, such as a dropdown entry. The tap goes through
        // performItemClick so the list's item listener gets that row's position and id.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return;
        }
        // Otherwise the tap climbs to the nearest clickable ancestor. If there is none, the
        // topmost view reached is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void print() {
        System.out.println("== " + activity.getClass().getSimpleName() + " (title: " + activity.getTitle() + ")");
        for (View window : windows()) {
            printTexts(window);
        }
        // The latest toast is printed again after each later step until another toast replaces it.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor's visibility, so hidden views and everything under
        // them are skipped.
        if (!view.isShown()) {
            return;
        }
        // Text views with no text print nothing, so blank fields add no lines.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Walks the windows from the last added down, so text in a dialog or popup is found before the
     * same text on the activity behind it.
     */
    private View find(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        // The missing text appears in the trace that Launch prints.
        throw new AssertionError("Nothing on screen shows " + text);
    }

    private static View find(View view, String text) {
        // A shown view matches when its content description, text or hint equals the step text
        // exactly. A null description or hint is compared as "" and cannot match a step that has
        // text.
        if (view.isShown() && (text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())))) {
            return view;
        }
        // The search is depth-first in child order, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
