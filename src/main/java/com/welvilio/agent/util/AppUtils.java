/*
 * Process-wide Android helpers kept in static state: an application context and Application
 * holder, process-name lookup, toast posting to the main thread, and reflective static calls on
 * ActivityThread. An instance also acts as an accessor for one named field of a target object,
 * resolved by reflection on each get or setValue. getAppContext fills the stored context lazily,
 * and process lookups and ToastHandler fall back on it when no context is passed.
 */
package com.welvilio.agent.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvilio.agent.android.Welvilio;
import com.welvilio.agent.android.business.util.ReflectionHelper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Application容器
 */
public class AppUtils {
    /**
     * Created lazily by getToastHandler and reused for every toast.
     */
    private static Handler toastHandler;
    /**
     * The first non-null context passed to setAppContext wins; getAppContext may later replace it
     * with the Application's context.
     */
    private static Context appContext;
    private static Application application;
    private static final String ACTIVITY_THREAD_CLASS = "android.app.ActivityThread";
    private static final short TOAST_WHAT = 1;
    /**
     * Instance state for the field accessor: the object whose field is read or written, and the
     * field's name.
     */
    private Object target;
    private String fieldName;
    /**
     * Defaults to the target's runtime class; getDeclaredField sees only fields declared on that
     * exact class, so setTargetClass is needed to reach a field declared in a superclass.
     */
    private Class<?> targetClass;
    private ReflectionHelper helper;

    public AppUtils() {
    }

    /**
     * Ignores null and any call made after a context is already stored.
     */
    public static void setAppContext(Context context) {
        if (context == null) {
            return;
        }
        if (appContext != null) {
            return;
        }
        appContext = context;
    }

    /**
     * Bound to the main looper, so a toast posted from any thread is shown on the UI thread.
     */
    static final class ToastHandler extends Handler {
        ToastHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what != TOAST_WHAT) {
                return;
            }
            Context context = getAppContext();
            if (context != null) {
                Toast.makeText(context, (String) msg.obj,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Synchronized so threads racing on the first call share one handler.
     */
    public static synchronized Handler getToastHandler() {
        if (toastHandler == null) {
            toastHandler = new ToastHandler();
        }
        return toastHandler;
    }

    /**
     * Tries three sources in turn, moving on while the result is null or empty: the
     * ActivityManager list of running processes, /proc/<pid>/cmdline, and
     * ActivityThread.currentPackageName called by reflection. With a null context, getAppContext
     * supplies the ActivityManager.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) :
                (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        String procName = am == null ? "" : findProcessName(pid, context);

        if (TextUtils.isEmpty(procName)) {
            procName = readProcessName(pid);
        }

        if (TextUtils.isEmpty(procName)) {
            Object tmpName = invokeStaticMethod(ACTIVITY_THREAD_CLASS,
                    "currentPackageName", null, null);

            if (tmpName != null) {
                procName = (String) tmpName;
            }
        }

        return procName;
    }

    /**
     * Returns an empty string when neither the argument nor the stored context is available.
     */
    private static String getPackageName(Context context) {
        if (context != null) {
            return context.getPackageName();
        }
        if (appContext != null) {
            return appContext.getPackageName();
        }
        return "";
    }

    public AppUtils(ReflectionHelper helper, Object target,
                    String fieldName) {
        this.target = target;
        this.fieldName = fieldName;
    }

    /**
     * While the stored context is not an Application, each call asks
     * ActivityThread.currentApplication by reflection and takes that application's context; only
     * if nothing is stored yet does it fall back to Welvilio.getApplicationContext.
     */
    public static Context getAppContext() {
        if (!(appContext instanceof Application)) {
            Object app = invokeStaticMethod(ACTIVITY_THREAD_CLASS,
                    "currentApplication", null, null);
            if (app instanceof Application) {
                appContext = ((Application) app).getApplicationContext();
            }
            if (appContext == null) {
                appContext = Welvilio.getApplicationContext();
            }
        }
        return appContext;
    }

    /**
     * Returns null when the class declares no such field; setAccessible lets private fields be
     * read and written.
     */
    private Field getField() {
        if (targetClass == null) {
            targetClass = target.getClass();
        }

        Field field = null;

        try {
            field = targetClass.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (NoSuchFieldException exp) {
        }

        return field;
    }

    /**
     * An app's default process is named after its package, so e.g. package "com.x" running in
     * process "com.x:remote" gives false. An unknown package name or any exception counts as the
     * main process.
     */
    public static boolean isMainProcess(Context context) {
        try {
            String packageName = getPackageName(context);
            if (TextUtils.isEmpty(packageName)) {
                return true;
            }
            return packageName.equals(getProcessName(context));
        } catch (Throwable t) {
            return true;
        }
    }

    /**
     * Same running-process search as findProcessName, but falls back to /proc/<pid>/cmdline itself
     * when no entry matches.
     */
    private static String getProcessNameByPid(int pid, Context context) {
        ActivityManager am = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) :
                (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        } else {
            String processName = null;
            List<ActivityManager.RunningAppProcessInfo> runningAppList = am.getRunningAppProcesses();
            if (runningAppList != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppList) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(processName)) {
                processName = readProcessName(pid);
            }
            return processName;
        }
    }

    /**
     * Returns an empty string without an ActivityManager and null when no running entry has this
     * pid.
     */
    private static String findProcessName(int pid, Context context) {
        ActivityManager am = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) :
                (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        } else {
            String processName = null;
            List<ActivityManager.RunningAppProcessInfo> runningAppList = am.getRunningAppProcesses();
            if (runningAppList != null) {
                Iterator iterator = runningAppList.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }

            return processName;
        }
    }

