package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing SDK's purchase: its state (1 = purchased). */
public class Purchase {
    private final int state;

    public Purchase(int state) {
        this.state = state;
    }

    public int a() {
        return state;
    }

    /** Stand-in for the billing SDK's query result: the purchases found. */
    public static class PurchasesResult {
        public List<Purchase> a;
    }
}
