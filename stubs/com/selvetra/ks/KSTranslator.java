// Stand-in for com.selvetra.ks.KSTranslator (Selvetra KS library's message dictionary, not on any public registry):
// only the members KSUtil uses, the Korean and English dictionaries it selects between.
package com.selvetra.ks;

public class KSTranslator {
    public static final KSTranslator KOREAN = new KSTranslator("ko");
    public static final KSTranslator ENGLISH = new KSTranslator("en");

    private final String language;

    protected KSTranslator(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
