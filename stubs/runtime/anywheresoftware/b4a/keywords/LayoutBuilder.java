// Stands in for B4A's LayoutBuilder: loads res/layout/<name>.xml into a panel or activity, binds its views and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    private static LayoutValues device;

    /** The layouts are made for the device itself: the scripts set every position, nothing is scaled. */
    public static void setScaleRate(double rate) {
    }

    /**
     * Empty here, so a designer script's AutoScaleAll moves and resizes nothing. In B4A, scaleAll
     * changes each view's position, size and text size by the rate given to setScaleRate.
     */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
    }

    public static double getScreenSize() { return device.getApproximateScreenSize(); }

    /** Moves the layout's views into parent, binds each named view to the module's "_name" field and runs LS_name.LS_general. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        Context ctx = ba.context;
        Resources res = ctx.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        device = lv;
        // The name is looked up as an Android layout resource in res/layout. B4A itself reads a
        // layout from a .bal file in the assets folder.
        int id = res.getIdentifier(name.toLowerCase(BA.cul), "layout", ctx.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        ArrayList<View> all = new ArrayList<>();
        while (root.getChildCount() > 0) {
            View c = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(c);
            collect(c, all);
        }
        Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>() {
            @Override
            public ViewWrapperAndAnchor get(Object key) {
                ViewWrapperAndAnchor v = super.get(key);
                if (v == null)
                    throw new RuntimeException("Cannot find view: " + key);
                return v;
            }
        };
        Class<?> module = Class.forName(ba.className);
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.context;
        for (View v : all) {
            String vn;
            if (v.getId() == View.NO_ID)
                continue;
            try {
                vn = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            } catch (Resources.NotFoundException e) {
                continue;
            }
            if (v.getBackground() != null)
                v.getBackground().mutate();
            ViewWrapper plain = new ViewWrapper();
            plain.setObject(v);
            views.put(vn, new ViewWrapperAndAnchor(plain));
            Object w = null;
            Field f;
            try {
                f = module.getDeclaredField("_" + vn);
            } catch (NoSuchFieldException e) {
                f = null;
            }
            if (f != null) {
                // a new wrapper on each load: rows loaded from one layout keep their own views
                f.setAccessible(true);
                Object owner = Modifier.isStatic(f.getModifiers()) ? null : target;
                Object old = f.get(owner);
                Class<?> type = old != null ? old.getClass() : f.getType();
                if (AbsObjectWrapper.class.isAssignableFrom(type)) {
                    w = type.getDeclaredConstructor().newInstance();
                    ((AbsObjectWrapper) w).setObject(v);
                    f.set(owner, w);
                } else if (type.isInstance(v))
                    f.set(owner, v);
            }
            (w instanceof ViewWrapper ? (ViewWrapper) w : plain).innerInitialize(ba, vn);
        }
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul).replaceAll("[^a-z0-9]", "_"));
        } catch (ClassNotFoundException e) {
            return lv;
        }
        Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                int.class, int.class, float.class);
        try {
            m.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width > 0 ? width : dm.widthPixels,
                    height > 0 ? height : dm.heightPixels, dm.density);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        return lv;
    }

    private static void collect(View v, ArrayList<View> all) {
        if (v.getId() != View.NO_ID)
            all.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), all);
    }
}
