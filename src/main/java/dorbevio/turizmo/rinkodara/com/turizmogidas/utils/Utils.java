/*
 * Maps a boolean to View.VISIBLE or View.GONE for setVisibility calls.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.utils;

import android.view.View;

public class Utils {

    public static int yesOrGone(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
