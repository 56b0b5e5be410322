// Stand-in for the rich-text renderer's image downloader type (a RichText-style library that no registry
// serves here).
package imageloader;

import java.io.IOException;
import java.io.InputStream;

public interface TaskRunnable {

    InputStream download(String url) throws IOException;
}
