package b7;

import android.view.MenuItem;

import g1.h;

/** Stand-in for the navigation UI helper. */
public final class e_2 {
    /** Navigates to the item's destination; false, with no throw, when its id is no destination. */
    public static boolean v(MenuItem item, h controller) {
        try {
            controller.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
