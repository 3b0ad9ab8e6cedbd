/*
 * Immutable wrapper of a single PackageInfo, fixed at construction.
 */
package compat;

import android.content.pm.PackageInfo;

/** The package info of the app whose editor the keyboard types into (null when unknown). */
public final class AppInfoEntry {
    public final PackageInfo packageInfo;

    public AppInfoEntry(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }
}
