package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Stand-in for a Firestore query over a collection's file: documents in id order; a missing file
 * is an empty collection, an unreadable one a failed task.
 */
public class Query {
    private final String collection;

    Query(String collection) {
        this.collection = collection;
    }

    /** Runs the query; the task ends on the main looper, after this call returns. */
    public Task<QuerySnapshot> a() {
        return new Task<>(() -> {
            // The file is read on the main thread each time the task runs, where Firestore does
            // its I/O off it.
            File file = new File(System.getProperty("firestore.dir", "stubs/firestore"), collection + ".json");
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            if (file.exists()) {
                JSONObject all = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                TreeSet<String> ids = new TreeSet<>();
                for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                    ids.add(keys.next());
                }
                for (String id : ids) {
                    documents.add(new QueryDocumentSnapshot(all.getJSONObject(id)));
                }
            }
            return new QuerySnapshot(documents);
        });
    }
}
