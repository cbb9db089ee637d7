/*
 * AndroidViewModelFactory for an Application, able to build PoisViewModel through its one-argument
 * Application constructor. getInstance returns a new factory on each call, not a shared one.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.ViewModels;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

public class PoisViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private PoisViewModelFactory(Application application) {
        super(application);
    }

    public static PoisViewModelFactory getInstance(Application application) {
        return new PoisViewModelFactory(application);
    }
}
