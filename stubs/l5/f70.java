package l5;

import android.util.Log;

/** Stand-in for the ads' logger. */
public final class f70 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
