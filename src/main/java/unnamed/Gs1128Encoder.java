/*
 * Writes a GTIN element string: the identifier (01), a fixed leading 9, twelve digits read from a
 * bit row in four blocks, and a mod-10 check digit.
 */
package unnamed;

public abstract class Gs1128Encoder extends BaseNode {

    // Appends four three-digit blocks, then a mod-10 check digit over the 13 digits from start
    public final void appendCheckDigit(StringBuilder sb, int value, int start) {
        // Each pass reads a number at position value + i*10 and left-pads it with zeros to three
        // digits, so 7 is written as 007 and 42 as 042.
        for (int i = 0; i < 4; i++) {
            int digit = ObjectPool3.extractNumericValue(value + i * 10, 10, (BitRow) ((ObjectPool3) decoder).bits);
            if (digit / 100 == 0) {
                sb.append('0');
            }
            if (digit / 10 == 0) {
                sb.append('0');
            }
            sb.append(digit);
        }
        int total = 0;
        // Digits at even offsets from start are weighted 3 and odd ones 1. A weighted sum of 87
        // gives check 10 - 7 = 3, while a sum ending in 0 gives 10, which becomes 0.
        for (int j = 0; j < 13; j++) {
            int digit = sb.charAt(j + start) - '0';
            if ((j & 1) == 0) {
                digit *= 3;
            }
            total += digit;
        }
        int check = 10 - total % 10;
        if (check == 10) {
            check = 0;
        }
        sb.append(check);
    }

    public final void appendGtin(int value, StringBuilder sb) {
        sb.append("(01)");
        int start = sb.length();
        // This 9 and the twelve digits that follow form the 13 digits the check loop reads from
        // start.
        sb.append('9');
        appendCheckDigit(sb, value, start);
    }

    public Gs1128Encoder(BitRow config) {
        super(config);
    }
}
