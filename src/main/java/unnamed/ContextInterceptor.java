/*
 * OkHttp interceptor that checks connectivity on each call. With no connected network it rewrites
 * the request to force the cache. Otherwise it sends the request and rewrites the reply's caching
 * headers so the reply may be reused for 60 seconds.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Uses the HTTP cache by connectivity: offline, a request is served only from the cache; online,
 * replies may be cached for a minute.
 */
public class ContextInterceptor implements Interceptor {
    private static final int ONLINE_MAX_AGE = 60;
    private final Context context;

    public ContextInterceptor(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isConnected()) {
            // FORCE_CACHE never reaches the network. If no cached reply exists, OkHttp answers
            // with a 504 response instead.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            return chain.proceed(request);
        }
        Response response = chain.proceed(request);
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + ONLINE_MAX_AGE)
                .build();
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing ConnectivityManager or a missing active network counts as offline.
        return info != null && info.isConnected();
    }
}
