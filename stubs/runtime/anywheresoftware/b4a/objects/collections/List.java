// Stands in for B4A's collections.List: a java.util.List behind B4A's members.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> {
    // This stub has only Initialize, Add, Get, Clear and Size, while B4A's List also has members
    // such as AddAll, RemoveAt and Sort.
    public void Initialize() { setObject(new ArrayList()); }
    public void Add(Object item) { getObject().add(item); }
    public Object Get(int index) { return getObject().get(index); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
}
