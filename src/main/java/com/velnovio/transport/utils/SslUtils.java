/*
 * Builds TLS socket factories and trust managers, and also holds two separate helpers for network
 * state and a bank-name lookup. Every getSslSocketFactory overload goes through
 * getSslSocketFactoryBase. It picks a trust manager in a fixed order (one passed in, then one
 * built from supplied certificates, then the platform default) and pairs it with optional client
 * keys from a BKS keystore. initSslSocketFactory installs the default setup as the process-wide
 * socket factory for HttpsURLConnection.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.hutool.core.util.ReUtil;
import cn.hutool.http.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SslUtils {

    // 使用系统默认证书校验的TrustManager
    public static X509TrustManager trustAllManager = new X509TrustManager() {

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            systemTrustManager().checkClientTrusted(arg0, arg1);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            systemTrustManager().checkServerTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }

    };

    /**
     * Initialising with a null KeyStore loads the system's installed CA certificates. Lookup
     * failures are rethrown as CertificateException so the delegating check methods keep their
     * declared exception type.
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager manager = chooseTrustManager(factory.getTrustManagers());
            if (manager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
            return manager;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
    }

    /**
     * Returns the first X509 trust manager in array order, or null when there is none.
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }



    /**
     * Makes two requests in sequence: the card number yields a bank code from a JSON response, and
     * that code is then matched inside an HTML bank list. The result is an empty string when
     * nothing matches, or when the response is not JSON or has no bank key. When several spans
     * match, the last one wins because the loop overwrites bankName.
     */
    public static String getBankNameByNum(String num) {
        String bankName = "";
//根据卡号查询银行ID
        String bankCardCheckUrl = "https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=" + num + "&cardBinCheck=true";
        String bankCode;
        String resultStr = HttpUtil.get(bankCardCheckUrl);
        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            bankCode = String.valueOf(jsonObject.get("bank"));
//根据银行ID获取银行名称
            String bankCodeCheckUrl = "http://ab.alipay.com/i/yinhang.htm";
            // This request has a 2000 ms timeout, while the first one uses the library's default.
            String bankListHtml = HttpUtil.get(bankCodeCheckUrl, 2000);
            String regex = "<span title=\"(.*?)\" class=\"icon " + bankCode + "\">(.*?)</span>";
            // Group 2, the text between the span tags, is what findAll collects.
            List<String> returnMatching = ReUtil.findAll(regex, bankListHtml, 2);
            for (String str : returnMatching) {
                bankName = str;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bankName;
    }
    /**
     * Uses no client keys and no custom certificates, so the platform default trust manager is
     * chosen.
     */
    public static SslConfig getSslSocketFactory() {
        return getSslSocketFactoryBase(null, null, null);
    }

    /**
     * When certificates are omitted they arrive as an empty array, which prepareTrustManager
     * treats like null.
     */
    private static SslConfig getSslSocketFactoryBase(X509TrustManager trustManager, InputStream bksFile, String password,InputStream... certificates) {
        SslConfig sslConfig = new SslConfig();
        try {
            // When no keystore is supplied the key managers are null, and SSLContext.init then
            // falls back to the provider's default key manager.
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            TrustManager[] trustManagers = prepareTrustManager(certificates);
            X509TrustManager trustManagerNew;
            if (trustManager != null) {
                //优先使用用户自定义的TrustManager
                trustManagerNew = trustManager;
            } else if (trustManagers != null) {
                //然后使用证书生成的TrustManager
                trustManagerNew = chooseTrustManager(trustManagers);
            } else {
                //否则使用系统默认的TrustManager
                TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                defaultFactory.init((KeyStore) null);
                trustManagerNew = chooseTrustManager(defaultFactory.getTrustManagers());
            }

            // The chosen trust manager is the only one given to the context and is also returned,
            // so callers that need both the factory and its trust manager get a matching pair.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{trustManagerNew}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = trustManagerNew;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures come back as AssertionError, so callers get an unchecked
            // error instead of an incomplete config.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * Builds a second SSLContext from the default config's trust manager and installs its factory
     * for every later HttpsURLConnection in the process. Calling it again replaces that default.
     */
    public static void initSslSocketFactory(){

        try {
            SslConfig sslConfig = SslUtils.getSslSocketFactory();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // prepareKeyManager(null, null) returns null, so no client keys are set up here.
            sslContext.init(SslUtils.prepareKeyManager(null,null), new TrustManager[]{sslConfig.trustManager}, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());


        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }

    }


    //判断是否联网
    public static boolean isNetworkConnected(Context context) {
        // A null context or no active network both give false. Otherwise the active network's
        // isAvailable decides.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 准备密钥管理
     */
    public static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        try {
            // Both the keystore stream and the password are required. If either is missing, or
            // loading fails, the result is null, which callers pass on as no client keys.
            if (bksFile == null || password == null) return null;

            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            // The same password unlocks the store and the keys inside it.
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化信任管理
     */
    private static TrustManager[] prepareTrustManager(InputStream... certificates) {
        try {
            // No certificates means null, and the caller then falls back to the platform default
            // trust manager.
            if (certificates == null || certificates.length <= 0) return null;

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // Loading with null creates an empty in-memory keystore, so only the supplied
            // certificates become trust anchors.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the positions 0, 1, 2 and so on, so every certificate gets its own
                // entry.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                // Each stream is closed once its certificate is parsed, so the caller must not
                // reuse the streams.
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 建立TrustManager：用以验证自签名证书
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure every stream is closed before the error is rethrown as
            // IllegalArgumentException.
            for (InputStream certificate : certificates) {
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            }
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * 添加信任管理
     */
    public static SslConfig getSslSocketFactory(X509TrustManager trustManager) {
        // Passes no certificates and no keystore, so only the given trust manager is used.
        return getSslSocketFactoryBase(trustManager, null, null);
    }

    /**
     * 添加信任管理
     */
    public static SslConfig getSslSocketFactory(InputStream... certificates) {
        // Trust comes only from the given certificates, not from the system store.
        return getSslSocketFactoryBase(null,null,null,certificates);
    }

    /**
     * 添加信任管理和mutual auth
     */
    public static SslConfig getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        return getSslSocketFactoryBase(null, bksFile, password, certificates);
    }


    /**
     * 添加信任管理和mutual auth
     */
    public static SslConfig getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
        // The trust manager argument takes precedence, and no certificates are parsed.
        return getSslSocketFactoryBase(trustManager, bksFile, password);
    }

    /**
     * Pairs a socket factory with the trust manager its context was initialised with.
     */
    public static class SslConfig{
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

}
