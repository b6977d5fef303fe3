package com.google.firebase.firestore;

/**
 * Stand-in for the Firestore client, a small working replacement of the server: a collection is
 * one JSON file, NAME.json (document id to fields), in the folder that the system property
 * firestore.dir names (default stubs/firestore).
 */
public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(name);
    }
}
