package com.google.firebase.firestore;

import org.json.JSONObject;

/** Stand-in for a document found by a query; it always exists. */
public final class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(JSONObject fields) {
        super(fields);
    }
}
