package i4;

import android.content.Context;

import g4.b_2;

/** Stand-in: the ads' initialization run on the second executor; the same work as i2_2. */
public final class j2_2 extends i2_2 {
    public j2_2(m2_2 utils, Context context, b_2 listener) {
        super(utils, context, listener);
    }
}
