package jp.co.syberia.util;

import java.math.BigInteger;

/**
 * Base-62 text of a decimal POS transaction id, for the receipt barcode when the server sends no
 * posTransactionId62. The digits are 0-9, A-Z, a-z (in that order), most significant first, with
 * no padding: a 25-digit id gives at most 14 characters.
 */
public class Base62 {
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(ALPHABET.length());

    /**
     * The id must be decimal digits only; anything else throws NumberFormatException.
     */
    public static String convertBarCode(String decimalId) {
        BigInteger value = new BigInteger(decimalId);
        if (value.signum() == 0) {
            return "0";
        }
        StringBuilder builder = new StringBuilder();
        while (value.signum() > 0) {
            BigInteger[] quotientAndRemainder = value.divideAndRemainder(BASE);
            builder.append(ALPHABET.charAt(quotientAndRemainder[1].intValue()));
            value = quotientAndRemainder[0];
        }
        return builder.reverse().toString();
    }
}
