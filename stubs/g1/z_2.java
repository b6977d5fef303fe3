package g1;

import android.view.View;

import java.util.function.Function;

/** Stand-in: maps a view to the navigation controller it carries as its tag, or null. */
public final class z_2 implements Function<View, h> {
    public static final z_2 s = new z_2();

    @Override
    public h apply(View view) {
        Object tag = view.getTag();
        return tag instanceof h ? (h) tag : null;
    }
}
