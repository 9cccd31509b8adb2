/*
 * Wraps a context in one whose configuration uses the language stored in SdkSettings. The value
 * "auto" is replaced by the system language, and an unsupported code becomes "en". When the chosen
 * language differs from the one SoundPlayer currently uses, its sounds are reloaded.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrapLocale(Context base) {
        String code = SdkSettings.getInstance(base).getLocalization();
        Configuration sysConfig = base.getResources().getConfiguration();
        if ("auto".equals(code)) {
            code = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
        }
        if (!AeroxFingerUtils.isSupportedLanguage(code)) {
            code = "en";
        }
        Locale locale = new Locale(code);
        // Locale.setDefault changes the process-wide default locale, not only the configuration of
        // the returned context.
        Locale.setDefault(locale);
        sysConfig.setLocale(locale);
        Context context = base.createConfigurationContext(sysConfig);
        // Sounds are reloaded only when the code differs from SoundPlayer's current language,
        // ignoring case; the current gender is kept.
        if (!code.equalsIgnoreCase(SoundPlayer.getLanguage())) {
            SoundPlayer.loadSounds(context, SoundPlayer.getGender(), code);
        }
        return new LocaleContextWrapper(context);
    }
}
