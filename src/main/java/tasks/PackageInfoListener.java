/*
 * A callback that receives the app-info entry once a package info load finishes.
 */
package tasks;

import compat.AppInfoEntry;

/** Gets the result of a PackageInfoLoader. */
public interface PackageInfoListener {
    void onPackageInfo(AppInfoEntry entry);
}
