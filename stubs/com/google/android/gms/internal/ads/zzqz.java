package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's codec query failure. */
public class zzqz extends Exception {
}
