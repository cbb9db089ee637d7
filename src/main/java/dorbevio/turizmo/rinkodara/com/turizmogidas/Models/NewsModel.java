/*
 * Plain news record; FirestoreHandler fills its title from each news document.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.Models;

public class NewsModel {
    public String title;
}
