package apps;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * 已安装应用信息
 */
public class AppInfo {

    /** 应用名（label 与 name 同值） */
    public String label;
    public String name;
    /** 版本名（version 与 versionName 同值） */
    public String version;
    public String versionName;
    public String packageName;
    public ApplicationInfo applicationInfo;
    public Drawable icon;
}
