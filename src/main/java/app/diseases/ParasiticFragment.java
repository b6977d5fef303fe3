/*
 * Shows the "Parasitic" Firestore collection as a vertical list and opens DiseaseDetails for the
 * tapped row. A DiseaseAdapter is bound to allItems, and then two tasks are chained off the
 * collection reference. The first task's success callback fills allItems and refreshes the
 * adapter. The second task's completion callback rebuilds items, logs the outcome and refreshes
 * the adapter again on either branch. Taps use the adapter position to index allItems.
 */
package app.diseases;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.lanlevel.poultryscope.DiseaseDetails;
import com.lanlevel.poultryscope.ItemModel;
import com.lanlevel.poultryscope.R;

import java.util.ArrayList;

public class ParasiticFragment extends Fragment {
    /**
     * The list of this instance's current view.
     */
    public RecyclerView recyclerView;

    public CollectionReference collection;

    public DiseaseAdapter diseaseAdapter;

    public LinearLayoutManager layoutManager;

    public ArrayList<ItemModel> items = new ArrayList<>();
    public ArrayList<ItemModel> allItems;

    public ParasiticFragment() {
        // Bound here once, so every view of this fragment instance draws from the "Parasitic"
        // collection.
        collection = FirebaseFirestore.getInstance()
                .collection("Parasitic");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recyclerview, group, false);

        recyclerView = v.findViewById(R.id.recycler);
        // RecyclerView can then skip re-measuring itself on adapter changes.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(1);  //make items appear vertical

        // Replaced per view, so rows from an earlier view never reach this adapter.
        allItems = new ArrayList<>();

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //item adapter for view
        diseaseAdapter = new DiseaseAdapter(allItems);
        // The adapter shares allItems by reference; it is set first because the callbacks below
        // notify it.
        recyclerView.setAdapter(diseaseAdapter);

        collection
                .b()
                .a()
                .addOnSuccessListener(results -> {
                    // Converts every document in result order, with no exists() filter.
                    for (DocumentSnapshot document : results.getDocuments()) {
                        ItemModel item = document.toObject(ItemModel.class);
                        allItems.add(item);
                    }
                    // Needed because the list was changed behind the adapter's back.
                    diseaseAdapter.notifyDataSetChanged();
                });

        collection
                .b()
                .a()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.p()) {
                            // Replaced on each successful completion, so items reflects only the
                            // latest result.
                            items = new ArrayList<>();

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // Skips documents whose exists() is false.
                                if (document.exists()) {
                                    ItemModel item = document.toObject(ItemModel.class);
                                    items.add(item);
                                }

                            }

                            Log.d("MainActivity", items.toString());
                        } else {
                            Log.d("MainActivity", "Error getting documents: ", task.getException());
                        }
                        // Runs after either branch and rebinds rows from allItems, which this
                        // callback does not change.
                        diseaseAdapter.notifyDataSetChanged();
                    }
                });


        diseaseAdapter.listener = new DiseaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // position is an index into allItems, the list the adapter binds from, so for a
                // bound row it is in range.
                ItemModel clickedItem = allItems.get(position);

                Intent intent = new Intent(j(), DiseaseDetails.class);
                intent.putExtra("disease", clickedItem);

                // With rows A, B and position 1, the loop stores both names and title[1] is B,
                // equal to clickedItem.getName().
                String[] title = new String[allItems.size()];

                for (int i = 0; i < allItems.size(); i++) {
                    title[i] = allItems.get(i).getName();
                }

                intent.putExtra("title", title[position]);

                // Opens DiseaseDetails carrying the item under "disease" and its name under
                // "title".
                startActivity(intent);
            }
        };

        return v;
    }
}
