/*
 * Exposes methods that page JavaScript in a WebView can call, and turns each call into launcher
 * work. Most calls post a Message with a numeric what code to the Handler returned by
 * LauncherBridge.getHandler(), and some wrap an XML payload in ResourceStrings inside a
 * StatusMessage first. Other calls go straight to LauncherBridge static methods. JavaScript
 * interface calls arrive on a WebView background thread, so posting to the Handler moves that work
 * onto the Handler's own looper thread. The static xorDecode helper is also used by other classes
 * to build their string constants.
 */
package com.pririra.launcher.jsg;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.pririra.util.PririraLog;

import ocs.StatusMessage;
import ocs.LauncherBridge;
import ocs.ResourceStrings;
import ocs.StringUtils;
import ocs.BridgeStrings;

/**
 * JavaScript 호출 타입
 */
public class JSCallFun {
    /**
     * Only one of mActivity and mContext is set, depending on which constructor ran, and the other
     * stays null.
     */
    private Activity mActivity;
    private Context mContext;
    public JSCallFun(Activity act) {
        mActivity = act;
    }

    public JSCallFun(Context ctx) {
        mContext = ctx;
    }

    /**
     * VIEW 호출
     * @param resStrsXml
     */
    @JavascriptInterface
    public void showView(String resStrsXml) {
        PririraLog.d(BridgeStrings.decode(""), xorDecode(""));
        // If no Handler has been registered yet, the call is dropped without any notice to the
        // page.
        Handler handler = LauncherBridge.getHandler();
        if(handler != null) {
            ResourceStrings res = new ResourceStrings(null, true);
            res.setShowViewData(resStrsXml);
            StatusMessage message = new StatusMessage();
            message.setResourceStrings(res);
            // What code 4 carries the show-view payload, and hideView sends 5 with no payload.
            // Message.obtain takes a message from the pool instead of allocating a new one.
            handler.sendMessage(Message.obtain(handler, 4, message));
        }
    }

    /**
     * 캡쳐 모드 등록 Call!!
     */
    @JavascriptInterface
    public void setCaptureOn() {
        PririraLog.d(BridgeStrings.decode(""), xorDecode(""));
        Handler handler = LauncherBridge.getHandler();
        if(handler != null) {
            // The receiver gets a null obj for 1004, so it must act on the what code alone.
            handler.sendMessage(Message.obtain(handler, 1004,null));
        }
    }

    /**
     * 웹화면 활성화 여부 엂데이트 Call!!
     */
    @JavascriptInterface
    public void isVisibleWVWebView() {
        // This is not routed through the Handler, so LauncherBridge is called on the JavaScript
        // binder thread.
        LauncherBridge.updateWebViewVisibility();
    }

    @JavascriptInterface
    public void isSupportWVWebViewCheckStatus() {
        LauncherBridge.checkWebViewSupportStatus();
    }

    @JavascriptInterface
    public boolean isSupportCropWebVoice() {
        // The page always receives true, and nothing is checked.
        return true;
    }

    /**
     * 1005 : 캡쳐 취소
     */
    @JavascriptInterface
    public void setCaptureOff() {
        PririraLog.d(BridgeStrings.decode(""), xorDecode(""));
        Handler handler = LauncherBridge.getHandler();
        if(handler != null) {
            handler.sendMessage(Message.obtain(handler, 1005,null));
        }
    }

    /**
     * 1006 : 화면 Size 변경
     * @param resStrsXml
     */
    @JavascriptInterface
    public void adjustViewSize(String resStrsXml) {
        PririraLog.d(BridgeStrings.decode(""), xorDecode("") + resStrsXml);
        Handler handler = LauncherBridge.getHandler();
        if(handler != null) {
            ResourceStrings res = new ResourceStrings(null, true);
            res.setViewSizeData(resStrsXml);
            StatusMessage message = new StatusMessage();
            message.setResourceStrings(res);
            // This is wrapped the same way as showView, but the payload goes in through
            // setViewSizeData and is sent under code 1006.
            handler.sendMessage(Message.obtain(handler, 1006,message));
        }
    }

    /**
     * executeApplication 관련 콜!!
     */
    @JavascriptInterface
    public void executeApplication(String packageName, String actionName, String dataUri, String isFinish) {
        // With an empty package name nothing is launched and the page gets no result back.
        if(StringUtils.isEmpty(packageName)) {
            return ;
        } else {
            boolean result = LauncherBridge.executeApplication(packageName, actionName, dataUri);
            // The outcome is sent to the page as "true" or "false" before any finish happens.
            LauncherBridge.sendExecuteResult(Boolean.toString(result));
            // The launcher finishes only if the launch succeeded and isFinish parses as true. For
            // example, "TRUE" with a successful launch finishes it, while "yes" or a failed launch
            // leaves it running.
            if(!StringUtils.isEmpty(isFinish) && Boolean.parseBoolean(isFinish)) {
                if(result) {
                    LauncherBridge.finishLauncher();
                }
            }
        }
    }

    /**
     * executeBrowser 관련 콜!!
     * @param browser_url
     * @param isScreenshot
     */
    @JavascriptInterface
    public void executeBrowser(String browser_url, String isScreenshot) {
        if(StringUtils.isEmpty(browser_url)) {
            return ;
        } else {
            // Boolean.parseBoolean turns null or any text other than a case-insensitive "true"
            // into false, which means no screenshot.
            LauncherBridge.executeBrowser(browser_url, Boolean.parseBoolean(isScreenshot));
        }
    }

    @JavascriptInterface
    public void hideView() {
        PririraLog.d(BridgeStrings.decode(""), xorDecode(""));
        Handler handler = LauncherBridge.getHandler();
        if(handler != null) {
            handler.sendMessage(Message.obtain(handler, 5, null));
        }
    }

    /**
     * 문자열 끝에서부터 한 글자씩 0x25, 0x39 와 번갈아 xor 하여 복호화
     * @param encodedString
     * @return 복호화된 문자열
     */
    public static String xorDecode(String encodedString) {
        // documentId is used as the index and walks down from the string length.
        int documentId = encodedString.length();
        char[] decoded = new char[documentId];
        // Each pass decodes up to two characters. For a length of 3, index 2 uses 0x25, index 1
        // uses 0x39 and index 0 uses 0x25, so which key a character gets depends on its distance
        // from the end. A null argument throws NullPointerException at length().
        while (--documentId >= 0) {
            decoded[documentId] = (char)(encodedString.charAt(documentId) ^ 0x25);
            // For odd lengths, the 0x25 step has already consumed index 0. Without this break, the
            // next line would call charAt(-1) and throw.
            if(--documentId < 0) break;
            decoded[documentId] = (char)(encodedString.charAt(documentId) ^ 0x39);
        }
        return new String(decoded);
    }
}
