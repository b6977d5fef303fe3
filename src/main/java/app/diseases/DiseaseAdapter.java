/*
 * Binds a list of ItemModel to rows inflated from recyclerview_item and reports taps by adapter
 * position. The adapter reads the caller's list directly, so the caller changes that list and then
 * notifies the adapter. Each view holder keeps the listener that was current when it was created.
 * On a click the holder resolves its position and passes it to that listener.
 */
package app.diseases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevel.poultryscope.ItemModel;
import com.lanlevel.poultryscope.R;

import java.util.ArrayList;

public final class DiseaseAdapter extends RecyclerView.Adapter<DiseaseAdapter.DiseaseViewHolder> {

    public ArrayList<ItemModel> items;
    public OnItemClickListener listener;

    public DiseaseAdapter(ArrayList<ItemModel> items) {
        // Kept by reference, so changes the owner makes to this list show up after a notify call.
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Sized by the shared list, so a row exists for every element, and binding a position
        // always finds an item.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(DiseaseViewHolder holder, int position) {
        final ItemModel item = items.get(position);

        holder.nameView.setText(item.getName());
        holder.nicknameView.setText(item.getNickname());
        // getImage is used as a resource id, so it has to name a drawable resource.
        holder.imageView.setImageResource(item.getImage());
    }

    @Override
    public final DiseaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        v = inflater.inflate(R.layout.recyclerview_item, parent, false);

        // The holder receives the listener as it is now; assigning listener later does not reach
        // holders already created.
        return new DiseaseViewHolder(v, listener);
    }

    public final class DiseaseViewHolder extends RecyclerView.ViewHolder  {
        public TextView nameView;
        public TextView nicknameView;
        public ImageView imageView;

        public DiseaseViewHolder(View v, OnItemClickListener listener) {
            super(v);

            nameView = v.findViewById(R.id.diseasename);
            nicknameView = v.findViewById(R.id.diseasenickname);
            imageView = v.findViewById(R.id.itemImage);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // With no listener set, a tap does nothing.
                    if (listener != null) {
                        RecyclerView.ViewHolder holder = DiseaseViewHolder.this;
                        RecyclerView ownerRecyclerView;
                        RecyclerView.Adapter adapter;
                        int position;

                        // position of this holder within its own adapter, or NO_POSITION
                        if (holder.s == null || (ownerRecyclerView = holder.r) == null
                                || (adapter = ownerRecyclerView.getAdapter()) == null
                                || (position = holder.r.H(holder)) == RecyclerView.NO_POSITION
                                || holder.s != adapter) {
                            // If any check above fails, the position falls back to NO_POSITION, so
                            // the listener only gets a position that passed every check.
                            position = RecyclerView.NO_POSITION;
                        }

                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        /**
         * The fragments use this position to index the same list this adapter binds from.
         */
        void onItemClick(int position);
    }
}
