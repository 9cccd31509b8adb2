/*
 * An overlay FrameLayout that stacks two inflated child layouts: a loading view with an animated
 * restore button the user can drag, and a main view with a status text and a close icon. The show
 * methods switch which one is visible. The constructor inflates both through initViews, but only
 * when it gets a non-null context and handler. Clicks go to eventHandler as commands 1002 (restore
 * button) and 1003 (close icon). Drags of the button go to restoreHandler, which setRestoreHandler
 * must supply, as 2002 movement deltas and a 2001 release point. release drops the handlers,
 * context and layouts, after which the show methods do nothing.
 */
package com.pririra.launcher.webvoice;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import ocs.LookupStrings;
import ocs.ResourceStrings;
import ocs.StatusMessage;
import ocs.StringUtils;

/**
 *
 * WV版Restoreレイアウトクラス
 *
 */
public class WVRestoreLayout extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    /** コンテキスト */
    private Context context = null;
    /** IPC用: イベント送信用ハンドラー */
    private Handler eventHandler = null;
    /** IPC用: Restoreボタンのタッチイベント送信用ハンドラー */
    private Handler restoreHandler = null;
    /** 動作状態表示用ビュー */
    private RelativeLayout loadingLayout = null;
    /** ステータス表示ビュー */
    private RelativeLayout mainLayout = null;
    /** リストア動作表示ボタン */
    private Button restoreButton = null;
    /** ステータス表示エリア */
    private TextView statusText = null;
    /** Restore終了ボタン */
    private ImageView closeIcon = null;
    /** ボタン操作用パラメータ */
    private LinearLayout.LayoutParams linearLayoutParams = null;
    /** ボタン押下用タッチ座標 */
    private int downX = 0, downY = 0;
    /** ボタン移動用タッチ座標 */
    private int lastX = 0, lastY = 0;
    /** アニメーション */
    private AnimationDrawable animation = null;

    /**
     * ステータス情報を更新してUIに表示する
     * @param message メッセージ
     */
    public void showMessage(final StatusMessage message) {
        // Returns quietly when the layouts were never inflated because the constructor got a null
        // argument, and also after release() has cleared them.
        if (mainLayout == null || loadingLayout == null) return;
        String status = message.getStatus().getText();
        // An empty status leaves the visible layout unchanged, so a progress display stays up
        // rather than showing a blank result.
        if (StringUtils.isEmpty(status)) return;

        PririraLog.d(LookupStrings.decode(""),
                ResourceStrings.decode("") + status);

        // initViews normally sets statusText already, so this lookup only runs if that reference
        // is still null.
        if (statusText == null) statusText = (TextView)findViewById(ResourceUtil.getIdentifier(context,
                LookupStrings.decode(""),
                ResourceStrings.decode("")));
        // Failures from the view updates are logged and swallowed, so a bad status never
        // propagates to the caller.
        try {
            statusText.setText(status);
            loadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
            PririraLog.printStackTrace(ignored);
        }
    }

    /**
     * インタフェースImpl: ボタンクリック時のイベントリスナー
     * <p>Restoreボタン、閉じるアイコンのクリックをハンドラーへ通知する
     * <p>この関数は、インタフェース［View.OnClickListener]の一部
     */
    @Override
    public void onClick(View view) {
        PririraLog.d(LookupStrings.decode(""),
                ResourceStrings.decode(""));
        int id = view.getId();
        // The restore button is matched by reference and the close icon by its resolved resource
        // id; clicks on any other view are ignored.
        if (view == restoreButton) {
            postCommand(1002);
        } else if (id == ResourceUtil.getIdentifier(context,
                LookupStrings.decode(""), ResourceStrings.decode(""))) {
            postCommand(1003);
        }
    }

    // region Public Methods

    /**
     * 動作表示状態とする
     */
    public void showProgress() {
        // Shows the loading layout with the button and hides the status layout. The animation is
        // not started here; startAnimation does that separately.
        if (mainLayout == null || loadingLayout == null) return;
        loadingLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
    }
    /**
     * 結果表示状態とする
     */
    public void showResult() {
        // Same visibility switch as showMessage, but keeps whatever status text was last set.
        if (mainLayout == null || loadingLayout == null) return;
        try {
            loadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
            PririraLog.printStackTrace(ignored);
        }
    }
    /**
     * リソース解放
     */
    public void release() {
        // With the handlers null, postMessage and postTouchEvent drop every later event. With the
        // layouts null, the show methods return early.
        eventHandler = null;
        context = null;
        restoreHandler = null;
        loadingLayout = null;
        mainLayout = null;
        if (animation != null) {
            // The animation is stopped before its reference is dropped, so it does not keep
            // running on a detached view.
            if (animation.isRunning())
                animation.stop();
            animation = null;
        }
    }

    // endregion

    // region Constructor

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param eventHandler イベント送信用ハンドラー(IPC用)
     */
    public WVRestoreLayout(Context context, Handler eventHandler) {
        super(context);
        // Requests normal system UI visibility for the window hosting this view.
        super.setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
        // With a null argument the layout keeps no children and no handler, so every guarded
        // method becomes a no-op.
        if (context == null || eventHandler == null) {
            return;
        }
        this.context = context;
        this.eventHandler = eventHandler;
        initViews();
    }

    // endregion

    // region Override Methods

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the restore button's touches are tracked; the close icon just uses clicks.
        if (view != restoreButton) return false;

        int action = motionEvent.getAction();
        // ボタンをタッチしたX,Y座標、移動量のスタート位置を保持
        int rawX = (int)motionEvent.getRawX();
        int rawY = (int)motionEvent.getRawY();

        // Every path returns false, so the button still handles the events itself and a tap can
        // produce both a 2001 touch message and a 1002 click. Actions other than down, move and
        // up, such as cancel, send nothing.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Resets the movement anchor, so the first move event after a new press measures
                // from the press point.
                lastX = downX = rawX;
                lastY = downY = rawY;
                break;

            case MotionEvent.ACTION_MOVE:
                // Deltas are relative to the previous event, not to the press. For example, last
                // (100,200) and now (103,195) give dx=3, dy=-5, then the anchor moves to
                // (103,195).
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                lastX = rawX;
                lastY = rawY;
                postTouchEvent(2002, dx, dy);
                break;

            case MotionEvent.ACTION_UP:
                // Release sends absolute screen coordinates, unlike the move deltas.
                postTouchEvent(2001, rawX, rawY);
                break;
        }

        return false;
    }

    // endregion

    // region Other Methods

    /** アニメーション開始 */
    public void startAnimation() {
        // Starting is idempotent: a running animation or a missing one is left alone.
        if (animation == null) return;
        if (animation.isRunning()) return;
        animation.start();
    }
    /** アニメーション停止 */
    public void stopAnimation() {
        if (animation == null) return;
        if (!animation.isRunning()) return;
        animation.stop();
    }
    /** 画面横サイズ取得 */
    private int getScreenWidth() {
        // Width in pixels of the default display, read at the time of the call.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(ResourceStrings.decode(""))).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;

    }
    // DPをピクセルに変換
    private int dpToPx(float dp) {
        // Multiplies by screen density and truncates. For example, 24dp at density 2.0 gives 48,
        // and 15dp at 1.5 gives 22.5, which becomes 22.
        float result = dp * context.getResources().getDisplayMetrics().density;
        return (int) result;
    }
    /** UIレイアウト初期化 */
    public void initViews() {
        // 状態表示ビュー
        loadingLayout = (RelativeLayout)LayoutInflater.from(context).inflate(
                ResourceUtil.getIdentifier(context, LookupStrings.decode(""), ResourceStrings.decode("")),
                this, false);
        restoreButton = loadingLayout.findViewById(
                ResourceUtil.getIdentifier(context, LookupStrings.decode(""), ResourceStrings.decode("")));
        restoreButton.setTag(100);
        restoreButton.setOnClickListener(this);
        restoreButton.setOnTouchListener(this);
        loadingLayout.setVisibility(View.VISIBLE);
        // The button's background must be an AnimationDrawable, or this cast throws.
        animation = (AnimationDrawable) restoreButton.getBackground();
        // Added first, so the main layout added later is drawn above it in the frame. The main
        // layout's starting visibility comes from its layout resource.
        addView(loadingLayout);

        PririraLog.d(LookupStrings.decode(""),
                ResourceStrings.decode(""));
        // 専用レイアウトを設定
        mainLayout = (RelativeLayout) LayoutInflater.from(context).inflate(
                ResourceUtil.getIdentifier(context, LookupStrings.decode(""), ResourceStrings.decode("")),
                this, false);
        // 横幅は画面幅を設定
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getScreenWidth(),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The main layout spans the full screen width measured at inflation time, with height
        // wrapping its content.
        mainLayout.setLayoutParams(params);

        // レイアウト内のビューを取得
        statusText = mainLayout.findViewById(
                ResourceUtil.getIdentifier(context, LookupStrings.decode(""), ResourceStrings.decode("")));
        closeIcon = mainLayout.findViewById(
                ResourceUtil.getIdentifier(context, LookupStrings.decode(""), ResourceStrings.decode("")));
        // The close icon's clicks go through onClick, where the resource id check maps them to
        // command 1003.
        closeIcon.setOnClickListener(this);

        addView(mainLayout);
    }
    /**
     * IPC用イベント送信
     * @param command イベントコマンド
     * @param args 追加パラメータ
     */
    private void postMessage(int command, Object args) {
        // Without a handler the command is dropped rather than queued.
        if (eventHandler == null) return;
        // The message is taken from the pool with what=command and obj=args, targeted at
        // eventHandler.
        Message msg = Message.obtain(eventHandler, command, args);
        eventHandler.sendMessage(msg);
    }
    private void postCommand(int command) {
        // Click commands carry no payload, so obj is null.
        postMessage(command, null);
    }
    /**
     * IPC用タッチイベント送信
     * @param command イベントコマンド
     * @param x xパラメータ
     * @param y yパラメータ
     */
    private void postTouchEvent(int command, int x, int y) {
        // Touch messages are dropped until setRestoreHandler has provided a handler.
        if (restoreHandler == null) return;
        // x goes in arg1 and y in arg2: deltas for 2002, raw screen position for 2001.
        Message msg = Message.obtain(restoreHandler, command, x, y);
        restoreHandler.sendMessage(msg);
    }
    /** (IPC用)Restoreボタンのタッチイベント送信用ハンドラーを設定 */
    public void setRestoreHandler(Handler handler) {
        // A null argument is ignored, so this cannot clear an existing handler; only release()
        // does that.
        if (handler == null) return;
        restoreHandler = handler;
    }

    // endregion
}
