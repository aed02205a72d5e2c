// Stands in for the RichString library: text styled between pairs of marker strings, on SpannableStringBuilder.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.function.Supplier;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) { setObject(new SpannableStringBuilder(text)); }

        /**
         * Removes each pair of markers and styles the text between them; returns the number of
         * pairs. An unpaired last marker stays.
         */
        private int style(String marker, Supplier<Object> span) {
            SpannableStringBuilder s = getObject();
            int n = marker.length(), count = 0, from = 0;
            while (true) {
                int a = s.toString().indexOf(marker, from);
                int b = a < 0 ? -1 : s.toString().indexOf(marker, a + n);
                if (b < 0)
                    return count;
                s.delete(b, b + n);
                s.delete(a, a + n);
                from = b - n;
                if (from > a)
                    s.setSpan(span.get(), a, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                count++;
            }
        }

        public int BackColor2(final int color, String marker) { return style(marker, () -> new BackgroundColorSpan(color)); }
        public int Color2(final int color, String marker) { return style(marker, () -> new ForegroundColorSpan(color)); }
        public int RelativeSize2(final float proportion, String marker) { return style(marker, () -> new RelativeSizeSpan(proportion)); }
    }
}
