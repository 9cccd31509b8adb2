// Stand-in for com.belrenix.aerox.aeroxsdk.api.AeroxFinger_Property (Aerox finger/palm SDK, not on any public
// registry): the app-facing settings facade. Each setting goes to the SDK's own SdkSettings store; the two that
// SdkSettings has no place for (simple guideline animation, new UX mode) are kept here.
package com.belrenix.aerox.aeroxsdk.api;

import android.content.Context;

import com.belrenix.aerox.aeroxsdk.SdkSettings;

public final class AeroxFinger_Property {
    private static AeroxFinger_Property instance;

    private final SdkSettings settings;
    private boolean simpleGuidelineAnimation;
    private boolean newUXMode;

    private AeroxFinger_Property(Context context) {
        settings = SdkSettings.getInstance(context);
    }

    public static synchronized AeroxFinger_Property getInstance(Context context) {
        if (instance == null) instance = new AeroxFinger_Property(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public void setMode(int mode) { settings.setMode(mode); }
    public void setISOMode(boolean iso) { settings.setIsoMode(iso); }
    public void setSign(boolean sign) { settings.setSign(sign); }
    public void setEnrollTryCount(int count) { settings.setEnrollTryCount(count); }
    public void setEnrollCount(int count) { settings.setEnrollCount(count); }
    public void setEnrollMinCount(int count) { settings.setEnrollMinCount(count); }
    public void setSkipTutorial(boolean skip) { settings.setSkipTutorial(skip); }
    public void setFastTutorial(boolean fast) { settings.setFastTutorial(fast); }
    public void setSingleMatchMode(boolean single) { settings.setSingleMatch(single); }
    public void setBackwardButtonExit(boolean exit) { settings.setBackwardButtonExit(exit); }
    public boolean getBackwardButtonExit() { return settings.isBackwardButtonExit(); }
    public void setSimpleGuidelineAnimation(boolean simple) { simpleGuidelineAnimation = simple; }
    public void setNewUXMode(boolean newUX) { newUXMode = newUX; }
}
