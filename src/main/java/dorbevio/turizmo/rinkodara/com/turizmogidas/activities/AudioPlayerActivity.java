/*
 * Screen whose layout comes from FlavorConfig instead of a fixed resource. FlavorConfig also
 * returns this class as the audio hardware activity.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities;

import android.os.Bundle;

import dorbevio.turizmo.rinkodara.com.turizmogidas.utils.FlavorConfig;

public class AudioPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FlavorConfig.getAudioApiView());
    }
}
