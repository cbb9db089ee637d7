// Stand-in for a Firestore query (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class Query {
    private final List<Object> documents;

    Query(List<Object> documents) {
        this.documents = documents;
    }

    public Query limit(long limit) {
        return new Query(documents.subList(0, (int) Math.min(limit, documents.size())));
    }

    public Task<QuerySnapshot> get() {
        // Already complete, unlike Firestore's, which finishes after fetching.
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
