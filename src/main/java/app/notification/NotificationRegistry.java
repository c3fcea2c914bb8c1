/*
 * Global static slot for one PushNotificationsManager; it starts null.
 */
package app.notification;

public final class NotificationRegistry {
    public static PushNotificationsManager instance;
}
