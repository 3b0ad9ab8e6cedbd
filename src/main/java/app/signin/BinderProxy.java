/*
 * Wraps an IBinder together with its interface descriptor so it can be passed as an IInterface
 * whose asBinder returns that binder.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public BinderProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
