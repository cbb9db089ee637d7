package dorbevio.turizmo.rinkodara.com.turizmogidas;

// Kept by hand, as Maven writes no BuildConfig.
public final class BuildConfig {
    public static final String[] POI_TYPES = {"Museums", "Churches", "Manors", "Parks", "Lakes"};
}
