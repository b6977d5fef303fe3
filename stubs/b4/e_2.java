package b4;

/** Stand-in for an ad request (ad service not rebuilt) and its builder a_2. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
