/*
 * Keeps some settings in a scratch Notification (icon, flags, custom view, sound) and others in
 * plain fields. build() copies all of them into a new Notification.Builder. The scratch object is
 * never returned, and each build() makes a new Notification, so later field changes affect only
 * later builds.
 */
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Builds a notification the way NotificationCompat.Builder does: callers fill the public fields
 * (the icon and custom view on notification, the tap intent, the channel) and build() turns them
 * into a platform Notification.
 */
public final class NotificationBuilder {
    public final Context context;
    /**
     * build() reads only icon, flags, contentView and sound from this object.
     */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    /**
     * Passed on only from Android O, where a notification must name a channel.
     */
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The notification goes away when tapped. */
    public final void enableAutoCancel() {
        // Uses OR so any flags already set are kept.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public final void setSound(Uri sound) {
        notification.sound = sound;
    }

    /** Reads the fields as they are now. */
    @SuppressWarnings("deprecation")
    public final Notification build() {
        // The channel constructor exists from Android O. Older versions use the one-argument
        // constructor, which is deprecated on newer ones, hence the suppression.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Null view and sound are skipped, leaving the builder's defaults.
        if (notification.contentView != null) {
            builder.setContent(notification.contentView);
        }
        if (notification.sound != null) {
            builder.setSound(notification.sound);
        }
        return builder.build();
    }
}
