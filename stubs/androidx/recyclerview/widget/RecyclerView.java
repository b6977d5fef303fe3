package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's RecyclerView: a vertical, scrolling list. It makes and binds a holder
 * per item on a later main-looper pass after setAdapter or notifyDataSetChanged, never inside
 * them, so a listener set on the adapter right after reaches every holder.
 */
public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private final LinearLayout rows;
    private Adapter<?> adapter;
    private boolean rebuildPending;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Every row is measured anyway, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Rows are always stacked vertically. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    /** Changes are shown at once, without animation. */
    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter throws here, whereas AndroidX's setAdapter accepts null to clear the
        // list.
        adapter.owner = this;
        rebuildLater();
    }

    /** The holder's position in its adapter. */
    public int H(ViewHolder holder) {
        return holder.position;
    }

    void rebuildLater() {
        if (!rebuildPending) {
            rebuildPending = true;
            new Handler(Looper.getMainLooper()).post(() -> rebuild(adapter));
        }
    }

    private <VH extends ViewHolder> void rebuild(Adapter<VH> adapter) {
        rebuildPending = false;
        rows.removeAllViews();
        // Every item gets its own new holder and nothing is reused, unlike AndroidX, which binds
        // only the rows near the screen and recycles their holders.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // viewType is always 0 because the adapter has no getItemViewType here; AndroidX
            // passes each item's view type.
            VH holder = adapter.onCreateViewHolder(rows, 0);
            holder.r = this;
            holder.s = adapter;
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.rebuildLater();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** The RecyclerView that shows this holder. */
        public RecyclerView r;
        /** The adapter that bound this holder. */
        public Adapter<?> s;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
