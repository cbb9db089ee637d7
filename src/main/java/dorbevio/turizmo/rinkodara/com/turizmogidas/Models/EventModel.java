/*
 * Plain event record that Firestore's toObjects fills by field name from each event document.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.Models;

import java.util.Date;

public class EventModel {
    public String title;
    public Date date;
}
