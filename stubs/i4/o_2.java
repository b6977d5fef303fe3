package i4;

import l5.op;

/** Stand-in for the ads' settings holder: d.c reads flags. */
public final class o_2 {
    public static final o_2 d = new o_2();

    public final a_2 c = new a_2();

    public static final class a_2 {
        /** The flag's value. */
        public Object a(op flag) {
            return flag.value;
        }
    }
}
