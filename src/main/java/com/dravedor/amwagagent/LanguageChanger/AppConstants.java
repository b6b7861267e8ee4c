/*
 * Holds shared string constants: two language labels, and the system connectivity-change broadcast
 * action with labels for Wi-Fi, mobile and no connection.
 */
package com.dravedor.amwagagent.LanguageChanger;

public class AppConstants {
    public static final String English="english";
    public static final String Arabic="العربيه";

    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String CONNECT_TO_WIFI = "WIFI";
    public static final String CONNECT_TO_MOBILE = "MOBILE";
    public static final String NOT_CONNECT = "NOT_CONNECT";
}
