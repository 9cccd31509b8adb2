// Stand-in for com.franmontiel.persistentcookiejar.ClearableCookieJar (franmontiel PersistentCookieJar, a JitPack-only library that no registry here serves).
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
