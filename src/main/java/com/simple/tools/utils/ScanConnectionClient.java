/*
 * Scans one pending file once the media scanner connects; scanner, filePath and mimeType must be
 * set before connecting.
 */
package com.simple.tools.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection scanner;
    public String filePath;
    public String mimeType;

    @Override
    public final void onMediaScannerConnected() {
        if(filePath!=null) scanner.scanFile(filePath,mimeType);
        // Both fields are cleared after use, so a later connection scans nothing until new values
        // are set.
        filePath = null;
        mimeType = null;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }

}
