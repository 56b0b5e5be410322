// Stand-in for the rich-text renderer's default image downloader (a RichText-style library that no registry
// serves here): a plain HTTP(S) GET.
package imageloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class DefaultDownloader implements TaskRunnable {

    /** When set, HTTPS pictures are fetched through it. */
    public static SSLContext sslContext;

    @Override
    public InputStream download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (sslContext != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
        }
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection.getInputStream();
    }
}
