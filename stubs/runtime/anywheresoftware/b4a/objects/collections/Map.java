// Stands in for B4A's collections.Map: an insertion-ordered java.util.Map behind B4A's members.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Iterator;
import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    public void Initialize() { setObject(new LinkedHashMap()); }
    public Object Put(Object key, Object value) { return getObject().put(key, value); }
    public Object Get(Object key) { return getObject().get(key); }
    public Object Remove(Object key) { return getObject().remove(key); }
    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
    public int getSize() { return getObject().size(); }
    public Object GetKeyAt(int index) { return at(getObject().keySet().iterator(), index); }
    public Object GetValueAt(int index) { return at(getObject().values().iterator(), index); }

    private static Object at(Iterator it, int index) {
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }

    /** A live view of the keys. */
    public BA.IterableList Keys() {
        return new BA.IterableList() {
            public int getSize() { return Map.this.getSize(); }
            public Object Get(int index) { return GetKeyAt(index); }
        };
    }

    /** A live view of the values. */
    public BA.IterableList Values() {
        return new BA.IterableList() {
            public int getSize() { return Map.this.getSize(); }
            public Object Get(int index) { return GetValueAt(index); }
        };
    }
}
