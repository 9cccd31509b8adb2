/*
 * Asks Android for a network that has internet capability and uses cellular transport, binds the
 * process to it, and reports the outcome once to a CellConnectionlistener.
 * turnOnCellularConnection registers a NetworkCallback and a main-looper Handler with a ten-second
 * timeout. The Handler field works as a one-shot token: takeHandler lets either onAvailable or the
 * timeout report, and clearHandler cancels the timeout. clearCellularConnection, also reached
 * through turnOffCellularConnection, unbinds the process, unregisters the callback and drops the
 * listener, context and handler. The object is shared through a lazily created static instance.
 */
package lanranex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CellularConnectionUtils {

    /** 모바일 망 활성화 타임아웃 메시지 코드 */
    final int RESP_TIMER = 6540;

    /**
     * The callback currently registered; it is unregistered before a new one is made and on clear,
     * so only one request is outstanding at a time.
     */
    ConnectivityManager.NetworkCallback mNetworkCallbak = null;

    CellConnectionlistener mCellConnectListener = null;
    /**
     * Set from the result of the last onAvailable and reset by turnOffCellularConnection.
     */
    boolean mbTurnOnCellOK = false;
    Context mContext = null;
    /**
     * Non-null only while a report is still owed; whoever clears it first through takeHandler
     * makes the report.
     */
    Handler mHandler = null;

    static CellularConnectionUtils uniqInstance = null;

    /**
     * CellularConnectionUtils 객체 생성
     * @return 싱글톤 CellularConnectionUtils 클래스 객체 반환
     */
    public static CellularConnectionUtils getInstance() {
        // Created on first use; after clearInstance the next call creates a fresh object with no
        // callback or handler.
        if (uniqInstance == null) {
            uniqInstance = new CellularConnectionUtils();
            Logger.d("new CellularConnectionUtils Class Instance!!!");
        }
        return uniqInstance;
    }

    /**
     * CellularConnectionUtils 객체 초기화
     */
    public static void clearInstance() {
        uniqInstance = null;
    }

    /**
     * 모바일데이터 활성화 리스너
     */
    public interface CellConnectionlistener {
        void RespListener(Context context, boolean connected);
    }

    private void initNetworkCallback(){
        mNetworkCallbak = new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Logger.e("NetCallback onAvailable(), sdk ver:"+Build.VERSION.SDK_INT);
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Binding sends the process's new sockets over this network; false means the
                    // bind did not take.
                    boolean isConnected = connectivityManager.bindProcessToNetwork(network);
                    Logger.e("bindProcessToNetwork() isConnected : " + isConnected);

                    if (!isConnected) {
                        // 바인딩 실패 시 셀룰러 전송 여부로 판단
                        NetworkCapabilities nwCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (nwCapabilities != null) {
                            // If the bind fails, the result falls back to whether the offered
                            // network uses cellular transport at all.
                            isConnected = nwCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                            Logger.e("hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) isConnected : " + isConnected);
                        }
                    }

                    mbTurnOnCellOK = isConnected;
                    if (mContext != null) {
                        // The handler is taken first, so only one of this callback and the timeout reports.
                        if (takeHandler())
                            mCellConnectListener.RespListener(mContext, isConnected);
                    }

                } catch (Exception e) {
                    Logger.e("netCallback Available error :" + e.toString());
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                Logger.e("NetCallback onLost()");
                Logger.WriteReportLog(mContext, System.currentTimeMillis(), "NetCallback onLost()");
                try {
                    // Cancels any pending timeout so it cannot report again after this false
                    // report.
                    clearHandler();
                    // Reports false without taking the handler, so it can follow an earlier
                    // onAvailable report; if the listener was cleared, the resulting exception is
                    // caught and logged.
                    mCellConnectListener.RespListener(mContext, false);
                } catch (Exception e) {
                    Logger.e("NetCallback onLost error :" + e.toString());
                }
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                Logger.e("NetCallback Unavailable()");
                Logger.WriteReportLog(mContext, System.currentTimeMillis(), "NetCallback onUnavailable()");
                try {
                    clearHandler();
                    mCellConnectListener.RespListener(mContext, false);
                } catch (Exception e) {
                    Logger.e("NetCallback Unavailable error :" + e.toString());
                }
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                Logger.e("NetCallback onLosing()");
                Logger.WriteReportLog(mContext, System.currentTimeMillis(), "NetCallback onLosing()");
                try {
                    clearHandler();
                    mCellConnectListener.RespListener(mContext, false);
                } catch (Exception e) {
                    Logger.e("NetCallback onLosing error :" + e.toString());
                }
            }
        };
    }

    /**
     * turnOnCellularConnection
     */
    public void turnOnCellularConnection(Context context, CellConnectionlistener listener) {
        mContext = context;
        mCellConnectListener = listener;
        ConnectivityManager newcm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cancels the timeout of any earlier request before its handler is replaced.
        clearHandler();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Does nothing if onAvailable or a clear already used up the handler.
                if (!takeHandler()) return;
                Logger.e("Timeout handler call RespListener --- ");
                // On timeout the listener gets the current mobile-data state instead of a callback
                // result.
                mCellConnectListener.RespListener(mContext, tUtils.isMobileDataConnected(mContext));
            }
        };

        // With cellular sync off, no network is requested and the current mobile-data state is
        // reported right away.
        if (HceBuildSettings.mbCellularSync) {
            NetworkRequest.Builder _network = new NetworkRequest.Builder();
            _network.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

            try {

                // Drops the previous request, if any, before registering a new callback.
                if (mNetworkCallbak != null) newcm.unregisterNetworkCallback(mNetworkCallbak);
                initNetworkCallback();
                // The timeout is posted before requestNetwork so that it already exists if a
                // callback arrives quickly and takes the handler.
                mHandler.sendEmptyMessageDelayed(RESP_TIMER, 10*1000);  // 약 10초후 타임아웃 응답
                newcm.requestNetwork(_network.build(), mNetworkCallbak);

                Logger.e("turnOnCellularConnection() --- ");
                Logger.WriteReportLog(context, System.currentTimeMillis(), "turn On Cellular Connection!");

            } catch (Exception e) {
                Logger.e("turnOnCellularConnection() error : " + e.toString());
                mbTurnOnCellOK = false;
                // Clears the callback reference after a failed request so
                // turnOffCellularConnection does not try to unregister it.
                mNetworkCallbak = null;
                Logger.WriteReportLog(context, System.currentTimeMillis(), "Fail turn On Cellular Connection!-" + e.toString());
                clearHandler();
                // A failed request still gets one answer, based on the current mobile-data state.
                mCellConnectListener.RespListener(mContext, tUtils.isMobileDataConnected(mContext));
            }
        }else{
            clearHandler();
            mCellConnectListener.RespListener(mContext, tUtils.isMobileDataConnected(mContext));
        }
    }

    /**
     * turnOffCellularConnection
     */
    public void turnOffCellularConnection(Context context) {
        Logger.e("call turnOffCellularConnection() - sdk_int:" + Build.VERSION.SDK_INT + ", TurnOnCellOK:" + mbTurnOnCellOK);
        // The request is released even if onAvailable never succeeded.
        clearCellularConnection(context);
        // clearCellularConnection has already run, so returning here skips only the log and the
        // flag reset.
        if(mbTurnOnCellOK == false)
            return;

        if (mbTurnOnCellOK) {
            Logger.e("turnOffCellularConnection()");
            Logger.WriteReportLog(context, System.currentTimeMillis(), "turn Off Cellular Connection!");
            mbTurnOnCellOK = false;
        }

    }

    /**
     * clearCellularConnection
     */
    public void clearCellularConnection(Context context) {
        // The listener is cleared first, so a late network callback cannot reach the old listener.
        mCellConnectListener = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Passing null removes the process binding set in onAvailable and returns to the
            // default network.
            connectivityManager.bindProcessToNetwork(null);
            if (mNetworkCallbak != null) connectivityManager.unregisterNetworkCallback(mNetworkCallbak);
            mNetworkCallbak = null;
            clearHandler();
            // Not reached if an earlier step throws, in which case the context, callback and
            // handler may still be set.
            mContext = null;

        } catch (Exception e) {
            Logger.e("ClearCellularConnection() error : " + e.toString());
        }
    }

    /**
     * Synchronized with clearHandler so that exactly one caller gets true for each handler, which
     * makes the report happen once.
     */
    private synchronized boolean takeHandler() {
        if (mHandler == null) return false;
        clearHandler();
        return true;
    }

    /**
     * Removes only the RESP_TIMER message, then drops the handler so takeHandler returns false
     * afterwards.
     */
    private synchronized void clearHandler() {
        if (mHandler != null) {
            mHandler.removeMessages(RESP_TIMER);
            mHandler = null;
        }
    }

}
