package j6;

import android.os.RemoteException;

/** Stand-in for the sign-in SDK's remote callbacks: c reports a failure with a credential. */
public interface af {
    void c(com.google.android.gms.common.api.Status status, i8.j_2 credential) throws RemoteException;
}