    public static Application getApplication() {
        if (application == null) {
            return null;
        }
        return application;
    }


    public AppUtils setTargetClass(Class<?> cls) {
        targetClass = cls;
        return this;
    }

    /**
     * Trailing NUL padding in cmdline is removed by trim, which strips characters up to U+0020;
     * e.g. "com.x\0\0" becomes "com.x". Null is returned if the file cannot be read.
     */
    private static String readProcessName(int pid) {
        String procName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid
                    + "/cmdline"));
            procName = in.readLine();
            if (!TextUtils.isEmpty(procName)) {
                procName = procName.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return procName;
    }

    /**
     * Looks up a declared no-argument method on the named class, invokes it with a null receiver
     * as a static call, and returns null after printing the stack trace on any failure.
     */
    private static Object invokeStaticMethod(String class_name, String method_name, Class<?> par_types[], Object par_values[]) {
        Object ret_object = null;
        try {
            Class<?> obj_class = Class.forName(class_name);
            Method method = obj_class.getDeclaredMethod(method_name);
            ret_object = method.invoke(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return ret_object;
    }

    /**
     * Null messages are dropped; ToastHandler shows the text only if getAppContext yields a
     * context.
     */
    static void showToast(String msg) {
        if (msg != null) {
            getToastHandler().sendMessage(getToastHandler().obtainMessage(TOAST_WHAT, msg));
        }
    }


    /**
     * Null is ignored; a non-null value replaces any earlier one.
     */
    public static void setApplication(Application application) {
        if (application == null) {
            return;
        }
        AppUtils.application = application;
    }

    /**
     * Null when the field is missing or unreadable; Class.cast throws ClassCastException if the
     * value is not of the requested type.
     */
    public <T> T get(Class<T> type) {
        return type.cast(readField(getField()));
    }

    /**
     * Type and access errors from Field.set are swallowed, leaving the field unchanged.
     */
    public void setValue(Object value) {
        Field field = getField();
        try {
            field.set(target, value);
        } catch (IllegalArgumentException exp) {
        } catch (IllegalAccessException exp) {
        }
    }

    private Object readField(Field field) {
        Object ret = null;
        if (field == null) {
            return null;
        }
        try {
            ret = field.get(target);
        } catch (IllegalArgumentException exp) {
        } catch (IllegalAccessException exp) {
        }
        return ret;
    }
}
