/*
 * Callback through which a notifications request hands back its response, or null when none
 * arrived.
 */
package com.dravedor.amwagagent.Notifications.Core.Listeners;

import com.dravedor.amwagagent.Notifications.Core.Responses.NotificationsResponse;

public interface NotificationsListener {
    void isNotificationsListed(NotificationsResponse notificationsResponse);
}
