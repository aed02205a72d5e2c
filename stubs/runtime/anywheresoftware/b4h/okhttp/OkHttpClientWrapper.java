// Stands in for B4A's OkHttp wrapper: runs requests on OkHttp and raises their results as events on the main thread.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build());
    }

    private void raise(final BA ba, final String event, final Object... args) {
        BA.handler.post(() -> ba.raiseEvent(OkHttpClientWrapper.this, event, args));
    }

    /** Sends the request; raises <event>_ResponseSuccess(response, taskId) or _ResponseError(response, reason, statusCode, taskId). */
    public boolean Execute(BA ba, OkHttpRequest request, int taskId) {
        return ExecuteCredentials(ba, request, taskId, "", "");
    }

    public boolean ExecuteCredentials(final BA ba, OkHttpRequest request, final int taskId, String userName, String password) {
        Request.Builder b = request.build();
        if (userName.length() > 0)
            b.header("Authorization", Credentials.basic(userName, password));
        getObject().newCall(b.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                raise(ba, eventName + "_responseerror", null, e.toString(), -1, taskId);
            }

            @Override
            public void onResponse(Call call, Response r) {
                OkHttpResponse res = new OkHttpResponse();
                res.setObject(r);
                if (r.isSuccessful())
                    raise(ba, eventName + "_responsesuccess", res, taskId);
                else
                    raise(ba, eventName + "_responseerror", res, r.code() + " " + r.message(), r.code(), taskId);
            }
        });
        return true;
    }

    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        private String method = "GET", contentType;
        private byte[] body;

        private void init(String url, String method, byte[] body) {
            setObject(new Request.Builder().url(url));
            this.method = method;
            this.body = body;
            contentType = null;
        }

        public void InitializeGet(String url) { init(url, "GET", null); }
        public void InitializeHead(String url) { init(url, "HEAD", null); }
        public void InitializePost2(String url, byte[] data) { init(url, "POST", data); }
        public void SetContentType(String contentType) { this.contentType = contentType; }

        Request.Builder build() {
            return getObject().method(method, body == null ? null
                    : RequestBody.create(MediaType.parse(contentType != null ? contentType : "application/octet-stream"), body));
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        public long getContentLength() { return getObject().body().contentLength(); }
        public void Release() { getObject().close(); }

        /** Copies the body into out on a background thread, then raises <eventName>_StreamFinish(success, taskId). */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOut, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            final Response r = getObject();
            new Thread(() -> {
                Exception error = null;
                try (InputStream in = r.body().byteStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; )
                        out.write(buf, 0, n);
                    if (closeOut)
                        out.close();
                } catch (Exception e) {
                    error = e;
                }
                r.close();
                final Exception fe = error;
                BA.handler.post(() -> {
                    if (fe != null)
                        ba.setLastException(fe);
                    ba.raiseEvent(OkHttpResponse.this, event, fe == null, taskId);
                });
            }).start();
        }
    }
}
