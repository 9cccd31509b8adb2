/*
 * A started Android service that, on every start command, promotes itself to the foreground with a
 * hidden-on-lock-screen notification and then hands the start intent to a ServiceStarter wired to
 * a callback bound to this service. The notification text comes from the first source that is
 * complete: a title and text from the intent extras, then the app name and details from AppInfo,
 * then string resources. API 26 and later build through a notification channel. Older versions use
 * the legacy builder and, below API 24, put the title in the content title instead of the sub
 * text. It restarts sticky, refuses binding, and its other lifecycle callbacks only log.
 */
package com.pririra.launcher.webvoice;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pririra.launcher.CallQuestServiceInfo;
import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import ocs.AppInfo;
import ocs.IntentExtras;
import ocs.NotificationChannels;
import ocs.ServiceCallback;
import ocs.ServiceCallbackImpl;
import ocs.ServiceStarter;
import ocs.ServiceStrings;
import ocs.StringUtils;

/**
 *
 * WV版バックグランドサービスクラス
 *
 */
public class WVService extends Service {
    /** コールバック */
    private ServiceCallback callback = new ServiceCallbackImpl(this);

    /**
     * Runs on every startService call. Each call rebuilds and reposts the notification and creates
     * a new ServiceStarter. After a sticky restart the system may pass a null intent, which is
     * handed on unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // サービス開始
        PririraLog.d(CallQuestServiceInfo.decodeString(""), ServiceStrings.decode(""));

        // サービスをフォアグラウンドで開始
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知チャンネルの初期化
            NotificationChannels.initialize(this);
            // 通知チャンネル作成
            NotificationChannels.createChannel(this, CallQuestServiceInfo.decodeString(""));
            // On API 26 and later a notification must target an existing channel, which is why the
            // channel is created before this builder is used.
            Notification.Builder builder = new Notification.Builder(this, ServiceStrings.decode(""));
            // Secret visibility keeps the notification off a secure lock screen.
            builder.setVisibility(Notification.VISIBILITY_SECRET);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and later the system may otherwise delay showing a foreground-service
                // notification; this asks for it to appear at once.
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }

            // 受信情報から引数を取得する
            IntentExtras args = new IntentExtras(intent);
            // parse() must run before the getters, which read what it extracted.
            args.parse();
            // タイトルとテキストを取得する
            String title = args.getTitle();
            String text = args.getText();

            // Both values must be non-empty to be used. A title with an empty text falls back to
            // the configured or resource text as a whole, never a mix of the two.
            if (StringUtils.isEmpty(title) || StringUtils.isEmpty(text)) {
                // 環境構成情報からタイトルとテキストを取得
                AppInfo config = new AppInfo(this);
                String appName = config.getAppName();
                String appDetails = config.getAppDetails();
                // The same all-or-nothing rule applies to the configured name and details before
                // falling back to resources.
                if (StringUtils.isEmpty(appName) || StringUtils.isEmpty(appDetails)) {
                    // リソースから通知文言を取得
                    builder.setSubText(getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode(""))));
                    builder.setContentText(getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode(""))));
                    builder.setStyle(new Notification.BigTextStyle().bigText(
                            getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode("")))));
                } else {
                    // 構成情報からタイトルを取得
                    builder.setSubText(appName);
                    // The text is built as resource prefix + separator + app details + resource
                    // suffix; the expanded style below uses the same pattern.
                    builder.setContentText(
                            getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode(""))) +
                                    CallQuestServiceInfo.decodeString("") +
                                    appDetails +
                                    getResources().getString(ResourceUtil.getIdentifier(this,
                                            ServiceStrings.decode(""),
                                            CallQuestServiceInfo.decodeString("")))
                    );
                    builder.setStyle(new Notification.BigTextStyle().bigText(
                            getResources().getString(ResourceUtil.getIdentifier(this,
                                    ServiceStrings.decode(""),
                                    CallQuestServiceInfo.decodeString(""))) +
                                    ServiceStrings.decode("") +
                                    appDetails +
                                    getResources().getString(ResourceUtil.getIdentifier(this,
                                            CallQuestServiceInfo.decodeString(""),
                                            ServiceStrings.decode("")))
                    ));
                }
            } else {
                // 独自のタイトル、メッセージをセット
                builder.setSubText(title);
                builder.setContentText(text);
                // The big-text style lets long text expand in the shade instead of being cut to
                // one line.
                builder.setStyle(new Notification.BigTextStyle().bigText(text));
            }

            // A notification without a valid small icon is rejected when posted, so this must be
            // set before startForeground.
            builder.setSmallIcon(ResourceUtil.getIdentifier(this,
                    CallQuestServiceInfo.decodeString(""),
                    ServiceStrings.decode("")));
            builder.setAutoCancel(true);
            // Both branches use the same id 3000, so repeated start commands replace one
            // notification rather than stacking new ones.
            startForeground(3000, builder.build());
        } else {
            // Legacy constructor with no channel, used only below API 26.
            Notification.Builder builder = new Notification.Builder(this);
            builder.setVisibility(Notification.VISIBILITY_SECRET);

            // 受信情報から引数を取得する
            IntentExtras args = new IntentExtras(intent);
            args.parse();
            // タイトルとテキストを取得する
            String title = args.getTitle();
            String text = args.getText();
            if (StringUtils.isEmpty(title) || StringUtils.isEmpty(text)) {
                // 環境構成情報からタイトルとテキストを取得
                AppInfo config = new AppInfo(this);
                String appName = config.getAppName();
                String appDetails = config.getAppDetails();
                if (StringUtils.isEmpty(appName) || StringUtils.isEmpty(appDetails)) {
                    // リソースから通知文言を取得
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Sub text appears in the notification header from API 24. Older versions
                        // show the same string as the content title instead, and the app-name and
                        // custom-title branches below follow the same split.
                        builder.setSubText(getResources().getString(ResourceUtil.getIdentifier(this,
                                CallQuestServiceInfo.decodeString(""),
                                ServiceStrings.decode(""))));
                    } else {
                        builder.setContentTitle(getResources().getString(ResourceUtil.getIdentifier(this,
                                CallQuestServiceInfo.decodeString(""),
                                ServiceStrings.decode(""))));
                    }
                    builder.setContentText(getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode(""))));
                    builder.setStyle(new Notification.BigTextStyle().bigText(
                            getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode("")))));
                } else {
                    // 構成情報からタイトルを取得
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        builder.setSubText(appName);
                    } else {
                        builder.setContentTitle(appName);
                    }
                    builder.setContentText(
                            getResources().getString(ResourceUtil.getIdentifier(this,
                                    CallQuestServiceInfo.decodeString(""),
                                    ServiceStrings.decode(""))) +
                                    CallQuestServiceInfo.decodeString("") +
                                    appDetails +
                                    getResources().getString(ResourceUtil.getIdentifier(this,
                                            ServiceStrings.decode(""),
                                            CallQuestServiceInfo.decodeString("")))
                    );
                    builder.setStyle(new Notification.BigTextStyle().bigText(
                            getResources().getString(ResourceUtil.getIdentifier(this,
                                    ServiceStrings.decode(""),
                                    CallQuestServiceInfo.decodeString(""))) +
                                    ServiceStrings.decode("") +
                                    appDetails +
                                    getResources().getString(ResourceUtil.getIdentifier(this,
                                            CallQuestServiceInfo.decodeString(""),
                                            ServiceStrings.decode("")))
                    ));
                }
            } else {
                // 独自のタイトル、メッセージをセット
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setSubText(title);
                } else {
                    builder.setContentTitle(title);
                }
                builder.setContentText(text);
                builder.setStyle(new Notification.BigTextStyle().bigText(text));
            }

            builder.setSmallIcon(ResourceUtil.getIdentifier(this,
                    CallQuestServiceInfo.decodeString(""),
                    ServiceStrings.decode("")));
            builder.setAutoCancel(true);
            startForeground(3000, builder.build());
        }
        // サービス起動処理開始
        ServiceStarter starter = new ServiceStarter(this);
        // コールバックを設定
        starter.setCallback(callback);
        // 受信情報を渡して処理を開始
        starter.start(intent);

        // START_STICKY asks the system to recreate the service after it is killed, with a possibly
        // null intent.
        return Service.START_STICKY;
    }
    @Override
    public void onRebind(Intent intent) {
        PririraLog.d(CallQuestServiceInfo.decodeString(""), ServiceStrings.decode(""));
        // サービス再バインド
        super.onRebind(intent);
    }
    @Override
    public void onDestroy() {
        // Only logs before base cleanup; nothing here stops the started work.
        PririraLog.d(CallQuestServiceInfo.decodeString(""), ServiceStrings.decode(""));
        // サービス終了
        super.onDestroy();
    }
    @Override
    public void onTaskRemoved(Intent intent) {
        // Called when the user removes the app's task. It only logs, so the foreground service
        // keeps running.
        PririraLog.d(CallQuestServiceInfo.decodeString(""), ServiceStrings.decode(""));
        // サービス除去処理
        super.onTaskRemoved(intent);
    }
    @Override
    public boolean onUnbind(Intent intent) {
        PririraLog.d(CallQuestServiceInfo.decodeString(""), ServiceStrings.decode(""));
        // サービスアンバインド
        return super.onUnbind(intent);
    }
    /**
     * Returning null means clients cannot bind, so the service is only used through start
     * commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // サービスバインド
        return null;
    }
}
