package crash;

import android.content.Intent;

import com.simple.tools.activity.DebugActivity;
import com.simple.tools.application.Application;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The app's handler of uncaught exceptions: it shows the error on DebugActivity, the app's error
 * screen, and hands the exception on to the system's handler when that screen cannot be started.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Application application;

    public CrashHandler(Application application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        try {
            Intent intent = new Intent(application, DebugActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(DebugActivity.stringDecrypt("", 2), trace.toString());
            application.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            if (application.defaultExceptionHandler != null) {
                application.defaultExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
