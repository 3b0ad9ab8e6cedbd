/*
 * Writes and reads nothing, so each unparcelled copy is a new, empty SignInOptions.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the sign-in SDK's SignInOptions, as an empty Parcelable. */
public final class SignInOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Creator<SignInOptions> CREATOR = new Creator<SignInOptions>() {
        @Override
        public SignInOptions createFromParcel(Parcel in) {
            return new SignInOptions();
        }

        @Override
        public SignInOptions[] newArray(int size) {
            return new SignInOptions[size];
        }
    };
}
