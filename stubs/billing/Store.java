// Stand-in for the app store's billing service, which cannot be had here. It answers every
// purchase unpaid; only a test's own call to setPaidForTest makes it complete purchases, each with
// signed data naming the product and a signature that the game server stand-in checks.
package billing;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Store {
    private static boolean paid;

    /** A completed purchase. */
    public static final class Receipt {
        public final String signedData;
        public final String signature;

        Receipt(String signedData, String signature) {
            this.signedData = signedData;
            this.signature = signature;
        }
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /** The receipt of the purchase, or null when it was not paid. */
    public static Receipt purchase(Context context, String productId) {
        if (!paid) {
            return null;
        }
        String signedData = "{\"productId\":\"" + productId + "\",\"orderId\":\"" + System.nanoTime() + "\"}";
        return new Receipt(signedData, sign(signedData));
    }

    /** The signature that the store gives this signed data. */
    public static String sign(String signedData) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(("store:" + signedData).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
