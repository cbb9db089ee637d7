// Stand-in for Firebase's Firestore client (com.google.firebase:firebase-firestore is not served here), with just
// the members that the app calls: an in-memory store whose collections hold no documents.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class FirebaseFirestore {
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public Query collection(String collectionPath) {
        return new Query(new ArrayList<>());
    }
}
