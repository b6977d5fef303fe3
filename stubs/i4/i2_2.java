package i4;

import android.content.Context;

import g4.b_2;

/** Stand-in: the ads' initialization run on an executor. */
public class i2_2 implements Runnable {
    public final m2_2 utils;
    public final Context context;
    public final b_2 listener;

    public i2_2(m2_2 utils, Context context, b_2 listener) {
        this.utils = utils;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        utils.d(context);
    }
}
