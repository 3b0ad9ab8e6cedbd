package com.google.firebase;

/** Stand-in for the telemetry SDK's registrar: b(name) gives the installer name as it is. */
public final class FirebaseCommonRegistrar {
    public static String b(String name) {
        return name;
    }
}
