/*
 * Central point for audio screen choices: the layout that AudioPlayerActivity inflates, and the
 * activity class to start for audio hardware, which is AudioPlayerActivity itself.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.utils;

import android.app.Activity;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.AudioPlayerActivity;

public class FlavorConfig {

    public static int getAudioApiView() {
        return R.layout.audio_api_view;
    }

    public static Class<? extends Activity> getAudioHardwareActivity() {
        return AudioPlayerActivity.class;
    }
}
