/*
 * Receives sign-in callback transactions over Binder, unparcels the arguments of each known code
 * and writes a no-exception reply; unknown codes return false. Code 8 is the one that acts,
 * posting its request to the executor's handler. For that to work, the object must also be a
 * SignInHandler and a PostExecutor.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.auth.SignInHandler;
import app.auth.SignInOptions;
import app.auth.SignInRequest;
import app.auth.SignInResult;

import app.connection.Credential;

import app.client.PostExecutor;
import app.client.PostTask;

public class SignInCallbackStub extends Binder implements IInterface {
  public SignInCallbackStub() {
    // Attaching the descriptor lets same-process lookups return this object and gives
    // enforceInterface its token.
    attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {

    // Codes above 16777215, the last user transaction code, go to Binder's own handling first.
    // User codes must carry the matching interface token.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }

    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    SignInHandler signInHandler = (SignInHandler) this;
    switch (code) {

      case 3:
        Credential credential = ParcelHelper.readParcelable(data, Credential.CREATOR);
        SignInOptions options = ParcelHelper.readParcelable(data, SignInOptions.CREATOR);
        break;

      case 4:
        Status saveStatus = ParcelHelper.readParcelable(data, Status.CREATOR);
        break;

      case 6:
        Status consentStatus = ParcelHelper.readParcelable(data, Status.CREATOR);
        break;

      case 7:
        Status accountStatus = ParcelHelper.readParcelable(data, Status.CREATOR);
        GoogleSignInAccount account = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
        break;

      case 8:
        SignInRequest signInResponse = ParcelHelper.readParcelable(data, SignInRequest.CREATOR);
        PostExecutor executor = (PostExecutor) signInHandler;
        // The reply does not wait for the posted task to run.
        executor.handler.post(new PostTask(0, executor, signInResponse));

        reply.writeNoException();
        return true;

      case 9:
        SignInResult result = ParcelHelper.readParcelable(data, SignInResult.CREATOR);
        break;

      default:
        return false;
    }

    reply.writeNoException();
    return true;
  }
}
