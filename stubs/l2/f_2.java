package l2;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for an image-loading helper (not rebuilt): the picture shown is the target d's own src. */
public final class f_2 {
    public static final class a_2 {
        public final Context context;
        public ImageView d;

        public a_2(Context context) {
            this.context = context;
        }

        public void a() {
        }

        public void c() {
        }

        public void d() {
        }
    }
}
