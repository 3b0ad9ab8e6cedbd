/*
 * Writes and reads nothing, so each unparcelled copy is a new, empty SignInResult.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the sign-in SDK's SignInResult, as an empty Parcelable. */
public final class SignInResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Creator<SignInResult> CREATOR = new Creator<SignInResult>() {
        @Override
        public SignInResult createFromParcel(Parcel in) {
            return new SignInResult();
        }

        @Override
        public SignInResult[] newArray(int size) {
            return new SignInResult[size];
        }
    };
}
