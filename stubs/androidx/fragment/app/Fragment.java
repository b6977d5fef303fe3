/*
 * This Fragment extends the framework Fragment, unlike AndroidX's Fragment, which does not.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

/** Stand-in for AndroidX's Fragment: the framework Fragment with the two short names the app calls. */
public class Fragment extends android.app.Fragment {
    /** The activity this fragment is attached to. */
    public final Activity h() {
        return getActivity();
    }

    /** The context this fragment is attached to. */
    public final Context j() {
        return getContext();
    }
}
