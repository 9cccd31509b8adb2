/*
 * A started service that puts itself in the foreground with a notification and then hands the
 * start intent to a VARSController wired to a VARSServiceListener built on this service. The
 * notification text comes from the first usable of three sources: a title and message carried in
 * the intent, read through NotificationInfo; otherwise the company name and app version name from
 * AppInfo framed by resource strings; otherwise fixed resource strings. The same choice is made
 * twice, once with a channel-based builder on Android O and later and once with the older builder.
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package com.pririra.launcher.visualars;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import ocs.ServiceStrings;
import ocs.ServiceListener;
import ocs.NotificationInfo;
import ocs.NotificationChannels;
import ocs.ResourceStrings;
import ocs.AppInfo;
import ocs.StringUtils;
import ocs.VARSServiceListener;
import ocs.VARSController;

public class VARSService extends Service {
    /**
     * Created once with the service and given to a new controller on every start command, so all
     * of those controllers share this one listener object.
     */
    private ServiceListener helper = new VARSServiceListener(this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PririraLog.d(ResourceStrings.decode(""), ServiceStrings
            .decode(""));
        // From Android O a foreground notification must belong to a channel, so the channel is set
        // up before the builder is created with a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.init(this);
            NotificationChannels
                .createChannel(this, ResourceStrings.decode(""));
            Notification.Builder builder = new Notification.Builder(this,
                ServiceStrings.decode(""));
            // VISIBILITY_SECRET keeps the notification off a secure lock screen.
            builder.setVisibility(Notification.VISIBILITY_SECRET);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android S and later the system may delay showing a foreground service
                // notification; FOREGROUND_SERVICE_IMMEDIATE asks for it to be shown at once.
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }

            // With START_STICKY the system can restart the service with a null intent, and that
            // value is passed here and to the controller unchanged.
            NotificationInfo notificationInfo = new NotificationInfo(intent);
            notificationInfo.parse();
            String appName = notificationInfo.getTitle();
            String msg = notificationInfo.getMessage();
            // Title and message must both be non-empty for the intent to drive the notification;
            // if either is missing, the app-info branch below is used instead.
            if ( !StringUtils.isEmpty(appName) && !StringUtils.isEmpty(msg)) {
                String contentText = msg;
                builder.setSubText(appName);
                builder.setContentText(msg);
                // BigTextStyle shows the full message when the notification is expanded, while the
                // plain content text is cut to one line.
                builder.setStyle(new Notification.BigTextStyle().bigText(contentText));
            } else {
                AppInfo appInfo = new AppInfo(this);
                String companyName = appInfo.getCompanyName();
                String appVersionName = appInfo.getAppVersionName();

                // Both app-info values must be present again; otherwise the last branch uses only
                // resource strings.
                if ( !StringUtils.isEmpty(companyName) && !StringUtils.isEmpty(appVersionName)) {
                    // Content text is built as a resource string, then a fixed string, then the
                    // version name, then a second resource string; insert at 0 on an empty builder
                    // acts like append.
                    String contentText = new StringBuilder().insert(0,
                        getResources().getString(ResourceUtil.getIdentifier(this,
                            ResourceStrings.decode(""),
                            ServiceStrings.decode(""))))
                        .append(ResourceStrings.decode("")).append(appVersionName)
                        .append(getResources().getString(
                            ResourceUtil.getIdentifier(this, ServiceStrings.decode(""),
                                ResourceStrings.decode("")))).toString();
                    builder.setSubText(companyName);
                    builder.setContentText(contentText);
                    // The expanded text is put together the same way but from its own resource
                    // names and joining string, so it can differ from the collapsed content text.
                    builder.setStyle(new Notification.BigTextStyle()
                        .bigText(new StringBuilder()
                            .insert(0, getResources().getString(
                                ResourceUtil.getIdentifier(this,
                                    ServiceStrings.decode(""),
                                    ResourceStrings.decode(""))))
                            .append(ServiceStrings.decode("")).append(appVersionName)
                            .append(getResources().getString(
                                ResourceUtil.getIdentifier(this,
                                    ResourceStrings.decode(""),
                                    ServiceStrings.decode("")))).toString()));
                } else {
                    // Last fallback, used when neither the intent nor app info gives usable text:
                    // sub text, content text and expanded text all come from resources.
                    builder.setSubText(getResources()
                        .getString(ResourceUtil.getIdentifier(this,
                            ResourceStrings.decode(""),
                            ServiceStrings.decode(""))));
                    builder.setContentText(getResources()
                        .getString(ResourceUtil.getIdentifier(this,
                            ResourceStrings.decode(""),
                            ServiceStrings.decode(""))));
                    builder.setStyle(new Notification.BigTextStyle()
                        .bigText(getResources().getString(ResourceUtil.getIdentifier(this,
                            ResourceStrings.decode(""),
                            ServiceStrings.decode("")))));
                }
            }
            int resId = ResourceUtil.getIdentifier(this,
                ResourceStrings.decode(""),
                ServiceStrings.decode(""));
            // A notification needs a valid small icon; without one the framework rejects it when
            // the service goes to the foreground.
            builder.setSmallIcon(resId);
            builder.setAutoCancel(true);
            // Both branches use notification id 2000, so a later start command replaces the shown
            // notification instead of adding a second one.
            startForeground(2000, builder.build());
        } else {
            // Before Android O the builder takes no channel id.
            Notification.Builder nbuilder = new Notification.Builder(this);
            nbuilder.setVisibility(Notification.VISIBILITY_SECRET);
            NotificationInfo notificationInfo = new NotificationInfo(intent);
            notificationInfo.parse();
            String appName = notificationInfo.getTitle();
            String msg = notificationInfo.getMessage();
            if ( !StringUtils.isEmpty(appName) && !StringUtils.isEmpty(msg)) {
                String contentText = msg;
                // On API 24 and later the name goes to sub text; on older versions it is shown as
                // the content title instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    nbuilder.setSubText(appName);
                } else {
                    nbuilder.setContentTitle(appName);
                }
                nbuilder.setContentText(msg);
                nbuilder.setStyle(new Notification.BigTextStyle().bigText(contentText));
            } else {
                AppInfo appInfo = new AppInfo(this);
                String companyName = appInfo.getCompanyName();
                String appVersionName = appInfo.getAppVersionName();

                if (( !StringUtils.isEmpty(companyName) && !StringUtils.isEmpty(appVersionName))) {
                    String contentText = new StringBuilder().insert(0,
                        getResources().getString(ResourceUtil.getIdentifier(this,
                            ResourceStrings.decode(""),
                            ServiceStrings.decode("")))).append(
                                ResourceStrings.decode("")).append(
                                    appVersionName).append(
                                        getResources().getString(
                                            ResourceUtil.getIdentifier(this,
                          ServiceStrings.decode(""),
                          ResourceStrings.decode("")))).toString();
                    // Same version split as for the intent text: sub text from API 24, content
                    // title below.
                    if (Build.VERSION.SDK_INT >= 24) {
                        nbuilder.setSubText(companyName);
                    } else {
                        nbuilder.setContentTitle(companyName);
                    }
                    nbuilder.setContentText(contentText);
                    nbuilder.setStyle(new Notification.BigTextStyle()
                        .bigText(new StringBuilder()
                        .insert(0, getResources()
                        .getString(ResourceUtil.getIdentifier(this,
                          ServiceStrings.decode(""),
                          ResourceStrings.decode(""))))
                        .append(ServiceStrings.decode(""))
                        .append(appVersionName)
                        .append(getResources().getString(
                            ResourceUtil.getIdentifier(this,
                          ResourceStrings.decode(""),
                          ServiceStrings.decode("")))).toString()));
                } else {
                    // The fallback sub text follows the same split between sub text and content
                    // title.
                    if (Build.VERSION.SDK_INT >= 24) {
                        nbuilder.setSubText(getResources()
                            .getString(ResourceUtil.getIdentifier(this,
                                ResourceStrings.decode(""),
                                ServiceStrings.decode(""))));
                    } else {
                        nbuilder.setContentTitle(getResources()
                            .getString(ResourceUtil.getIdentifier(this,
                                ResourceStrings.decode(""),
                                ServiceStrings.decode(""))));
                    }
                    nbuilder.setContentText(getResources().getString(ResourceUtil.getIdentifier(this,
                        ResourceStrings.decode(""),
                        ServiceStrings.decode("")))
                        );
                    nbuilder.setStyle(new Notification.BigTextStyle().bigText(
                        getResources().getString(ResourceUtil.getIdentifier(this,
                            ResourceStrings.decode(""),
                            ServiceStrings.decode("")))));
                }
            }
            int resId = ResourceUtil.getIdentifier(this,
                ResourceStrings.decode(""),
                ServiceStrings.decode(""));
            nbuilder.setSmallIcon(resId);
            nbuilder.setAutoCancel(true);
            startForeground(2000, nbuilder.build());
        }

        // A new controller is made for each start command and is not kept in a field here.
        VARSController lwManager = new VARSController(this);
        lwManager.setListener(helper);
        lwManager.handleIntent(intent);
        return START_STICKY;
    }

    /**
     * Binding is not offered; returning null means clients can start this service but not bind to
     * it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
