/*
 * Builds AppInfo entries from the installed packages, keeping either user apps or system apps.
 * Each package's label and icon are loaded through the package manager, and the label and version
 * are each stored under both field names.
 */
package apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * 读取已安装应用列表
 */
public final class CornerFactory {

    private CornerFactory() {
    }

    /**
     * type 1：用户安装的应用；2：系统应用
     */
    public static ArrayList<AppInfo> getAppInfos(int type, Context context) {
        PackageManager manager = context.getPackageManager();
        ArrayList<AppInfo> infos = new ArrayList<>();
        for (PackageInfo packageInfo : manager.getInstalledPackages(0)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Packages without application info are skipped.
            if (applicationInfo == null) continue;
            boolean system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // The system flag must match the request: type 2 keeps system apps, and any other type
            // keeps non-system apps.
            if (system != (type == 2)) continue;
            AppInfo info = new AppInfo();
            info.label = info.name = String.valueOf(applicationInfo.loadLabel(manager));
            info.version = info.versionName = packageInfo.versionName;
            info.packageName = packageInfo.packageName;
            info.applicationInfo = applicationInfo;
            info.icon = applicationInfo.loadIcon(manager);
            infos.add(info);
        }
        return infos;
    }
}
