package g1;

import android.view.View;
import android.view.ViewParent;

import java.util.function.Function;

/** Stand-in: maps a view to its parent view, or null at the top. */
public final class y implements Function<View, View> {
    public static final y s = new y();

    @Override
    public View apply(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
