// Stands in for B4A's TextViewWrapper: the text members shared by Label, Button and EditText.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) { getObject().setText(text); }
    public String getText() { return getObject().getText().toString(); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }

    /** The size is in sp, as TextView.setTextSize takes it. */
    public void setTextSize(float size) { getObject().setTextSize(size); }

    public float getTextSize() {
        return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, getObject().getTextSize(),
                getObject().getResources().getDisplayMetrics());
    }
}
