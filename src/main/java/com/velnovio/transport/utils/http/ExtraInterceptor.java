package com.velnovio.transport.utils.http;

import android.text.TextUtils;

import com.velnovio.transport.utils.ClickUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.AesUtils;
import unnamed.CipherUtils;
import unnamed.RsaUtils;

/**
 * The answer side of {@link SignInterceptor}: a request it signed carries the AES key, RSA
 * encrypted, in "encrypted-key"; an answer whose body comes back encrypted with that key is
 * decrypted here. Unsigned requests and plain JSON answers pass untouched, and so does a body
 * that cannot be decrypted.
 */
public class ExtraInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String encryptedKey = request.header("encrypted-key");
        ResponseBody body = response.body();
        if (TextUtils.isEmpty(encryptedKey) || body == null) {
            return response;
        }
        String src = body.string();
        String trimmed = src.trim();
        String plain = src;
        if (!trimmed.isEmpty() && !trimmed.startsWith("{") && !trimmed.startsWith("[")) {
            try {
                byte[] key = RsaUtils.decrypt(CipherUtils.hexStringToBytes(ClickUtils.getPrivateKey()), CipherUtils.hexStringToBytes(encryptedKey));
                plain = AesUtils.decryptECB(trimmed, key);
            } catch (Exception e) {
                plain = src;
            }
        }
        return response.newBuilder().body(ResponseBody.create(body.contentType(), plain)).build();
    }
}
