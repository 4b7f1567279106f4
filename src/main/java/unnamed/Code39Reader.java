/*
 * Decodes a Code 39 barcode from one row of pixels. decodeRow slides a window of nine run lengths
 * across the row until findWidePattern reports the pattern 148, which the lookup maps to '*', with
 * quiet space before it. It then reads characters nine runs at a time, turning each wide/narrow
 * bit pattern into a character, until '*' appears again. The counters and result buffers are
 * instance state reused by every call, so one reader can decode only one row at a time. An
 * optional check digit is verified and removed before the text and two end points are returned.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends BarcodeReader {
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    /**
     * Nine-bit wide/narrow patterns, one for each character of ALPHABET_STRING at the same index,
     * searched in order during lookup.
     */
    public static final int[] CHARACTER_ENCODINGS = new int[]{52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
    public final StringBuilder result;
    /**
     * Run lengths of alternating bars and spaces, shared by the start search and the reading of
     * characters.
     */
    public final int[] counters;
    public final boolean usingCheckDigit;

    public Code39Reader(final boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        this.result = new StringBuilder(20);
        this.counters = new int[9];
    }

    // Returns the bit pattern of the counters if exactly three of them are wide, otherwise -1.
    public static int findWidePattern(final int[] counters) {
        final int length = counters.length;
        int maxNarrowCounter = 0;
        // Each pass raises the narrow threshold to the smallest counter above the previous one and
        // treats every larger counter as wide.
        while (true) {
            final int counterCount = counters.length;
            int minCounter = Integer.MAX_VALUE;
            for (int i = 0; i < counterCount; ++i) {
                final int counter = counters[i];
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int pattern = 0;
            int totalWideWidth = 0;
            for (int j = 0; j < length; ++j) {
                final int counter = counters[j];
                if (counter > minCounter) {
                    // Wide counters set bits from the top down, so with nine counters a wide first
                    // counter sets bit 8 (value 256).
                    pattern |= 1 << length - 1 - j;
                    ++wideCounters;
                    totalWideWidth += counter;
                }
            }
            if (wideCounters == 3) {
                for (int k = 0; k < length && wideCounters > 0; ++k) {
                    final int counter = counters[k];
                    if (counter > minCounter) {
                        --wideCounters;
                        // Rejects the pattern when one wide counter is at least half of the total
                        // wide width, so the three wide elements must be of similar size.
                        if (counter * 2 >= totalWideWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
            // Fewer than three wide counters cannot become three by raising the threshold further,
            // so the search gives up.
            if (wideCounters <= 3) {
                break;
            }
            maxNarrowCounter = minCounter;
        }
        return -1;
    }

    @Override
    public final DecodeResult decodeRow(final int rowNumber, final BitRow row, final Map hints) throws DecodeException, ChecksumException {
        final int[] counters = this.counters;
        // Clears the shared buffers left over from an earlier call.
        Arrays.fill(counters, 0);
        final StringBuilder result = this.result;
        result.setLength(0);
        final int size = row.size;
        int i = row.getNextSet(0);
        final int length = counters.length;
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = i;
        for (; i < size; i++) {
            // A pixel of the expected colour extends the current run; any other pixel starts a new
            // run.
            if (row.get(i) != isWhite) {
                ++counters[counterPosition];
            }
            else {
                // When the ninth run ends, the window is tested for the start pattern; the quiet
                // zone checked before it is half the window's width, so a window from 100 to 140
                // checks the range 80 to 100.
                if (counterPosition == length - 1) {
                    // start pattern found, it needs a quiet zone in front of it
                    if (findWidePattern(counters) == 148 && row.isRange(Math.max(0, patternStart - (i - patternStart) / 2), patternStart)) {
                        final int[] start = {patternStart, i};
                        int nextStart = row.getNextSet(start[1]);
                        final int end = row.size;
                        while (true) {
                            // Fills the counters with the nine runs starting at nextStart.
                            BarcodeReader.recordPattern(nextStart, row, counters);
                            final int pattern = findWidePattern(counters);
                            if (pattern < 0) {
                                throw DecodeException.createException();
                            }
                            int index = 0;
                            char c;
                            while (true) {
                                // No table entry matched; only the start/stop pattern 148 is
                                // accepted, as '*'.
                                if (index >= 43) {
                                    if (pattern != 148) {
                                        throw DecodeException.createException();
                                    }
                                    c = '*';
                                    break;
                                }
                                if (CHARACTER_ENCODINGS[index] == pattern) {
                                    c = ALPHABET_STRING.charAt(index);
                                    break;
                                }
                                index++;
                            }
                            result.append(c);
                            final int counterCount = counters.length;
                            int patternEnd = nextStart;
                            // patternEnd is the pixel just past the nine runs of this character.
                            for (int j = 0; j < counterCount; ++j) {
                                patternEnd += counters[j];
                            }
                            final int followingStart = row.getNextSet(patternEnd);
                            if (c == '*') {
                                // The stop character itself is dropped from the text.
                                result.setLength(result.length() - 1);
                                int patternSize = 0;
                                for (final int counter : counters) {
                                    patternSize += counter;
                                }
                                // Unless the stop pattern reaches the end of the row, the gap
                                // after it must be at least half of the pattern's width; a
                                // 40-pixel pattern needs 20 pixels before the next bar.
                                if (followingStart != end && (followingStart - nextStart - patternSize) * 2 < patternSize) {
                                    throw DecodeException.createException();
                                }
                                if (this.usingCheckDigit) {
                                    final int max = result.length() - 1;
                                    // With check digits on, an empty result has no digit to
                                    // verify.
                                    if (max < 0) {
                                        throw DecodeException.createException();
                                    }
                                    int total = 0;
                                    // The check digit is the sum of the alphabet indices of all
                                    // earlier characters, mod 43; for example, "AB" gives
                                    // 10+11=21, so it must be followed by 'L'.
                                    for (int j = 0; j < max; ++j) {
                                        total += ALPHABET_STRING.indexOf(result.charAt(j));
                                    }
                                    if (result.charAt(max) != ALPHABET_STRING.charAt(total % 43)) {
                                        throw ChecksumException.createException();
                                    }
                                    result.setLength(max);
                                }
                                // A symbol with only start and stop characters yields no text and
                                // is rejected.
                                if (result.length() == 0) {
                                    throw DecodeException.createException();
                                }
                                final String text = result.toString();
                                // The left point is the middle of the start pattern and the right
                                // point is the middle of the stop pattern, both on this row.
                                final float left = (start[1] + start[0]) / 2.0F;
                                final Point2[] points = new Point2[2];
                                final float y = rowNumber;
                                points[0] = new Point2(left, y);
                                points[1] = new Point2(patternSize / 2.0F + nextStart, y);
                                final BarcodeFormat format = BarcodeFormat.CODE_39;
                                final DecodeResult decodeResult = new DecodeResult(text, null, points, format);
                                decodeResult.putMetadata(MetadataKey.SYMBOLOGY_IDENTIFIER, "]A0");
                                return decodeResult;
                            }
                            nextStart = followingStart;
                        }
                    }
                    // No start pattern here, so the window slides forward by one bar and one
                    // space, drops the first two runs and keeps seven, and the new run then fills
                    // index 7.
                    patternStart += counters[0] + counters[1];
                    final int shifted = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                }
                else {
                    ++counterPosition;
                }
                counters[counterPosition] = 1;
                // Each change of colour flips the pixel value expected for the next run.
                isWhite ^= true;
            }
        }
        // Reaching the end of the row without a readable symbol fails the decode.
        throw DecodeException.createException();
    }
}
