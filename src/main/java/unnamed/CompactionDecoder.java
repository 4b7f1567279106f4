/*
 * Decodes barcode codewords into decodedOutput: values below 900 are data and 900 and above are
 * mode codes. decodeTextCompaction splits each data codeword into two base-30 values and buffers
 * them. It then hands them to nextToUpper, which maps them through latched and shifted sub-modes
 * to characters. An ECI code flushes the buffer early and carries the latched mode forward.
 * decodeByteCompaction gathers up to 15 codewords at a time and turns each group into decimal
 * digits through decodeBase900toBase10 and the precomputed powers of 900. Both decoders stop at a
 * mode code and return its index.
 */
package unnamed;

import java.math.BigInteger;

public abstract class CompactionDecoder {

    // Characters of the punctuation sub-mode
    public static final char[] punctChars = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();
    // Characters of the mixed sub-mode
    public static final char[] mixedChars = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();
    /**
     * Holds 900^0 through 900^15, filled by the static block below. decodeBase900toBase10 indexes
     * it with count - i - 1, so a group of 15 codewords needs powers up to 900^14.
     */
    public static final BigInteger[] base900Powers = new BigInteger[16];

    static {
        base900Powers[0] = BigInteger.ONE;
        BigInteger nineHundred = BigInteger.valueOf(900);
        base900Powers[1] = nineHundred;
        for (int i = 2; i < base900Powers.length; i++) {
            base900Powers[i] = base900Powers[i - 1].multiply(nineHundred);
        }
    }

    /**
     * Decodes the text compaction portion of the barcode and returns the index after it.
     */
    public static int decodeTextCompaction(
            int[] codewords, int start, ObjectPool3 decodedOutput)
            throws FormatException {
        // codewords[0] holds the end index of the data, and each remaining codeword can expand to
        // two values. Twice the remaining count therefore bounds both buffers; for example,
        // codewords[0] = 10 and start = 4 gives 12 slots.
        int length = (codewords[0] - start) * 2;
        int[] textCompactionData = new int[length];
        int[] byteCompactionData = new int[length];
        int i = start;
        boolean end = false;
        int index = 0;
        // Sub-modes: 1 alpha, 2 lower, 3 mixed, 4 punctuation, 5 alpha shift, 6 punctuation shift
        int subMode = 1;
        while (i < codewords[0] && !end) {
            int code = codewords[i];
            if (code < 900) {
                // Each codeword holds two base-30 values
                textCompactionData[index] = code / 30;
                textCompactionData[index + 1] = code % 30;
                index += 2;
                i++;
            } else {
                switch (code) {
                    case 900:
                        // 900 is kept as a value of its own so nextToUpper latches back to alpha
                        // at exactly this position.
                        textCompactionData[index] = 900;
                        index++;
                        i++;
                        break;
                    case 913:
                        // Single byte shift
                        textCompactionData[index] = 913;
                        // The byte is stored in the parallel array at the same index, where
                        // nextToUpper reads it when it meets the 913 marker; two codewords are
                        // consumed.
                        byteCompactionData[index] = codewords[i + 1];
                        index++;
                        i += 2;
                        break;
                    case 927:
                        // ECI: flush what was collected so far, then switch the character set
                        subMode = nextToUpper(textCompactionData, byteCompactionData, index, decodedOutput, subMode);
                        decodedOutput.setEci(codewords[i + 1]);
                        i += 2;
                        // Skipping the ECI value can move i past the end index; that case fails
                        // with FormatException.
                        if (i > codewords[0]) {
                            throw FormatException.create();
                        }
                        // Everything before the ECI was already appended, so the buffers are
                        // resized for the codewords left and index restarts at 0.
                        length = (codewords[0] - i) * 2;
                        textCompactionData = new int[length];
                        byteCompactionData = new int[length];
                        index = 0;
                        break;
                    case 901:
                    case 902:
                    case 922:
                    case 923:
                    case 924:
                    case 928:
                        // These mode codes stop text decoding without advancing i, so the returned
                        // index points at that codeword for the caller.
                        end = true;
                        break;
                    default:
                        // Any other code of 900 or above is skipped.
                        i++;
                        break;
                }
            }
        }
        // Final flush of the values collected since start or since the last ECI; the returned mode
        // is not needed here.
        nextToUpper(textCompactionData, byteCompactionData, index, decodedOutput, subMode);
        return i;
    }

