package l5;

/** Stand-in for the ads' switches a and b (background start); both default off. */
public final class zq {
    public static final zq a = new zq();
    public static final zq b = new zq();

    public Object e() {
        return Boolean.FALSE;
    }
}
