// Stands in for B4A's CountingStreams: an output stream that counts the bytes written through it.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingStreams {
    public static class CountingOutput extends AbsObjectWrapper<OutputStream> {
        private volatile long count;

        public void Initialize(final OutputStream target) {
            setObject(new FilterOutputStream(target) {
                @Override
                public void write(int b) throws IOException { out.write(b); count++; }

                @Override
                public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); count += len; }
            });
        }

        public long getCount() { return count; }
        public void Close() throws IOException { getObject().close(); }
    }
}
