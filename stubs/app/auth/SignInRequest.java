/*
 * Writes and reads nothing, so each unparcelled copy is a new, empty SignInRequest.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the sign-in SDK's SignInRequest, as an empty Parcelable. */
public final class SignInRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Creator<SignInRequest> CREATOR = new Creator<SignInRequest>() {
        @Override
        public SignInRequest createFromParcel(Parcel in) {
            return new SignInRequest();
        }

        @Override
        public SignInRequest[] newArray(int size) {
            return new SignInRequest[size];
        }
    };
}
