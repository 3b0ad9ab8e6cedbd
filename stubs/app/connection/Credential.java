/*
 * Writes and reads nothing, so each unparcelled copy is a new, empty Credential.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the sign-in SDK's Credential, as an empty Parcelable. */
public final class Credential implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            return new Credential();
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
