package g1;

/** Stand-in for a navigation destination: its id, fragment class name and label u. */
public class p {
    public final int id;
    public final String name;
    public final CharSequence u;

    public p(int id, String name, CharSequence u) {
        this.id = id;
        this.name = name;
        this.u = u;
    }
}
