// Stands in for B4A's streams.File: file access by folder and name; the assets folder is read through the AssetManager.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

public class File {
    /** The folder name that stands for the app's assets. */
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
    public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().toString(); }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    public static boolean Exists(String dir, String fileName) {
        if (!ASSETS.equals(dir))
            return new java.io.File(dir, fileName).exists();
        try {
            open(dir, fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }
    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }
    public static long Size(String dir, String fileName) { return new java.io.File(dir, fileName).length(); }
    public static boolean IsDirectory(String dir, String fileName) { return new java.io.File(dir, fileName).isDirectory(); }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(open(dir, fileName));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    /** Copies all of in into out and closes in; out stays open. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        in.close();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
        Copy2(open(dirSource, fileSource), out);
        out.close();
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Copy2(open(dir, fileName), out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    /** The file's lines as a List of strings. */
    @SuppressWarnings("unchecked")
    public static List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.setObject(new ArrayList<Object>());
        BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; )
            list.Add(line);
        r.close();
        return list;
    }

    /** Writes the map's keys and values as text, in java.util.Properties form. */
    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties p = new Properties();
        for (Object e : map.getObject().entrySet())
            p.setProperty(String.valueOf(((java.util.Map.Entry<?, ?>) e).getKey()), String.valueOf(((java.util.Map.Entry<?, ?>) e).getValue()));
        OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
        p.store(out, null);
        out.close();
    }

    /** Reads a file written by WriteMap; keys and values come back as strings. */
    @SuppressWarnings("unchecked")
    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties p = new Properties();
        InputStream in = open(dir, fileName);
        p.load(in);
        in.close();
        Map map = new Map();
        map.Initialize();
        for (String k : p.stringPropertyNames())
            map.Put(k, p.getProperty(k));
        return map;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int startOffset, int maxCount) {
            setObject(new ByteArrayInputStream(buffer, startOffset, maxCount));
        }

        public void Close() throws IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int startSize) { setObject(new ByteArrayOutputStream(startSize)); }
        public byte[] ToBytesArray() { return ((ByteArrayOutputStream) getObject()).toByteArray(); }
        public void WriteBytes(byte[] buffer, int startOffset, int length) throws IOException { getObject().write(buffer, startOffset, length); }
        public void Close() throws IOException { getObject().close(); }
    }
}
