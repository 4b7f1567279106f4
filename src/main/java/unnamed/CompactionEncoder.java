/*
 * Turns a character source into base-900 codewords, appended as chars to a StringBuilder, using
 * three schemes. Text compaction has four submodes chosen by letter case and two lookup tables.
 * Byte compaction packs six bytes into five codewords, and numeric compaction converts digit
 * groups with BigInteger. Escape positions in the source are written as ECI sequences through
 * appendEci. encodeTextCompaction returns its final submode so a caller can pass it back on the
 * next call, and the lookup tables are filled once at class load and only read afterwards.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class CompactionEncoder {
    public static final byte[] decodeTableA = new byte[128];
    public static final byte[] decodeTableB = new byte[128];
    public static final byte[] textTableA = new byte[]{};

    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;
    public static final byte[] textTableB = new byte[]{};

    // Reverse lookup tables; characters without an entry stay -1.
    static {
        Arrays.fill(decodeTableA, (byte) -1);
        for (int i = 0; i < textTableA.length; i++) {
            byte b = textTableA[i];
            // Only positive bytes are indexed, so zero and negative entries never become array
            // indexes.
            if (b > 0) {
                // If a byte occurs twice in the text table, the later position overwrites the
                // earlier one, so the last occurrence wins.
                decodeTableA[b] = (byte) i;
            }
        }
        Arrays.fill(decodeTableB, (byte) -1);
        for (int i = 0; i < textTableB.length; i++) {
            byte b = textTableB[i];
            if (b > 0) {
                decodeTableB[b] = (byte) i;
            }
        }
    }

    /**
     * Walks the range once, alternating between escape positions, each written as one ECI
     * sequence, and maximal runs of ordinary characters, each byte-compacted on its own. Only a
     * run starting exactly at start gets eciMode as encodeByteCompaction's third argument; later
     * runs get 1, so only the first run can take the single-byte prefix.
     */
    public static void encodeBytes(
            final int start,
            final int length,
            final int eciMode,
            final CharSource bytes,
            final StringBuilder messageBuilder
    ) throws EncodingException2 {
        int i = start;

        // Clamping to the source length makes an oversized length stop at the last character
        // instead of reading past it.
        final int end = Math.min(start + length, bytes.length());
        while (i < end) {

            if (bytes.isEscapeAt(i)) {
                appendEci(bytes.getDigitAt(i), messageBuilder);
                i++;
                continue;
            }
            int j = i;
            while (j < end && !bytes.isEscapeAt(j)) {
                j++;
            }
            int l = j - i;
            if (l > 0) {
                byte[] sublist = new byte[l];
                for (int k = i; k < j; k++) {
                    // The cast keeps only the low eight bits of each char, so characters above 255
                    // lose their high bits.
                    sublist[k - i] = (byte) bytes.charAt(k);
                }
                encodeByteCompaction(sublist, l, i == start ? eciMode : 1, messageBuilder);
            }
            i = j;
        }
    }

    public static boolean isUpperOrSpace(final char chr) {
        return chr == ' ' || chr >= 'A' && chr <= 'Z';
    }

    /**
     * Builds base-30 values in subText for length characters from start, switching submodes as
     * needed, then packs them into codewords. Mode 0 is upper case, 1 is lower case, 2 uses
     * decodeTableA, and any other value uses decodeTableB. The submode in effect at the end is
     * returned.
     */
    public static int encodeTextCompaction(final int start, final int length, int mode, final CharSource messageString, final StringBuilder messageBuilder) throws EncodingException2 {

        final int len = length;
        final StringBuilder subText = new StringBuilder(length);
        final byte[] decodeTable = decodeTableA;
        final byte[] decodeTable2 = decodeTableB;
        int i = 0;
        while (true) {
            if (messageString.isEscapeAt(start + i)) {
                appendEci(messageString.getDigitAt(start + i), messageBuilder);
                i++;
                continue;
            }
            final char chr = messageString.charAt(start + i);
            // A latch changes the mode and re-reads the same character; a shift emits it in place.
            switch (mode) {
                case 0: {
                    if (isUpperOrSpace(chr)) {
                        // Space is value 26 in both letter submodes, and a letter maps to 0
                        // through 25 by subtracting the base of its case, so 'C' gives 2.
                        if (chr == 32) {
                            subText.append('\u001a');
                        } else {
                            subText.append((char) (chr - 65));
                        }
                    } else if (isLowerOrSpace(chr)) {
                        // There is no i++ on this path: the loop restarts on the same character,
                        // now in mode 1.
                        subText.append('\u001b');
                        mode = 1;
                        continue;
                    } else if (decodeTable[chr] != -1) {
                        subText.append('\u001c');
                        mode = 2;
                        continue;
                    } else {
                        // A character outside both letter ranges and table A is emitted as value
                        // 29 followed by its table-B value, and the mode does not change.
                        subText.append('\u001d');
                        subText.append((char) decodeTable2[chr]);
                    }
                    break;
                }
                case 1: {
                    if (isLowerOrSpace(chr)) {
                        if (chr == 32) {
                            subText.append('\u001a');
                        } else {
                            subText.append((char) (chr - 97));
                        }
                    } else if (isUpperOrSpace(chr)) {
                        // In lower mode an upper-case letter is shifted rather than latched: value
                        // 27 precedes it and the mode stays 1, so "aBc" yields 0, 27, 1, 2.
                        subText.append('\u001b');
                        subText.append((char) (chr - 65));
                    } else if (decodeTable[chr] != -1) {
                        subText.append('\u001c');
                        mode = 2;
                        continue;
                    } else {
                        subText.append('\u001d');
                        subText.append((char) decodeTable2[chr]);
                    }
                    break;
                }
                case 2: {
                    if (decodeTable[chr] != -1) {
                        subText.append((char) decodeTable[chr]);
                    } else if (isUpperOrSpace(chr)) {
                        subText.append('\u001c');
                        mode = 0;
                        continue;
                    } else if (isLowerOrSpace(chr)) {
                        subText.append('\u001b');
                        mode = 1;
                        continue;
                    } else if (start + i + 1 < len && !messageString.isEscapeAt(start + i + 1) && decodeTable2[messageString.charAt(start + i + 1)] != -1) {
                        subText.append('\u0019');
                        mode = 3;
                        continue;
                    } else {
                        subText.append('\u001d');
                        subText.append((char) decodeTable2[chr]);
                    }
                    break;
                }
                default: {
                    if (decodeTable2[chr] != -1) {
                        subText.append((char) decodeTable2[chr]);
                    } else {
                        // Value 29 in this submode returns to mode 0, and the character is read
                        // again there.
                        subText.append('\u001d');
                        mode = 0;
                        continue;
                    }
                    break;
                }
            }
            i++;
            if (i >= len) {
                // Pack pairs of values into one codeword (base 30), padding an odd tail with 29.
                final int subTextLength = subText.length();
                char byteBuffer = '\0';
                for (int j = 0; j < subTextLength; j++) {
                    if (j % 2 != 0) {
                        // A pair v1, v2 becomes v1 * 30 + v2, so values 1, 2, 3 give 32 for the
                        // first pair, and the lone 3 becomes 3 * 30 + 29 = 119.
                        byteBuffer = (char) (subText.charAt(j) + byteBuffer * 30);
                        messageBuilder.append(byteBuffer);
                    } else {
                        byteBuffer = subText.charAt(j);
                    }
                }
                if (subTextLength % 2 != 0) {
                    byteBuffer = (char) (byteBuffer * 30 + 29);
                    messageBuilder.append(byteBuffer);
                }
                // Returns the submode reached after the last character, so a caller can pass it
                // back as mode on the next call.
                return mode;
            }
        }
    }

    public static boolean isLowerOrSpace(final char chr) {
        return chr == ' ' || chr >= 'a' && chr <= 'z';
    }

    /**
     * Picks one of three prefix codewords by range. Values below 900 take one data codeword.
     * Values below 810900 take two, eci / 900 - 1 and eci % 900, so 1000 gives 0 and 100. The next
     * 900 values take one codeword, 810900 - eci. Anything from 811800 up throws
     * EncodingException2.
     */
    public static void appendEci(final int eci, final StringBuilder result)
            throws EncodingException2 {
        if (eci >= 0 && eci < 900) {
            result.append('\u039f');
            result.append((char) eci);
        } else if (eci < 810900) {
            result.append('\u039e');
            result.append((char) (eci / 900 - 1));
            result.append((char) (eci % 900));
        } else if (eci < 811800) {
            result.append('\u039d');
            result.append((char) (810900 - eci));
        } else {
            throw new EncodingException2(StringUtil.concat(eci, "ECI number not in valid range from 0..811799, but was "));
        }
    }

    /**
     * The prefix codeword is chosen first: a single byte with byteIndex 0 takes one, a length
     * divisible by six takes another, and any other case takes a third. Full six-byte groups are
     * then packed, and the remaining bytes, at most five, are written one per codeword as unsigned
     * values 0 to 255.
     */
    public static void encodeByteCompaction(final byte[] byteArray,
                                            final int byteLength,
                                            final int byteIndex,
                                            final StringBuilder messageBuilder) {
        if (byteLength == 1 && byteIndex == 0) {
            messageBuilder.append('\u0391');
        } else if (byteLength % 6 == 0) {
            messageBuilder.append('\u039c');
        } else {
            messageBuilder.append('\u0385');
        }
        int index = 0;
        if (byteLength >= 6) {
            // Every group of six bytes becomes five base-900 codewords.
            char[] tempChars = new char[5];
            while (byteLength - index >= 6) {
                // Six bytes form a 48-bit big-endian value, which is below 900^5, so five base-900
                // digits hold it exactly and the long cannot overflow.
                long t = 0;

                for (int i = 0; i < 6; i++) {
                    t <<= 8;
                    t += byteArray[index + i] & 0xff;
                }

                for (int i = 0; i < 5; i++) {
                    tempChars[i] = (char) (t % 900);
                    t /= 900;
                }

                // The digits were produced least significant first, so they are appended in
                // reverse to put the most significant codeword first.
                for (int i = tempChars.length - 1; i >= 0; i--) {
                    messageBuilder.append(tempChars[i]);
                }
                index += 6;
            }
        }
        while (index < byteLength) {
            messageBuilder.append((char) (byteArray[index] & 0xff));
            index++;
        }
    }

    /**
     * Converts the digits in groups of at most 44, each group into base-900 codewords written most
     * significant first.
     */
    public static void encodeNumeric(final CharSource messageString,
                                     final int start,
                                     final int length,
                                     final StringBuilder messageBuilder) {
        final StringBuilder tempString = new StringBuilder(length / 3 + 1);
        BigInteger divisor = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        int subGroupStart = 0;
        while (subGroupStart < length) {
            tempString.setLength(0);
            final int subGroupEnd = Math.min(44, length - subGroupStart);

            // The leading 1 preserves leading zeros: "000" becomes 1000, which is 1 * 900 + 100,
            // so the codewords are 1 then 100.
            final String preNum = "1" + messageString.subSequence(start + subGroupStart, start + subGroupStart + subGroupEnd);

            // BigInteger throws NumberFormatException if the range contains any character that is
            // not a digit.
            BigInteger preNumInt = new BigInteger(preNum);
            do {
                tempString.append((char) preNumInt.mod(divisor).intValue());
                preNumInt = preNumInt.divide(divisor);
            } while (!preNumInt.equals(zero));

            for (int i = tempString.length() - 1; i >= 0; i--) {
                messageBuilder.append(tempString.charAt(i));
            }
            subGroupStart += subGroupEnd;
        }
    }


}
