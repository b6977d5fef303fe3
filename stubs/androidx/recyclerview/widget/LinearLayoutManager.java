package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager; RecyclerView stacks its rows vertically itself. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * orientation is ignored, unlike AndroidX, where it sets the scroll direction.
     */
    public LinearLayoutManager(int orientation) {
    }
}
