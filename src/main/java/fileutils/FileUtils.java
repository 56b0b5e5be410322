/*
 * Path helpers and small file operations built on java.io.File and the content resolver. Every
 * directory getter returns the external storage root with no trailing slash, and callers append
 * their own folders. The create and delete helpers ignore File's boolean results and report
 * nothing; createFile only logs an IOException, while copyFile logs it and rethrows it wrapped in
 * a RuntimeException. getPath turns a file, document or content Uri into a filesystem path through
 * the media store's DATA column, or returns null.
 */
package fileutils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 存储路径与文件操作。应用的文件都放在外部存储根目录下的应用文件夹中（根目录 + "/" + 应用名 + "/"）
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 外部存储根目录，末尾不带 "/"
     */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Another name for getRootPath, like each of the getters below that return the same root.
     */
    public static String getStoragePath() {
        return getRootPath();
    }

    public static String getStorageDir() {
        return getRootPath();
    }

    public static String getRootDir() {
        return getRootPath();
    }

    public static String storageDir() {
        return getRootPath();
    }

    public static String getBaseDir() {
        return getRootPath();
    }

    public static String getPattern() {
        return getRootPath();
    }

    /**
     * 下载文件同样放在根目录下的应用文件夹中
     */
    public static String getDownloadDir() {
        return getRootPath();
    }

    public static String getDownloadPath() {
        return getRootPath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * 路径是否为已存在的文件，文件夹不算
     */
    public static boolean fileExists(String path) {
        return new File(path).isFile();
    }

    public static void createDirectory(String path) {
        // mkdirs also creates missing parents; its false result, for a directory that already
        // exists or a failure, is ignored.
        new File(path).mkdirs();
    }

    public static void createDir(String path) {
        createDirectory(path);
    }

    public static void createDirs(String path) {
        createDirectory(path);
    }

    /**
     * 新建空文件（连同上级目录），文件已存在时不变
     */
    public static void createFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent, so no directory is created for it.
        if (parent != null) parent.mkdirs();
        try {
            // createNewFile returns false and changes nothing when the file already exists.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    public static void copyFile(String sourcePath, String targetPath) {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        // try-with-resources closes both streams even when copying fails; an existing target is
        // overwritten, not appended to.
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of file; only the bytes actually read are written each time,
            // so a short last block is not padded.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * 选择器返回的 Uri 转成文件路径，转不了时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Splitting at the first colon only keeps the rest of the path intact:
            // "primary:Download/a.mp4" becomes the root plus "/Download/a.mp4", and any other
            // volume gives null.
            String[] id = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (id.length == 2 && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return "primary".equalsIgnoreCase(id[0]) ? getRootPath() + "/" + id[1] : null;
            }
            if (id.length == 2 && "com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media documents carry "type:number"; the part after the colon is looked up as
                // the _ID row of the external files table.
                return queryData(context, MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns._ID + "=?", new String[]{id[1]});
            }
            return null;
        }
        // Any other content Uri is queried directly for its DATA column; other schemes give null.
        return "content".equalsIgnoreCase(uri.getScheme()) ? queryData(context, uri, null, null) : null;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            // Only the first row is read; an empty result, a null cursor or a query that throws a
            // RuntimeException all give null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
