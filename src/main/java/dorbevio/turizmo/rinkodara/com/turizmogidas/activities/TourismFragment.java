/*
 * Shared Fragment subclass that declares no members of its own.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities;

import androidx.fragment.app.Fragment;

public class TourismFragment extends Fragment {
}
