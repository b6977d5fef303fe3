package l5;

import android.content.Context;

/** Stand-in for an ads flag; Y7 (initialize off the calling thread) defaults off. */
public final class op {
    public static final op Y7 = new op(Boolean.FALSE);

    public final Object value;

    public op(Object value) {
        this.value = value;
    }

    /** Would load the flags from the ad service, which is not rebuilt. */
    public static void c(Context context) {
    }
}
