// Stand-in for com.quavifen.api.Quavifen (Quavifen traffic-queue SDK; its queue server is an outside service
// that is not rebuilt). BEGIN admits at once: both listeners get Success and no waiting is reported.
package com.quavifen.api;

import android.os.Handler;
import android.os.Looper;

public class Quavifen {
    public enum EvnetCode {
        Success, Continue, ContinueInterval, Block, IpBlock, Stop, Error;

        public boolean isContinue() {
            return this == Continue || this == ContinueInterval;
        }

        public boolean isBlocking() {
            return this == Block || this == IpBlock;
        }

        public boolean isStop() {
            return this == Stop;
        }
    }

    public interface Listener {
        void quavifenMessage(Quavifen quavifen, EvnetCode code);
    }

    private static Quavifen current;

    private final String serviceId;
    private final String actionId;
    private final Property property = Property.getDefaultInstance();
    private final Response response = new Response();
    private final ContinueData continueData = new ContinueData();

    private Quavifen(String serviceId, String actionId) {
        this.serviceId = serviceId;
        this.actionId = actionId;
    }

    public static Quavifen BEGIN(String serviceId, String actionId, Listener startListener, Listener endListener) {
        final Quavifen quavifen = new Quavifen(serviceId, actionId);
        current = quavifen;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (startListener != null) startListener.quavifenMessage(quavifen, EvnetCode.Success);
            if (endListener != null) endListener.quavifenMessage(quavifen, EvnetCode.Success);
        });
        return quavifen;
    }

    public static void END() {
        current = null;
    }

    public Property getProperty() {
        return property;
    }

    public Response getResponse() {
        return response;
    }

    public ContinueData getContinueData() {
        return continueData;
    }
}
