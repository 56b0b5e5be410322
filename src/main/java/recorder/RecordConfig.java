/*
 * Holds the directory for temporary recordings, set to the storage root when the class loads.
 */
package recorder;

import fileutils.FileUtils;

/**
 * 录音设置：临时录音文件所在目录
 */
public final class RecordConfig {

    public static String recordDir = FileUtils.getRootPath();

    private RecordConfig() {
    }
}
