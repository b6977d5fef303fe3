package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentManager, only as the type that l0_2 takes. */
public abstract class FragmentManager {
}
