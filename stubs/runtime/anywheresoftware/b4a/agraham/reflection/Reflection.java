// Stands in for the Reflection library: calls methods and reads fields of Target by reflection, with parameter types named as strings.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) { return ba.context; }

    /** "java.lang.int" and the like name primitive types; other names are class names. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    /** A string argument given for a primitive parameter is parsed into it. */
    private static Object value(Class<?> t, String s) {
        if (t == int.class) return Integer.valueOf(s);
        if (t == long.class) return Long.valueOf(s);
        if (t == float.class) return Float.valueOf(s);
        if (t == double.class) return Double.valueOf(s);
        if (t == boolean.class) return Boolean.valueOf(s);
        if (t == short.class) return Short.valueOf(s);
        if (t == byte.class) return Byte.valueOf(s);
        return s;
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f;
                }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception { return field(Target.getClass(), name).get(Target); }

    public Object GetStaticField(String className, String name) throws Exception { return field(Class.forName(className), name).get(null); }

    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            t[i] = type(types[i]);
        Method m = Target.getClass().getMethod(name, t);
        m.setAccessible(true);
        return m.invoke(Target, args);
    }

    public Object RunMethod(String name) throws Exception { return RunMethod4(name, new Object[0], new String[0]); }

    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(name, new Object[]{value(type(type1), arg1), value(type(type2), arg2)}, new String[]{type1, type2});
    }
}
