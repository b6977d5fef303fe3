package i4;

/** Stand-in for the ads' initialization callback (ad service not rebuilt). */
public final class l2_2 {
    public final m2_2 utils;

    public l2_2(m2_2 utils) {
        this.utils = utils;
    }
}
