// Stand-in for Google Play Billing: see BillingClient.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    List<ProductDetailsParams> productDetailsParamsList;

    public static BillingFlowParams newBuilder() {
        return new BillingFlowParams();
    }

    public BillingFlowParams setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
        return this;
    }

    public BillingFlowParams build() {
        return this;
    }

    public static final class ProductDetailsParams {
        ProductDetails productDetails;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            /**
             * Returns nothing, unlike the library's builder, which returns itself for chaining.
             */
            public void setProductDetails(ProductDetails productDetails) {
                params.productDetails = productDetails;
            }

            public ProductDetailsParams build() {
                return params;
            }
        }
    }
}
