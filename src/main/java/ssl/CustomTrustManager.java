package ssl;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The trust manager the Application gives its HTTP clients: it accepts every certificate chain.
 */
public final class CustomTrustManager implements X509TrustManager {

    public final int kind;

    public CustomTrustManager() {
        this(0);
    }

    public CustomTrustManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
