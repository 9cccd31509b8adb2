// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor (franmontiel
// PersistentCookieJar, a JitPack-only library that no registry here serves): keeps persistent cookies in
// SharedPreferences, one entry per cookie, as its Set-Cookie text with the URL it came from.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            Object v = e.getValue();
            if (!(v instanceof String)) {
                continue;
            }
            String s = (String) v;
            int sep = s.indexOf('\n');
            if (sep < 0) {
                continue;
            }
            HttpUrl url = HttpUrl.parse(s.substring(0, sep));
            Cookie c = url == null ? null : Cookie.parse(url, s.substring(sep + 1));
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) {
            String url = (c.secure() ? "https" : "http") + "://" + c.domain() + c.path();
            // Each cookie is stored as its URL, a newline, then its Set-Cookie text, unlike the
            // library, which stores an encoded SerializableCookie, so entries written by one are
            // skipped by the other.
            ed.putString(key(c), url + "\n" + c.toString());
        }
        ed.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) {
            ed.remove(key(c));
        }
        ed.apply();
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }
}
