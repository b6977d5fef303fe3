/*
 * Shows the documents of the "Bacterial" Firestore collection as a vertical list and opens
 * DiseaseDetails when a row is tapped. onCreateView inflates the list, binds a DiseaseAdapter to
 * allItems, then chains two tasks off the collection reference. The first task's success callback
 * fills allItems and refreshes the adapter. The second task's completion callback rebuilds items
 * and logs it. A tap hands the row's ItemModel and name to the detail screen.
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

public class BacterialFragment extends Fragment {
    /**
     * The list of this instance's current view.
     */
    public RecyclerView recyclerView;

    public CollectionReference collection;

    public DiseaseAdapter diseaseAdapter;

    public LinearLayoutManager layoutManager;

    public ArrayList<ItemModel> items = new ArrayList<>();
    public ArrayList<ItemModel> allItems;

    public BacterialFragment() {
        // Taken once per fragment instance from the default Firestore instance, so every view this
        // fragment creates later uses the same collection.
        collection = FirebaseFirestore.getInstance()
                .collection("Bacterial");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View v = inflater.inflate(R.layout.recyclerview, group, false);

        recyclerView = v.findViewById(R.id.recycler);
        // Lets RecyclerView skip re-measuring itself each time the adapter's contents change.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(1);  //make items appear vertical

        // A new list for every view, so a recreated view starts with no rows until the success
        // callback below fills it again.
        allItems = new ArrayList<>();

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this same list object, so whatever is added to allItems is what it
        // shows; it must exist before the tasks start because the callback calls it.
        diseaseAdapter = new DiseaseAdapter(allItems);
        recyclerView.setAdapter(diseaseAdapter);


        collection
                .b()
                .a()
                .addOnSuccessListener(results -> {
                    // Every document becomes one ItemModel in result order, so row n shows the
                    // n-th document returned.
                    for (DocumentSnapshot document : results.getDocuments()) {
                        ItemModel item = document.toObject(ItemModel.class);
                        allItems.add(item);
                    }
                    // Rows were added straight into the shared list, so the adapter is told to
                    // rebind everything; without this the list stays blank.
                    diseaseAdapter.notifyDataSetChanged();
                });

        collection
                .b()
                .a()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.p()) {
                            // Replaced rather than cleared, so items holds only this result and
                            // never repeats rows from an earlier call.
                            items = new ArrayList<>();

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // Documents whose exists() is false are left out here, while the
                                // success callback above converts every document.
                                if (document.exists()) {
                                    ItemModel item = document.toObject(ItemModel.class);
                                    items.add(item);
                                }

                            }

                            Log.d("MainActivity", items.toString());
                        } else {
                            Log.d("MainActivity", "Error getting documents: ", task.getException());
                        }

                    }
                });


        // Each holder captures the listener at the moment it is created, so this assignment has to
        // come before rows are laid out or those rows ignore taps.
        diseaseAdapter.listener = new DiseaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's list, allItems, which items may not match yet.
                ItemModel clickedItem = allItems.get(position);

                Intent intent = new Intent(j(), DiseaseDetails.class);
                intent.putExtra("disease", clickedItem);

                // Names are collected for every row so one can be picked by position; with rows A,
                // B, C and position 1, title[1] is B, the clicked item's own name.
                String[] title = new String[allItems.size()];

                for (int i = 0; i < allItems.size(); i++) {
                    title[i] = allItems.get(i).getName();
                }

                intent.putExtra("title", title[position]);

                startActivity(intent);
            }
        };

        return v;
    }
}
