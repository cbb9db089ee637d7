/*
 * Wraps an event list and can sort it by date, earliest first. The list passed in is sorted itself
 * rather than a copy, and a null date throws during the sort.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.Models;

import java.util.Collections;
import java.util.List;

public class EventListModel {
    private final List<EventModel> list;

    public EventListModel(List<EventModel> list) {
        this.list = list;
    }

    public List<EventModel> getList() {
        return list;
    }

    public void sortByDate() {
        Collections.sort(list, (a, b) -> a.date.compareTo(b.date));
    }
}
