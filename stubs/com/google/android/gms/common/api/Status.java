package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the sign-in SDK's status (a message and a code), as a Parcelable. It is compiled
 * after the AARs' classes are unpacked, so it takes the place of play-services-basement's Status.
 */
public final class Status implements Parcelable {
    public final String message;
    public final int code;

    public Status(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the message and the code are written here; the library's Status also carries a
     * resolution PendingIntent.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
        out.writeInt(code);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            String message = in.readString();
            return new Status(message, in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
