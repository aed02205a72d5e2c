// Stands in for B4A's JSONParser: reads JSON text with org.json into a Map wrapper (nested objects as LinkedHashMap, arrays as ArrayList).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) { tokener = new JSONTokener(text); }

    public Map NextObject() throws JSONException {
        return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) convert(tokener.nextValue()));
    }

    /** JSON objects become LinkedHashMaps and arrays ArrayLists; other values stay as org.json gives them. */
    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            LinkedHashMap m = new LinkedHashMap();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, convert(o.get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            ArrayList l = new ArrayList();
            for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
            return l;
        }
        return v;
    }
}
