package i4;

import android.content.Context;
import android.os.RemoteException;

import g4.b_2;

import java.util.ArrayList;

import l5.uy;

/**
 * Stand-in for the ads' initialization state (ad service not rebuilt): lock a guards the queued
 * listeners b and the flags c (started) and d (done); d(context) ends the start.
 */
public final class m2_2 {
    private static m2_2 instance;

    public final Object a = new Object();
    public final ArrayList<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public a_2 f;
    public final Object g = new Object();

    public static synchronized m2_2 b() {
        if (instance == null) {
            instance = new m2_2();
        }
        return instance;
    }

    /** The initialization status: whether it is done. */
    public boolean a() {
        return d;
    }

    /** Marks the start done and calls each queued listener. */
    public void d(Context context) {
        ArrayList<b_2> queued;
        synchronized (a) {
            c = false;
            d = true;
            queued = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 listener : queued) {
            listener.a();
        }
    }

    /** Makes the settings manager f. */
    public void e(Context context) {
        if (f == null) {
            f = new a_2();
        }
    }

    /** The settings manager; the ad service that would take these calls is not rebuilt. */
    public static final class a_2 {
        public void F3(l2_2 callback) throws RemoteException {
        }

        public void C3(uy adapters) throws RemoteException {
        }
    }
}
