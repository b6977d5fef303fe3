package l5;

/** Stand-in for the ads' adapter registry (ad service not rebuilt). */
public final class uy {
}
