/*
 * Holds the system NotificationManager, looked up once from the given Context when the holder is
 * built.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHolder {
    public final NotificationManager manager;

    static {
        new HashSet<>();
    }

    public NotificationHolder(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
