package dorbevio.turizmo.rinkodara.com.turizmogidas.utils.googlepay;

import static org.junit.Assert.*;

import android.app.Activity;

import com.android.billingclient.api.InMemoryStore;

import dorbevio.turizmo.rinkodara.com.turizmogidas.MainActivityTest;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.MainActivity;
import dorbevio.turizmo.rinkodara.com.turizmogidas.db.RouteDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GooglePayClientTest {

    private final List<Object> answers = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GooglePayClient client = GooglePayClient.getInstance(activity);

    // An item a test, as the client is one for the whole process.
    private static RouteModel lockedRoute(String itemId) {
        MainActivityTest.replaceRoutes(itemId, "Locked", null);
        return new RouteDao().getOrderedByServer(1).get(0);
    }

    @Test
    public void withAnEmptyStoreTheItemHasNoPriceAndIsNotPurchased() {
        RouteModel route = lockedRoute("route_unpaid");
        assertFalse(client.checkPlayServicesAvailable());
        client.getPrice(route, answers::add);
        client.isPurchased(route, answers::add);
        // Arrays.asList is used here because List.of rejects the null price.
        assertEquals(Arrays.asList(null, false), answers);

        client.purchase(route, activity);
        assertEquals("Product with sku route_unpaid not added in google play console...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCompletedPurchaseIsAcknowledgedAndReported() {
        RouteModel route = lockedRoute("route_paid");
        InMemoryStore.prices.put("route_paid", "1,99 €");
        // Makes launchBillingFlow record a purchase of route_paid and report OK instead of
        // USER_CANCELED.
        InMemoryStore.completePurchases = true;
        client.setOnItemPurchasedListener(answers::add);

        client.getPrice(route, answers::add);
        client.purchase(route, activity);
        client.isPurchased(route, answers::add);
        // The order is the price, then the listener's purchased item id, then the true from
        // isPurchased.
        assertEquals(List.of("1,99 €", "route_paid", true), answers);
        assertTrue(InMemoryStore.purchases.get(0).isAcknowledged());
    }
}
