package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing SDK's product details query: type and product ids. */
public class SkuDetailsParams {
    public String type;
    public List<String> skus;

    public static class Builder {
        public String a;
        public List<String> b;

        /**
         * Nothing is checked here, whereas the billing library's build() throws when the type or
         * the product list is missing.
         */
        public SkuDetailsParams a() {
            SkuDetailsParams params = new SkuDetailsParams();
            params.type = a;
            params.skus = b;
            return params;
        }
    }
}
