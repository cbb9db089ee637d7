// Stand-in for a Firestore query result (see FirebaseFirestore).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<Object> documents;

    QuerySnapshot(List<Object> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (Object document : documents) {
            // Casts each object, where Firestore maps document fields.
            objects.add(clazz.cast(document));
        }
        return objects;
    }
}
