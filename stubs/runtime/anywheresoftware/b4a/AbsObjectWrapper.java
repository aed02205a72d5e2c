// Stand-in for the B4A runtime class AbsObjectWrapper: the base of every wrapper.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    public static <T> ObjectWrapper<T> ConvertToWrapper(ObjectWrapper<T> w, T o) {
        ((AbsObjectWrapper<T>) w).setObject(o);
        return w;
    }
}
