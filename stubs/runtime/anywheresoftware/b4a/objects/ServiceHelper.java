// Stand-in for the B4A runtime class ServiceHelper: a service's helper and the wait for the starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopForeground(int id) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static Class<?> starter() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True once the starter service has been created. */
        private static boolean starterCreated() {
            try {
                return starter().getField("processBA").get(null) != null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        private static boolean startStarter(Context context) {
            if (starterCreated())
                return true;
            context.startService(new Intent(context, starter()));
            return false;
        }

        public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStarter, boolean notUsed) {
            if (startStarter(activity))
                return true;
            waiting.add(afterStarter);
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return isStarter || startStarter(processBA.context);
        }

        /** Runs the start at once when the service's create event has run. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (processBA.isActivityPaused())
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterCreated())
                BA.handler.post(r);
            else
                waiting.add(r);
        }

        /** The runnable that runs has already left the list. */
        public static void removeWaitForLayout() {
        }

        /** Called by the starter after its create event: runs what waited for it. */
        public static void runWaitForLayouts() {
            ArrayList<Runnable> r = new ArrayList<Runnable>(waiting);
            waiting.clear();
            for (Runnable x : r)
                x.run();
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), inner != null ? inner : intent);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> notUsed) {
            // The foreground flag and the class are ignored in this stub, which always calls
            // startService; B4A starts the service as a foreground service when the flag is set on
            // newer Android versions.
            context.startService(intent);
        }
    }
}
