/*
 * Lists the documents of the "Others" Firestore collection in a vertical RecyclerView and opens
 * DiseaseDetails for a tapped row. onCreateView binds a DiseaseAdapter to allItems and then chains
 * two tasks off the collection reference. The success callback of the first task copies every
 * document into allItems and refreshes the adapter. The completion callback of the second task
 * builds items from existing documents and logs it. The click handler works from allItems by the
 * position the adapter reports.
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

public class OthersFragment extends Fragment {
    /**
     * The list of this instance's current view.
     */
    public RecyclerView recyclerView;

    public CollectionReference collection;

    public DiseaseAdapter diseaseAdapter;

    public LinearLayoutManager layoutManager;

    public ArrayList<ItemModel> items = new ArrayList<>();
    public ArrayList<ItemModel> allItems;


    public OthersFragment() {
        // Fixed to the "Others" collection of the default Firestore instance for the lifetime of
        // this fragment object.
        collection = FirebaseFirestore.getInstance()
                .collection("Others");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recyclerview, group, false);

        recyclerView = v.findViewById(R.id.recycler);
        // RecyclerView may then skip measuring itself again when rows are added.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(1);  //make items appear vertical

        // Every new view gets its own empty list, which the success callback then fills.
        allItems = new ArrayList<>();

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //item adapter for view
        diseaseAdapter = new DiseaseAdapter(allItems);
        // The adapter reads this very list, so filling allItems is what puts rows on screen, and
        // the adapter has to be set before the callbacks can notify it.
        recyclerView.setAdapter(diseaseAdapter);


        collection
                .b()
                .a()
                .addOnSuccessListener(results -> {
                    // An empty result adds nothing, and the list simply shows no rows.
                    for (DocumentSnapshot document : results.getDocuments()) {
                        ItemModel item = document.toObject(ItemModel.class);
                        allItems.add(item);
                    }
                    // Without this call the rows already appended to the list would not be drawn.
                    diseaseAdapter.notifyDataSetChanged();
                });

        collection
                .b()
                .a()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.p()) {
                            // A fresh list per successful completion keeps items equal to this one
                            // result.
                            items = new ArrayList<>();

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // Unlike allItems, items leaves out any document whose exists() is
                                // false.
                                if (document.exists()) {
                                    ItemModel item = document.toObject(ItemModel.class);
                                    items.add(item);
                                }
                            }

                            Log.d("MainActivity", items.toString());
                        } else {
                            // Only the exception is logged on this branch; the rows on screen stay
                            // unchanged.
                            Log.d("MainActivity", "Error getting documents: ", task.getException());
                        }
                    }
                });

        // This block of codes assigns an onItemClick command to the onClick variable
        // and also distributes the clicked position (int) of the item and also the
        // array string for the title according to the clicked position
        diseaseAdapter.listener = new DiseaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's list, allItems, which items may not match yet.
                ItemModel clickedItem = allItems.get(position);

                Intent intent = new Intent(j(), DiseaseDetails.class);
                intent.putExtra("disease", clickedItem);


                // Example: with five rows and position 4, title[4] is the fifth name, the same as
                // clickedItem.getName().
                String[] title = new String[allItems.size()];

                for (int i = 0; i < allItems.size(); i++) {
                    title[i] = allItems.get(i).getName();
                }

                intent.putExtra("title", title[position]);

                // DiseaseDetails receives the item under "disease" and its name under "title".
                startActivity(intent);
            }
        };

        return v;
    }
}
