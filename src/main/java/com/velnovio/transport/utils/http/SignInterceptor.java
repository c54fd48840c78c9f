/*
 * Signs and encrypts outgoing API calls. For each request not aimed at an upload or OCR URL, it
 * makes a random string, RSA-encrypts it with the public key, builds a string from fixed values,
 * the token, a message id and the time, hashes it with MD5, rewrites the path to its v2 form and
 * sets the values as headers. For methods other than GET and DELETE the body is also AES-encrypted
 * with the random string. Any exception sends the request as it was.
 */
package com.velnovio.transport.utils.http;

import android.text.TextUtils;
import android.util.Log;

import com.velnovio.transport.utils.ClickUtils;
import com.tencent.smtt.utils.Md5Utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import unnamed.AesUtils;
import unnamed.CipherUtils;
import unnamed.RsaUtils;
import unnamed.SpUtils;
import unnamed.TimeFormatUtils;

public class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            // This is a substring test on the whole URL, query included, so any URL containing
            // uploadFile or ocr skips signing and encryption.
            if (request.url().toString().contains("uploadFile") || request.url().toString().contains("ocr")){
                return chain.proceed(request);
            }
            // Lower-cased and trimmed so the get and delete test below ignores case.
            String requestMethod = request.method().toLowerCase().trim();
            String requestTime = TimeFormatUtils.getTime5(System.currentTimeMillis());
            String randomStr = CipherUtils.getRandom();
            Log.e("devuser","publicKey = "+ClickUtils.getPublicKey());
            // The server recovers the random string by decrypting this hex key; the same string is
            // the AES key for the body.
            String encrypteKey = RsaUtils.encrypt(CipherUtils.hexStringToBytes(ClickUtils.getPublicKey()), randomStr.getBytes()).toUpperCase();
            Log.e("devuser","加密结果 = "+encrypteKey);
            // 用私钥解密校验密钥，失败时请求不签名
            byte[] data = RsaUtils.decrypt(CipherUtils.hexStringToBytes(ClickUtils.getPrivateKey()), CipherUtils.hexStringToBytes(encrypteKey));
            String apiVersion = "v2";
            String appId = "app-driver";
            String userToken = null;
            // An empty stored token leaves userToken null, which also leaves the authorization
            // pair out of the signed string.
            if (!TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
                userToken = SpUtils.getInstance().getString("user_token_id");
            }
            // Pairs are joined with & in a fixed order and the app secret is appended as key, so
            // the server must build the same string to check the MD5, e.g.
            // api-version=v2&app-id=app-driver&encrypted-key=...&request-message-id=...&request-time=...&key=...
            StringBuilder headStr = new StringBuilder();
            headStr.append("api-version=" + apiVersion);
            headStr.append("&app-id=" + appId);
            if (!TextUtils.isEmpty(userToken)) {
                headStr.append("&authorization=" + userToken);
            }
            headStr.append("&encrypted-key=" + encrypteKey);
            //  生成请求随机数
            Double num = (Math.random() * 9 + 1) * 100000;
            // (random * 9 + 1) * 100000 lies in [100000, 1000000), so the truncated id always has
            // six digits; e.g. 0.5 gives 5.5 * 100000 = 550000.
            String requestMessageId = String.valueOf(num.intValue());
            headStr.append("&request-message-id=" + requestMessageId);
            headStr.append("&request-time=" + requestTime);
            String appSecret = "YOUR_APP_SECRET";
            headStr.append("&key=" + appSecret);
            // The token is signed but not set as a header here; the token interceptor in
            // RetrofitClient adds it earlier in the chain.
            String signature = Md5Utils.getMD5(headStr.toString()).toUpperCase();

            HttpUrl tempUrl = request.url();
            String Stringurl = request.url().toString();
            //  根据路径前缀设置接口版本
            if (Stringurl.contains("/host/")) {
                tempUrl = HttpUrl.parse(Stringurl.replaceFirst("/host/", "/app/v2/"));
            } else if (Stringurl.contains("/app/")) {
                tempUrl = HttpUrl.parse(Stringurl.replaceFirst("/app/", "/app/v2/"));
            } else if (Stringurl.contains("/oauth/")) {
                tempUrl = HttpUrl.parse(Stringurl.replaceFirst("/oauth/", "/oauth/v2/"));
            }
            HttpUrl newHttpUrl = tempUrl
                    .newBuilder().build();
            // header() replaces any existing value with the same name rather than adding a second
            // one.
            if (requestMethod.equals("get") || requestMethod.equals("delete")) {
                request = request
                        .newBuilder()
                        .header("api-version", apiVersion)
                        .header("app-id", appId)
                        .header("encrypted-key", encrypteKey)
                        .header("request-message-id", requestMessageId)
                        .header("request-time", requestTime)
                        .header("signature", signature)
                        .url(newHttpUrl)
                        .build();
            } else {
                RequestBody requestBody = request.body();
                // 将RequestBody转换成Buffer
                Buffer buffer = new Buffer();
                if (requestBody != null) {
                    requestBody.writeTo(buffer);
                }
                // 读取Buffer中的数据
                String formerBodyStr = buffer.readUtf8();
                buffer.close();
                // 加密
                String newBodyStr = AesUtils.encryptECB(formerBodyStr, randomStr.getBytes());
                Log.e("devuser","newBodyStr ="+newBodyStr);
                MediaType mediaType = request.body().contentType();
                // The new body keeps the old media type, so Content-Type is unchanged while the
                // content is now ciphertext.
                RequestBody newRequestBody = RequestBody.create(mediaType, newBodyStr);
                request = request
                        .newBuilder()
                        .method(request.method(), newRequestBody)
                        .header("api-version", apiVersion)
                        .header("app-id", appId)
                        .header("encrypted-key", encrypteKey)
                        .header("request-message-id", requestMessageId)
                        .header("request-time", requestTime)
                        .header("signature", signature)
                        .url(newHttpUrl)
                        .build();
            }
        }catch (Exception e){

        }
        // Every path reaches this call, including the exception path, so the call always goes on
        // with the last request that was fully built.
        return chain.proceed(request);
    }
}
