package com.android.billingclient.api;

import org.json.JSONObject;

/** Stand-in for the billing SDK's purchase history record: its JSON. */
public class PurchaseHistoryRecord {
    public JSONObject c = new JSONObject();
}