    /**
     * Appends the characters of the collected text compaction values and returns the latched
     * sub-mode to continue with.
     */
    public static int nextToUpper(int[] textCompactionData, int[] byteCompactionData, int length,
            ObjectPool3 decodedOutput, int mode) {
        // latchedMode survives shifts and is what the method returns. subMode is the mode for the
        // current value and differs from latchedMode only during a one-value shift.
        // priorToShiftMode records where a shift goes back to.
        int latchedMode = mode;
        int subMode = mode;
        int priorToShiftMode = subMode;
        for (int i = 0; i < length; i++) {
            int code = textCompactionData[i];
            // 0 means the value produced no character, so only a non-zero ch is appended after the
            // switch.
            char ch = 0;
            switch (EnumOrdinals.ordinal(subMode)) {
                case 0: // alpha
                    if (code < 26) {
                        // Adding 65 maps 0 to 25 onto 'A' to 'Z'; 26 is a space, and 27 to 29
                        // change modes.
                        ch = (char) (code + 65);
                    } else {
                        switch (code) {
                            case 26:
                                ch = ' ';
                                break;
                            case 27:
                                // A latch sets both variables, so the mode persists and is also
                                // returned. Example: the values 27 then 0 give 'a'.
                                latchedMode = 2;
                                subMode = 2;
                                break;
                            case 28:
                                latchedMode = 3;
                                subMode = 3;
                                break;
                            case 29:
                                // A shift changes only subMode for the next value and saves the
                                // mode to come back to.
                                priorToShiftMode = subMode;
                                subMode = 6;
                                break;
                            case 900:
                                latchedMode = 1;
                                subMode = 1;
                                break;
                            case 913:
                                // 913 appends the byte stored at the same index by
                                // decodeTextCompaction, bypassing the character tables.
                                decodedOutput.appendChar((char) byteCompactionData[i]);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 1: // lower
                    if (code < 26) {
                        // Adding 97 maps 0 to 25 onto 'a' to 'z'.
                        ch = (char) (code + 97);
                    } else {
                        switch (code) {
                            case 26:
                                ch = ' ';
                                break;
                            case 27:
                                priorToShiftMode = subMode;
                                // In lower mode, 27 is a one-value shift, so a single uppercase
                                // letter can be written without leaving lower.
                                subMode = 5;
                                break;
                            case 28:
                                latchedMode = 3;
                                subMode = 3;
                                break;
                            case 29:
                                priorToShiftMode = subMode;
                                subMode = 6;
                                break;
                            case 900:
                                latchedMode = 1;
                                subMode = 1;
                                break;
                            case 913:
                                decodedOutput.appendChar((char) byteCompactionData[i]);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 2: // mixed
                    if (code < 25) {
                        // mixedChars has 25 entries, so values 0 to 24 index it directly; 25
                        // latches to punctuation.
                        ch = mixedChars[code];
                    } else {
                        switch (code) {
                            case 25:
                                latchedMode = 4;
                                subMode = 4;
                                break;
                            case 26:
                                ch = ' ';
                                break;
                            case 27:
                                latchedMode = 2;
                                subMode = 2;
                                break;
                            case 28:
                                latchedMode = 1;
                                subMode = 1;
                                break;
                            case 29:
                                priorToShiftMode = subMode;
                                subMode = 6;
                                break;
                            case 900:
                                latchedMode = 1;
                                subMode = 1;
                                break;
                            case 913:
                                decodedOutput.appendChar((char) byteCompactionData[i]);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 3: // punctuation
                    if (code < 29) {
                        // punctChars has 29 entries, covering values 0 to 28; 29 or 900 latches
                        // back to alpha.
                        ch = punctChars[code];
                    } else if (code == 29 || code == 900) {
                        latchedMode = 1;
                        subMode = 1;
                    } else if (code == 913) {
                        decodedOutput.appendChar((char) byteCompactionData[i]);
                    }
                    break;
                case 4: // alpha shift
                    if (code < 26) {
                        ch = (char) (code + 65);
                        // After one character the shift ends, and subMode returns to the saved
                        // mode; latchedMode was never changed.
                        subMode = priorToShiftMode;
                    } else if (code == 26) {
                        ch = ' ';
                        subMode = priorToShiftMode;
                    } else {
                        // 900 ends the shift into alpha; any other value ends the shift without
                        // output.
                        subMode = code == 900 ? 1 : priorToShiftMode;
                    }
                    break;
                case 5: // punctuation shift
                    if (code < 29) {
                        ch = punctChars[code];
                        subMode = priorToShiftMode;
                    } else if (code == 29 || code == 900) {
                        // 29 or 900 moves subMode to alpha without touching latchedMode, so the
                        // returned mode is still the one from before the shift.
                        subMode = 1;
                    } else {
                        if (code == 913) {
                            decodedOutput.appendChar((char) byteCompactionData[i]);
                        }
                        subMode = priorToShiftMode;
                    }
                    break;
                default:
                    break;
            }
            if (ch != 0) {
                // Append ASCII value
                decodedOutput.appendChar(ch);
            }
        }
        // Returned so that decodeTextCompaction can continue after an ECI in the latched mode.
        return latchedMode;
    }

    /**
     * Reads the first count codewords as one base-900 number, most significant first, and returns
     * its decimal digits without a required leading '1'. Example: [2, 100] gives 2*900+100 = 1900,
     * returned as "900"; [1, 5] gives 905 and fails.
     */
    public static String decodeBase900toBase10(int[] codewords, int count)
            throws FormatException {
        BigInteger result = BigInteger.ZERO;
        for (int i = 0; i < count; i++) {
            result = result.add(base900Powers[count - i - 1].multiply(BigInteger.valueOf(codewords[i])));
        }
        String resultString = result.toString();
        // A result that does not begin with '1' is rejected; a zero total gives "0" and fails too.
        if (resultString.charAt(0) != '1') {
            throw FormatException.create();
        }
        return resultString.substring(1);
    }

    /**
     * Gathers codewords below 900 into groups of at most 15 and appends each group's digits to
     * decodedOutput.output, which must be a StringBuilder. Returns the index where decoding
     * stopped.
     */
    public static int decodeByteCompaction(int[] codewords, int start, ObjectPool3 decodedOutput) throws FormatException {
        int i = start;
        boolean end = false;
        int[] data = new int[15];
        int count = 0;
        while (i < codewords[0] && !end) {
            int code = codewords[i];
            // When the current codeword is the last one before codewords[0], end is set now, so
            // the group is flushed in this same iteration.
            if (i + 1 == codewords[0]) {
                end = true;
            }
            if (code < 900) {
                data[count] = code;
                count++;
                i++;
            } else {
                switch (code) {
                    case 900:
                    case 901:
                    case 922:
                    case 923:
                    case 924:
                    case 927:
                    case 928:
                        // These codes stop the loop without advancing i. 902 and any other code
                        // are skipped, and 902 also forces a flush below.
                        end = true;
                        break;
                    default:
                        i++;
                        break;
                }
            }
            // Flush after every 15 codewords, on code 902, or at the end
            if ((count % 15 == 0 || code == 902 || end) && count > 0) {
                // count % 15 == 0 with count > 0 means data is full and must be emptied before a
                // 16th value would overflow it. Example: 20 codewords flush as 15 and then 5.
                String str = decodeBase900toBase10(data, count);
                ((StringBuilder) decodedOutput.output).append(str);
                count = 0;
            }
        }
        return i;
    }
}
