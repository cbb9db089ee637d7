/*
 * Wraps the Play Billing library for one-time in-app products, which are identified by a
 * LockableItem's Google Play id. Each public query or purchase call hands a Runnable to
 * connectToGooglePay. That method builds the BillingClient lazily, runs the Runnable at once when
 * the client is ready, or queues it until setup finishes. The Runnable then makes an asynchronous
 * product-details or purchases query and answers through a listener. Purchase outcomes come back
 * through purchasesUpdatedListener, which acknowledges them, reports each bought product id, and
 * clears the cached list of owned ids so the next ownership check queries again.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.utils.googlepay;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;

import dorbevio.turizmo.rinkodara.com.turizmogidas.LockableItem;

import java.util.ArrayList;
import java.util.List;

public class GooglePayClient {
    private static GooglePayClient instance;

    private final Context context;
    private BillingClient billingClient;
    /**
     * Product ids of purchases in the PURCHASED state, filled by hasActiveSubscription. Null means
     * not loaded yet, or cleared after a new purchase.
     */
    private List<String> purchasedItemsSkus;
    private final String productType = BillingClient.ProductType.INAPP;
    private OnItemPurchasedListener onItemPurchasedListener;
    /**
     * Runnables that arrive while the client exists but is not ready yet. They run and are cleared
     * after a successful setup. After a failed setup they stay here and run after a later
     * successful connection.
     */
    private List<Runnable> toBeFiredConnectionListeners = new ArrayList<>();
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // Any other response code, such as a cancelled purchase, is ignored: no callback fires
            // and the cache is kept.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchases) {
                    // Called for every purchase, because acknowledgePurchase itself skips
                    // purchases that are not PURCHASED or are already acknowledged.
                    acknowledgePurchase(purchase);
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    // One purchase can cover several products, so the listener fires once per
                    // product id.
                    for (String productId : purchase.getProducts()) {
                        if (onItemPurchasedListener != null) {
                            onItemPurchasedListener.onItemPurchased(productId);
                        }
                    }
                }
                // Forces the next isPurchased call to query purchases again, so that the new
                // purchase is seen.
                purchasedItemsSkus = null;
            }
        }
    };

    /**
     * Every later call returns the first instance, and the Context passed in later is ignored.
     */
    public static GooglePayClient getInstance(Context context) {
        if (instance == null) {
            instance = new GooglePayClient(context);
        }

        return instance;
    }

    public void setOnItemPurchasedListener(OnItemPurchasedListener onItemPurchasedListener) {
        this.onItemPurchasedListener = onItemPurchasedListener;
    }

    /**
     * Returns false for every result except SUCCESS, for example when Play services are missing or
     * out of date.
     */
    public boolean checkPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public void isPurchased(LockableItem item, OnItemPurchaseStateAvailableListener onItemPurchaseStateAvailableListener) {
        isPurchased(item.getGooglePlayItemId(), onItemPurchaseStateAvailableListener);
    }

    public void purchase(LockableItem item, Activity activity) {
        purchase(item.getGooglePlayItemId(), activity);
    }

    public void getPrice(LockableItem item, OnItemPriceAvailableListener onItemPriceAvailableListener) {
        getPrice(item.getGooglePlayItemId(), onItemPriceAvailableListener);
    }

    private void getPrice(String id, OnItemPriceAvailableListener onItemPriceAvailableListener) {
        connectToGooglePay(new Runnable() {
            @Override
            public void run() {
                ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // Null is passed when the response is not OK or no product matches the id.
                        // The listener is called in both cases.
                        String price = null;
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                                !productDetailsList.isEmpty()
                        ) {
                            // Only the first entry is used, because the query asks for a single
                            // id.
                            price = productDetailsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                        }
                        onItemPriceAvailableListener.onItemPriceAvailable(price);
                    }
                };

                fetchGooglePlayProductDetails(id, productDetailsResponseListener);
            }
        });
    }

    private GooglePayClient(Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    private void purchase(String id, Activity activity) {
        connectToGooglePay(new Runnable() {
            @Override
            public void run() {
                ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // A non-OK response gives no feedback. An OK response with no products
                        // means the id is unknown to the Play Console.
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK
                        ) {
                            if (productDetailsList.isEmpty()) {
                                Toast.makeText(activity, "Product with sku " + id + " not added in google play console...", Toast.LENGTH_SHORT).show();
                            } else {
                                launchPurchaseFlow(productDetailsList, activity);
                            }


                        }

                    }
                };

                fetchGooglePlayProductDetails(id, productDetailsResponseListener);
            }
        });
    }

    private void isPurchased(String itemId, OnItemPurchaseStateAvailableListener onItemPurchaseStateAvailableListener) {
        connectToGooglePay(new Runnable() {
            @Override
            public void run() {

                hasActiveSubscription(itemId, onItemPurchaseStateAvailableListener);
            }
        });
    }

    /**
     * There are three cases. With no client, one is built and connected. A ready client runs the
     * task now. A client that is still connecting queues the task.
     */
    private void connectToGooglePay(Runnable onConnectedListener) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();

            // The first caller's Runnable goes to the state listener instead of the queue. It runs
            // before any queued ones, so tasks run in the order they arrived.
            billingClient.startConnection(createStateListener(onConnectedListener));
        } else if (billingClient.isReady()) {
            onConnectedListener.run();
        } else {
            toBeFiredConnectionListeners.add(onConnectedListener);
        }
    }

    private BillingClientStateListener createStateListener(Runnable onConnectedListener) {
        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    onConnectedListener.run();

                    for (Runnable runnable : toBeFiredConnectionListeners) {
                        runnable.run();
                    }

                    toBeFiredConnectionListeners.clear();
                } else {
                    // Dropping the client makes the next connectToGooglePay call build a new one
                    // and reconnect.
                    billingClient = null;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is handled the same way: the next request rebuilds and reconnects
                // the client.
                billingClient = null;
            }
        };
    }

    /**
     * Queries a single INAPP product. It needs a ready billingClient, which holds here because it
     * is called only from Runnables that run after connection.
     */
    private void fetchGooglePlayProductDetails(String id, ProductDetailsResponseListener productDetailsResponseListener) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(productType)
                .build();

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(product))
                .build();

        billingClient.queryProductDetailsAsync(params, productDetailsResponseListener);
    }

    /**
     * Answers from the cached id list, or loads the list first with a purchases query. If the
     * cache is ["a","b"], "b" gives true and "c" gives false. A failed query leaves the cache
     * null, and the answer is false.
     */
    private void hasActiveSubscription(String itemId, OnItemPurchaseStateAvailableListener onItemPurchaseStateAvailableListener) {
        Runnable onPurchasesResponseListener = new Runnable() {
            @Override
            public void run() {
                if (purchasedItemsSkus == null) {
                    onItemPurchaseStateAvailableListener.onItemPurchaseStateAvailable(false);
                } else {
                    onItemPurchaseStateAvailableListener.onItemPurchaseStateAvailable(purchasedItemsSkus.contains(itemId));
                }
            }
        };

        if (purchasedItemsSkus == null) {
            QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
            queryPurchasesParams.setProductType(productType);

            // On OK, a new list is built from PURCHASED purchases only, so pending purchases count
            // as not owned.
            billingClient.queryPurchasesAsync(queryPurchasesParams.build(), (billingResult, purchases) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    purchasedItemsSkus = new ArrayList<>();
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            purchasedItemsSkus.addAll(purchase.getProducts());
                        }
                    }
                }

                // Runs whether or not the query succeeded. On failure the null cache makes the
                // answer false.
                onPurchasesResponseListener.run();
            });
        } else {
            onPurchasesResponseListener.run();
        }
    }

    /**
     * Every returned product goes into one billing flow. With the single-id query, that is one
     * product.
     */
    private void launchPurchaseFlow(List<ProductDetails> productDetailsList,
                                    Activity activity) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        for (ProductDetails productDetails : productDetailsList) {
            BillingFlowParams.ProductDetailsParams.Builder builder
                    = BillingFlowParams.ProductDetailsParams.newBuilder();

            builder.setProductDetails(productDetails);

            // Build the parameters for this product and place them into the list of parameters
            // that will later be placed into the overall BillingFlowParams.
            productDetailsParamsList.add(builder.build());
        }

        // Build the BillingFlowParams with the list of product parameters just built.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build();

        // The outcome of the flow arrives later through purchasesUpdatedListener, not through a
        // return value.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Only completed purchases that are not yet acknowledged are sent to the billing client.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    // The acknowledgement result is not handled.
                }
            });
        }
    }
}
