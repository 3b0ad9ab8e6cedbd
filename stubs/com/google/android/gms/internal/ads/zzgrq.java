package com.google.android.gms.internal.ads;

/** Stand-in for ads SDK internal: its invalid-data exception */
public class zzgrq extends Exception {
    public static zzgrq b() {
        return new zzgrq();
    }
}
