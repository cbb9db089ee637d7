/*
 * Common AppCompat base that MainActivity and AudioPlayerActivity extend; it declares no members
 * of its own.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
