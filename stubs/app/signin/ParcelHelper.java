package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the sign-in SDK's parcel reader: an int flag (0 = null), then the parcelable. */
public final class ParcelHelper {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
