/*
 * Fetches up to limit documents from the Firestore events or news collection and hands them to the
 * caller's listener, mapped to model objects. The calls are asynchronous, and only success is
 * reported; if a fetch fails, the listener is not called. No order is requested, so callers sort
 * afterwards, for example with EventListModel.sortByDate.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.apis;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.EventListModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.EventModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.NewsModel;

import java.util.List;

public class FirestoreHandler {

    public static void getEventList(int limit, OnSuccessListener<EventListModel> listener) {
        FirebaseFirestore.getInstance().collection("events").limit(limit).get()
                .addOnSuccessListener(snapshot -> listener.onSuccess(new EventListModel(snapshot.toObjects(EventModel.class))));
    }

    public static void getNewsList(int limit, OnSuccessListener<List<NewsModel>> listener) {
        FirebaseFirestore.getInstance().collection("news").limit(limit).get()
                .addOnSuccessListener(snapshot -> listener.onSuccess(snapshot.toObjects(NewsModel.class)));
    }
}
