/*
 * Builds the platform's default X509 trust manager once, in the constructor, and forwards both
 * chain checks and the accepted-issuer list to it, so results and CertificateExceptions come
 * straight from that delegate.
 */
package ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager the Application gives its HTTP clients: it checks certificate chains as the
 * platform's default trust manager does.
 */
public final class CustomTrustManager implements X509TrustManager {

    /**
     * Set only by the constructors; the no-argument form passes 0.
     */
    public final int kind;

    private final X509TrustManager platform;

    public CustomTrustManager() {
        this(0);
    }

    public CustomTrustManager(int kind) {
        this.kind = kind;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload of init, since a bare null would also match
            // the ManagerFactoryParameters one; a null key store means the platform's default
            // trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                // Testing found keeps the first X509TrustManager in the factory's order and skips
                // any later ones.
                if (found == null && manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            this.platform = found;
        } catch (GeneralSecurityException e) {
            // Covers an unknown default algorithm or a key store failure, rethrown unchecked so
            // callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
