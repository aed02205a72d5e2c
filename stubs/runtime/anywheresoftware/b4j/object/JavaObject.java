// Stands in for B4A's JavaObject: calls methods and reads fields of any object (or of a class, for statics) by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Holds an object, or a Class for statics, and reaches members by reflection: RunMethod calls the
 * first public method matching name, argument count and each argument (a primitive parameter takes
 * only its exact box, null only a reference type); GetField searches declared fields of any access
 * up the superclass chain.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** The current activity of ba (its own, else its process's), else ba's context. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(ba.activity != null ? ba.activity : a != null && a.activity != null ? a.activity : ba.context);
        return this;
    }

    /** Targets a class: methods and fields are then its static ones. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private Object instance() {
        return getObject() instanceof Class ? null : getObject();
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class}, {float.class, Float.class},
            {double.class, Double.class}, {boolean.class, Boolean.class}, {short.class, Short.class}, {byte.class, Byte.class},
            {char.class, Character.class}};

    private static boolean fits(Class<?> p, Object a) {
        if (a == null)
            return !p.isPrimitive();
        for (Class<?>[] b : BOXES)
            if (b[0] == p)
                return b[1] == a.getClass();
        return p.isInstance(a);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Method m : type().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != params.length)
                continue;
            boolean ok = true;
            for (int i = 0; ok && i < params.length; i++)
                ok = fits(m.getParameterTypes()[i], params[i]);
            if (ok) {
                m.setAccessible(true);
                return m.invoke(instance(), params);
            }
        }
        throw new NoSuchMethodException(type().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = type(); c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f.get(instance());
                }
        throw new NoSuchFieldException(name);
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(name));
    }
}
