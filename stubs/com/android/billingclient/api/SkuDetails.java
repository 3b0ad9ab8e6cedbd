package com.android.billingclient.api;

import org.json.JSONObject;

/** Stand-in for the billing SDK's product details: its JSON (a as text, b parsed) and type. */
public class SkuDetails {
    public String a = "{}";
    public JSONObject b = new JSONObject();

    public String a() {
        return b.optString("type");
    }
}
