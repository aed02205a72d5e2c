// Stands in for B4A's ViewWrapper: a wrapper around an Android view, positioned by FrameLayout params, raising its events by name.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    protected View newView(Context context) {
        return new View(context);
    }

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) newView(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Keeps ba and the event name and wires a listener for each event sub the module has. */
    public void innerInitialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final String ev = this.eventName;
        final T v = getObject();
        // A _longclick sub gets no listener here, unlike B4A, which raises LongClick for a view
        // that has that sub just as it does Click.
        if (ba.subExists(ev + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, ev + "_click"));
        if (ba.subExists(ev + "_touch"))
            v.setOnTouchListener((x, e) -> { ba.raiseEvent(v, ev + "_touch", e.getAction(), e.getX(), e.getY()); return true; });
        if (v instanceof ScrollView && ba.subExists(ev + "_scrollchanged"))
            v.setOnScrollChangeListener((x, sx, sy, ox, oy) -> ba.raiseEvent(v, ev + "_scrollchanged", sy));
        // An _enterpressed sub gets no listener in this stub, unlike B4A's EditText, which raises
        // EnterPressed when the user presses the enter key.
        if (v instanceof EditText) {
            EditText et = (EditText) v;
            if (ba.subExists(ev + "_textchanged"))
                et.addTextChangedListener(new TextWatcher() {
                    String old = "";
                    public void beforeTextChanged(CharSequence s, int a, int b, int c) { old = s.toString(); }
                    public void onTextChanged(CharSequence s, int a, int b, int c) { }
                    public void afterTextChanged(Editable s) { ba.raiseEvent(v, ev + "_textchanged", old, s.toString()); }
                });
            if (ba.subExists(ev + "_focuschanged"))
                et.setOnFocusChangeListener((x, has) -> ba.raiseEvent(v, ev + "_focuschanged", has));
        }
    }

    private FrameLayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        FrameLayout.LayoutParams f = p instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) p
                : p instanceof ViewGroup.MarginLayoutParams ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) p)
                : p != null ? new FrameLayout.LayoutParams(p) : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        f.gravity = Gravity.TOP | Gravity.LEFT;
        return f;
    }

    public void SetLayout(int left, int top, int width, int height) {
        FrameLayout.LayoutParams f = lp();
        f.leftMargin = left;
        f.topMargin = top;
        f.width = width;
        f.height = height;
        apply(f);
    }

    private void apply(FrameLayout.LayoutParams f) {
        View v = getObject();
        if (v instanceof ViewGroup) {
            // a panel inside a ScrollView is measured without limit: its set size becomes its minimum
            v.setMinimumWidth(Math.max(0, f.width));
            v.setMinimumHeight(Math.max(0, f.height));
        }
        v.setLayoutParams(f);
    }

    public void setLeft(int left) { FrameLayout.LayoutParams f = lp(); f.leftMargin = left; apply(f); }
    public void setTop(int top) { FrameLayout.LayoutParams f = lp(); f.topMargin = top; apply(f); }
    public void setWidth(int width) { FrameLayout.LayoutParams f = lp(); f.width = width; apply(f); }
    public void setHeight(int height) { FrameLayout.LayoutParams f = lp(); f.height = height; apply(f); }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    /** The layout is set at once; the move is shown as a slide over the given time. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // Unlike B4A, which animates the size along with the position, the new width and height
        // apply at once here and only the move slides. The view starts offset by the old position
        // minus the new one: going from left 100 to left 40 gives dx 60, so it first shows 60 px
        // to the right of its new place and then slides to it. With a duration of 0 or less, or no
        // change of left or top, the change is instant.
        int dx = getLeft() - left, dy = getTop() - top;
        SetLayout(left, top, width, height);
        View v = getObject();
        if (duration > 0 && (dx != 0 || dy != 0)) {
            v.setTranslationX(dx);
            v.setTranslationY(dy);
            v.animate().translationX(0).translationY(0).setDuration(duration);
        }
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        final View v = getObject();
        v.animate().cancel();
        if (visible) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1).setDuration(duration);
        } else
            v.animate().alpha(0).setDuration(duration).withEndAction(() -> { v.setVisibility(View.GONE); v.setAlpha(1); });
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setElevation(float e) { getObject().setElevation(e); }

    /** Keeps a rounded background's shape and changes its colour. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable)
            ((GradientDrawable) d.mutate()).setColor(color);
        else {
            GradientDrawable g = new GradientDrawable();
            g.setColor(color);
            getObject().setBackground(g);
        }
    }

    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }
    public void BringToFront() { getObject().bringToFront(); }
    public void Invalidate() { getObject().invalidate(); }
    public boolean RequestFocus() { return getObject().requestFocus(); }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
