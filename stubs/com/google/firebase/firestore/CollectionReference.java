package com.google.firebase.firestore;

/** Stand-in for a Firestore collection: itself the query over all of its documents. */
public final class CollectionReference extends Query {
    CollectionReference(String name) {
        super(name);
    }

    /** The query over the whole collection. */
    public Query b() {
        return this;
    }
}
