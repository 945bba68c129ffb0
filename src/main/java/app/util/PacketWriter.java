/*
 * Packs byte chunks into one buffer, each chunk preceded by its length written as decimal digits,
 * so that a reader can split the chunks apart again.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

import errors.ErrorHandler;

public final class PacketWriter {
    public boolean enabled;
    public Object payload;

    // Each chunk is written as a five-digit decimal length followed by its bytes.
    public static byte[] packLengthPrefixed(byte[]... bArr) {
        // Calling with no chunks gives null rather than an empty array.
        if (bArr.length == 0) {
            return null;
        }
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            for (byte[] bArr2 : bArr) {
                // For chunks {1,2,3} and {} the output is the bytes of 00003, then 1,2,3, then
                // 00000. Lengths up to 99999 fit in five digits; larger lengths print more digits.
                dataOutputStream.write(String.format(Locale.ROOT, "%05d", Integer.valueOf(bArr2.length)).getBytes());
                dataOutputStream.write(bArr2);
            }
            dataOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            ErrorHandler.report(e);
        } finally {
            // Errors on close are swallowed so they cannot replace the result or an earlier
            // exception.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e2) {
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception e3) {
                }
            }
        }
        return bytes;
    }
}
