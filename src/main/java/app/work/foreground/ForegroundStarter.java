/*
 * Runnable that promotes a SystemForegroundService to the foreground with the given notification
 * id and notification. It passes the foreground service type only where the platform accepts it.
 */
package app.work.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {

    public final SystemForegroundService service;
    public final int id;

    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStarter(SystemForegroundService service, int id, Notification notification,
                      int foregroundServiceType) {
        this.service = service;
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public void run() {
        // the service type argument is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(
                    id, notification, foregroundServiceType);
        } else {
            // On older releases the service type is not passed, so foregroundServiceType has no
            // effect there.
            service.startForeground(id, notification);
        }
    }
}
