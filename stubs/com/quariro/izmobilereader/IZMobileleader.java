// Stand-in for com.quariro.izmobilereader.IZMobileleader (the Quariro OCR SDK's native reader engine, not on any
// public registry). The native engine isn't here: every call answers ERR_NOT_AVAILABLE.
package com.quariro.izmobilereader;

import android.content.Context;

import java.util.Vector;

public class IZMobileleader extends IZMobileReaderJNI {
    public static final int ERR_NOT_AVAILABLE = -1;

    public int init(Context context) { return ERR_NOT_AVAILABLE; }
    public int setDomain(int domain, Vector dataFileNames, Vector dataFileDomains) { return ERR_NOT_AVAILABLE; }
    public int setLanguageCode(int domain, int languageCode) { return ERR_NOT_AVAILABLE; }
    public int setConfigurations(int domain, int key, String value) { return ERR_NOT_AVAILABLE; }
    public void release() {}
}
