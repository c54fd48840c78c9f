/*
 * Keeps cookies in a private SharedPreferences file with one entry per request host, name, domain
 * and path, so saving the same cookie again overwrites its entry. saveCookie writes or removes
 * entries. loadCookie scans the entries for the request host and parses each one back against the
 * URL. It returns those that match and deletes those that fail to parse or have expired.
 */
package com.lorvinix.lib.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences, so a session survives a restart. Each cookie is stored under
 * its host, name, domain and path, in its Set-Cookie form; expired ones are dropped when read.
 */
public class PersistentCookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            String key = key(url, cookie);
            // A cookie already past its expiry deletes its stored entry instead of being written.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    /**
     * The stored cookies that match this URL.
     */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!entry.getKey().startsWith(url.host() + "|") || !(entry.getValue() instanceof String)) {
                continue;
            }
            Cookie cookie = Cookie.parse(url, (String) entry.getValue());
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : expired) {
                editor.remove(key);
            }
            editor.apply();
        }
        return result;
    }

    private static String key(HttpUrl url, Cookie cookie) {
        // Example: a cookie sid with domain example.com and path / received from api.example.com
        // is stored under api.example.com|sid|example.com|/.
        return url.host() + "|" + cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }
}
