// Stands in for the AriaMultiThreadDownload library: HTTP downloads on background threads (resumed from a partial file), raising AriaMultiThreadDownload_OnProgress/_OnCompleted/_OnFailed on the main thread.
package ariagp.amin.shahedi;

import anywheresoftware.b4a.BA;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps one Task thread per tag; Download stops any earlier task under that tag and starts a new
 * one on a single connection, which resumes from the file's current length with a Range request,
 * restarts from zero when the server does not answer 206, and treats 416 as already done. Progress
 * goes to the main thread at most every 500 ms with bytes done, total, percent and bytes per
 * second; events from a task stopped by Pause or Delete are dropped, even ones already posted.
 */
public class AriaMultiThreadDownload {
    private BA ba;
    private final HashMap<String, Task> tasks = new HashMap<>();

    public void Initialize(BA ba, AriaMultiThreadDownloadConfiguration configuration) { this.ba = ba; }

    /** Starts (or restarts) the download of the request's URL into its folder and name under the tag. */
    public void Download(AriaMultiThreadDownloadRequest request, String tag) {
        Pause(tag);
        Task t = new Task(new java.io.File(request.folder, request.name), request.url);
        tasks.put(tag, t);
        t.start();
    }

    public boolean IsRunning(String tag) {
        Task t = tasks.get(tag);
        return t != null && !t.stopped && t.isAlive();
    }

    /** Stops the transfer; the partial file stays, and a later Download goes on from it. */
    public void Pause(String tag) {
        Task t = tasks.get(tag);
        if (t != null)
            t.stopped = true;
    }

    /** Stops the transfer and forgets the task; the file is left as it is. */
    public void Delete(String tag) {
        Pause(tag);
        tasks.remove(tag);
    }

    public DownloadInfo GetDownloadInfo(String tag) {
        Task t = tasks.get(tag);
        return new DownloadInfo(t == null ? 0 : t.total);
    }

    public Utils getUtils() { return new Utils(); }

    private class Task extends Thread {
        final java.io.File file;
        final String url;
        volatile boolean stopped;
        volatile long total;

        Task(java.io.File file, String url) {
            this.file = file;
            this.url = url;
        }

        /** Raises the event on the main thread unless the task was stopped meanwhile. */
        private void raise(String event, Object... args) {
            BA.handler.post(() -> {
                if (!stopped)
                    ba.raiseEvent(AriaMultiThreadDownload.this, "AriaMultiThreadDownload_" + event, args);
            });
        }

        @Override
        public void run() {
            try {
                long done = file.length();
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                if (done > 0)
                    c.setRequestProperty("Range", "bytes=" + done + "-");
                int code = c.getResponseCode();
                if (code == 416) { // the partial file is already whole
                    total = done;
                    raise("OnCompleted");
                    return;
                }
                if (code >= 400)
                    throw new IOException("HTTP " + code + " " + c.getResponseMessage());
                if (code != HttpURLConnection.HTTP_PARTIAL)
                    done = 0;
                long length = c.getContentLengthLong();
                total = length < 0 ? -1 : done + length;
                long lastTime = System.currentTimeMillis(), lastDone = done;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                    byte[] buf = new byte[16384];
                    for (int n; !stopped && (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 500) {
                            raise("OnProgress", done, total, (int) (total > 0 ? done * 100 / total : 0), (done - lastDone) * 1000 / (now - lastTime));
                            lastTime = now;
                            lastDone = done;
                        }
                    }
                }
                if (!stopped) { // the last progress, then the completion
                    long now = Math.max(System.currentTimeMillis(), lastTime + 1);
                    raise("OnProgress", done, total, (int) (total > 0 ? done * 100 / total : 100), (done - lastDone) * 1000 / (now - lastTime));
                    raise("OnCompleted");
                }
            } catch (Exception e) {
                raise("OnFailed", (e instanceof SocketTimeoutException ? "timeout: " : "") + e);
            }
        }
    }

    public static class DownloadInfo {
        private final long length;

        DownloadInfo(long length) { this.length = length; }

        /** The full size in bytes, -1 while unknown. */
        public long getLength() { return length; }
    }

    public static class Utils {
        public String CalcSize_EN(long bytes) {
            if (bytes < 1024)
                return bytes + " B";
            if (bytes < 1024 * 1024)
                return String.format(Locale.US, "%.2f KB", bytes / 1024.0);
            if (bytes < 1024L * 1024 * 1024)
                return String.format(Locale.US, "%.2f MB", bytes / (1024.0 * 1024));
            return String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024 * 1024));
        }

        public boolean IsValidUrl(String url) {
            try {
                String p = new URL(url).getProtocol();
                return p.equals("http") || p.equals("https");
            } catch (IOException e) {
                return false;
            }
        }
    }
}
