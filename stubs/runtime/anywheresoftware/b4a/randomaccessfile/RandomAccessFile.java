// Stands in for B4A's RandomAccessFile: objects stored encrypted (AES, key = SHA-256 of the password) at a file position; plain Java, no Android calls.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.ObjectWrapper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An encrypted object is stored as: int n, then n bytes = a 16-byte IV followed by the
 * AES/CBC/PKCS5 cipher text of the object's Java serialization. A wrapper (b4a Map, List) is
 * stored as its java.util object, so reading gives back a java.util.Map or java.util.List.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public void WriteEncryptedObject(Object value, String password, long position) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value instanceof ObjectWrapper ? ((ObjectWrapper<?>) value).getObject() : value);
        out.close();
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(bytes.toByteArray());
        file.seek(position);
        file.writeInt(iv.length + data.length);
        file.write(iv);
        file.write(data);
    }

    /** Throws when the password is wrong or the data is damaged. */
    public Object ReadEncryptedObject(String password, long position) throws Exception {
        file.seek(position);
        byte[] all = new byte[file.readInt()];
        file.readFully(all);
        byte[] iv = java.util.Arrays.copyOf(all, 16);
        byte[] data = cipher(Cipher.DECRYPT_MODE, password, iv).doFinal(all, 16, all.length - 16);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
        Object o = in.readObject();
        in.close();
        return o;
    }

    public void Close() throws IOException { file.close(); }
}
