/*
 * Hosts the home screen. It sets the toolbar as the action bar and puts AllTourismObjectsFragment
 * in the container. Choosing the filter menu item replaces that fragment with the POI filter
 * fragment and pushes the change on the back stack, so going back pops it and brings home back.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.PoisnewFilterFragment;
import dorbevio.turizmo.rinkodara.com.turizmogidas.fragments.home.AllTourismObjectsFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Only on a fresh start. After recreation, the fragment manager restores the container's
        // fragment itself, and replacing it again would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new AllTourismObjectsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PoisnewFilterFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
