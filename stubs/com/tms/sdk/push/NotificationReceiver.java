// Stand-in for com.tms.sdk.push.NotificationReceiver (TMS/UMS push SDK, not on any public registry).
package com.tms.sdk.push;

public class NotificationReceiver extends NotificationInterceptor {
}
