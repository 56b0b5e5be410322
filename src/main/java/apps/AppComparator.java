/*
 * Orders apps by kind: kind 8 and above compares labels with a Chinese-locale collator, and lower
 * kinds compare APK sizes read from sourceDir; kinds 6, 7 and 10 upward flip the sign for
 * descending order.
 */
package apps;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 应用列表排序：4、5 按安装包大小升序，6、7 降序；8、9 按名称升序，10、11 降序（双数用户应用，单数系统应用）
 */
public final class AppComparator implements Comparator<AppInfo> {

    private final int kind;
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        int result = kind >= 8 ? collator.compare(a.label, b.label)
                : Long.compare(new File(a.applicationInfo.sourceDir).length(), new File(b.applicationInfo.sourceDir).length());
        // For example, kind 6 with sizes 10 and 20 returns 1, so the larger APK comes first.
        return kind == 6 || kind == 7 || kind >= 10 ? -result : result;
    }
}
