// Stand-in for the runtime-permission requester (an XXPermissions-style library that no registry serves
// here): checks permissions with ContextCompat and asks for the missing ones through the activity.
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    public interface Callback {
        /** permissions: the requested ones; allGranted: whether every one of them is granted. */
        void onResult(List<String> permissions, boolean allGranted);
    }

    private static int requestCount;

    public List<String> permissions = new ArrayList<>();
    public Context context;
    /** Whether the manifest declarations are checked first; the callers turn it off and the stand-in checks none. */
    public Boolean checkMode;

    public static PermissionRequester with(Context context) {
        PermissionRequester requester = new PermissionRequester();
        requester.context = context;
        return requester;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public PermissionRequester permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /** Answers at once when all are granted or nothing can be asked; otherwise after the user chose. */
    public void request(Callback callback) {
        if (isGranted(context, permissions) || !(context instanceof ComponentActivity)) {
            callback.onResult(permissions, isGranted(context, permissions));
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) context).getActivityResultRegistry().register(
                "permissions#" + requestCount++, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    callback.onResult(permissions, !result.isEmpty() && !result.containsValue(Boolean.FALSE));
                }));
        launcher.get(0).launch(permissions.toArray(new String[0]));
    }
}
