// Stand-in for the vendor credential library, whose native code hands the app the key of the
// server's AES payloads. Here the key is derived from the package name (SHA-256, first 16 hex
// digits), the same way the server stand-in derives it.
package google.encryp.credential;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Verify {
    private Verify() {
    }

    public static String a(Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                key.append(String.format("%02x", digest[i]));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
