package g4;

/** Stand-in for the ads' initialization-complete listener. */
public interface b_2 {
    void a();
}
