package b0;

import android.app.Activity;
import android.view.View;

/** Stand-in for the activity compat helper. */
public class b_2 {
    public static final class c_2 {
        /** The view with this id; throws when the activity has none. */
        public static <T extends View> T a(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
