/*
 * Lets OkHttp store and read cookies through a PersistentCookieStore: cookies from a response go
 * to saveCookie with their URL, and a request gets whatever loadCookie returns for its URL.
 */
package unnamed;

import com.lorvinix.lib.http.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar over a PersistentCookieStore.
 */
public class CookieJarAdapter implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public CookieJarAdapter(PersistentCookieStore cookieStore) {
        // Rejecting null here keeps both callbacks from failing later on each request.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }
}
