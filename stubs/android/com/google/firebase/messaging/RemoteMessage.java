// Stand-in for Firebase Cloud Messaging: a push message with a sender and a notification body.
package com.google.firebase.messaging;

public class RemoteMessage {

    private final String from;
    private final Notification notification;

    public RemoteMessage(String from, String notificationBody) {
        this.from = from;
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    public String getFrom() {
        return from;
    }

    /** Null when the message has no notification body. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
