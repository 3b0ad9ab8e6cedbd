/*
 * Bundles a kind code, a target and an argument so one object can act as several callback
 * interfaces, with each method casting target and argument to the types it needs. queryValue reads
 * a string setting through a ContentResolver, using static caches guarded by the SettingsProvider
 * class lock. The first call builds the cache and registers an observer. A set invalidated flag
 * clears the caches and replaces the generation token. A queried value is cached only if that
 * token is unchanged after the query.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import app.common.Callback;
import app.common.ClientManager;
import app.common.Event;
import app.common.Handler2;
import app.common.Listener;
import app.common.Log2;
import app.common.Message2;
import app.common.Receiver;
import app.common.Status2;
import app.common.Writer;

import java.util.HashMap;

import app.observe.Observer;

import app.settings.SettingsObserver;
import app.settings.SettingsProvider;
import app.settings.SettingsRequest;

import app.tasks.Callbacks;
import app.tasks.Client;
import app.tasks.Result;

import app.response.Response;

public final class CallbackTask implements ResponseDeliverer, Observer, Listener, Callbacks, Handler2 {
  public final int kind;

  /**
   * Stored untyped, so a method called with a target or argument of another type fails at its
   * cast.
   */
  public final Object target;
  public final Object argument;

  public CallbackTask(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  public CallbackTask(int kind, Object target, Object argument, int i) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  public CallbackTask(Callback callback, Status2 status) {
    kind = 6;
    target = callback;
    argument = status;
  }

  @Override
  public final void deliver(Response response) {
    // A RemoteException from the receiver is logged and not passed on to the caller.
    Receiver receiver = ((Receiver) target);
    try {
      if (false) {
        throw new RemoteException();
      }
      receiver.receive(response.payload());
    } catch (RemoteException e) {
      Log2.error("", e);
    }
  }

  public final Object queryValue() {
    Object generation;
    SettingsRequest request = ((SettingsRequest) this.target);

    String key = (String) this.argument;
    ContentResolver resolver = request.context.getContentResolver();
    Uri uri = SettingsProvider.uri;

    synchronized (SettingsProvider.class) {

      if (SettingsProvider.cache == null) {
        SettingsProvider.invalidated.set(false);
        SettingsProvider.cache = new HashMap<>();
        SettingsProvider.generation = new Object();
        resolver.registerContentObserver(
            SettingsProvider.uri,
            true,
            new SettingsObserver());

      } else if (SettingsProvider.invalidated.getAndSet(false)) {
        SettingsProvider.cache.clear();
        SettingsProvider.cacheFirst.clear();
        SettingsProvider.cacheSecond.clear();
        SettingsProvider.cacheThird.clear();
        SettingsProvider.cacheFourth.clear();
        // A new token stops queries already in flight from caching, since their captured token no
        // longer matches.
        SettingsProvider.generation = new Object();
      }

      generation = SettingsProvider.generation;
      if (SettingsProvider.cache.containsKey(key)) {
        String value = (String) SettingsProvider.cache.get(key);
        // A cached null marks a key that was already queried and had no row, so it is answered
        // without a new query.
        return (value != null) ? value : null;
      }

      int i = SettingsProvider.keys.length;
    }

    String value1 = null;
    // The query runs outside the lock, with the key as the only selection argument. A null cursor
    // returns null and caches nothing.
    Cursor cursor = resolver.query(SettingsProvider.uri, null, null, new String[]{key}, null);

    if (cursor != null) {

      String value;
      try {
        // Results are only cached when the cache was not invalidated during the query.
        if (!cursor.moveToFirst()) {
          synchronized (SettingsProvider.class) {
            if (generation == SettingsProvider.generation) {
              SettingsProvider.cache.put(key, null);
            }
          }
          // An empty result is cached as null so later lookups skip the query.
          return null;
        }
        // The value is the second column of the first row.
        value = cursor.getString(1);
        if ((value != null) && value.equals(null)) {
          value = null;
        }
        synchronized (SettingsProvider.class) {
          if (generation == SettingsProvider.generation) {
            SettingsProvider.cache.put(key, value);
          }
        }
      } finally {
        cursor.close();
      }
      value1 = value;
    }
    return value1;
  }

  @Override
  public final void unregister(Result result) {
    ClientManager manager = ((ClientManager) this.target);
    Client client = ((Client) this.argument);
    // The lock serializes this removal with any other code that holds the same manager lock.
    synchronized (manager.lock) {
      manager.clients.remove(client);
    }
  }

  @Override
  public final void onError(Throwable th) {
  }

  @Override
  public final void handleEvent(Object event) {
    switch (kind) {

      case 5:
        Event e = (Event) event;
        break;

      default:
        Event other = (Event) event;
        break;
    }
  }

  @Override
  public final void write(Object param) {
    Writer writer = ((Writer) param);
    writer.writeMessage(((String) target), (Message2) argument);
  }
}
