package androidx.fragment.app;

/** Stand-in for the fragment pager adapter base that ContextPagerAdapter extends; nothing uses it. */
public abstract class l0_2 {
    public final FragmentManager fragmentManager;

    public l0_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
