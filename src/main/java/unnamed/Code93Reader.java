/*
 * Reads one Code 93 barcode from a row of bits. decodeRow slides a six-width window along the row
 * until it matches the '*' start pattern. It then decodes each six-width group through
 * CHARACTER_ENCODINGS into ALPHABET_STRING until a second '*' appears. Next it verifies and drops
 * the two check characters with checkChecksum and expands a-to-d shift pairs. It returns the text
 * with two end points. The counters and decodedText buffers are reused, so one instance must not
 * decode two rows at once.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class Code93Reader extends BarcodeReader {
   /**
    * The character at index i is the one whose pattern is CHARACTER_ENCODINGS[i]; that index is
    * also its checksum value.
    */
   public static final char[] ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();
   public static final int[] CHARACTER_ENCODINGS = {276, 328, 324, 322, 296, 292, 290, 336, 274, 266, 424, 420, 418, 404, 402, 394,
           360, 356, 354, 308, 282, 344, 332, 326, 300, 278, 436, 434, 428, 422, 406, 410, 364, 358, 310, 314, 302,
           468, 466, 458, 366, 374, 430, 294, 474, 470, 306, 350};
   /**
    * The '*' entry at index 47 marks both start and stop.
    */
   public static final int ASTERISK_ENCODING = CHARACTER_ENCODINGS[47];
   public final StringBuilder decodedText = new StringBuilder(20);
   /**
    * Six widths per symbol, alternating bar and space, beginning with a bar.
    */
   public final int[] counters = new int[6];

   /**
    * Each width is scaled to whole modules out of 9 and must be 1 to 4. Bars (even indexes) add
    * that many 1 bits and spaces add 0 bits. Example: {1,1,1,1,1,4} gives 101010000, i.e. 336,
    * while a width of 10 in a sum of 15 scales to 6 and yields -1.
    */
   public static int toPatternBits(int[] counterValues) {
      int sum = 0;

      for(int counter : counterValues) {
         sum += counter;
      }

      int length = counterValues.length;
      int pattern = 0;

      for(int i = 0; i < length; ++i) {
         int scaled = Math.round((float)counterValues[i] * 9.0F / (float)sum);
         if (scaled < 1 || scaled > 4) {
            return -1;
         }

         if ((i & 1) == 0) {
            for(int j = 0; j < scaled; ++j) {
               pattern = pattern << 1 | 1;
            }
         } else {
            pattern <<= scaled;
         }
      }

      return pattern;
   }

   /**
    * Walking left from checkPosition, each alphabet index is multiplied by a weight counting up
    * from 1 and wrapping after weightMax; for "AB", B (11) weighs 1 and A (10) weighs 2, total 31,
    * so position 2 must hold 'V'.
    */
   public static void checkChecksum(CharSequence result, int checkPosition, int weightMax) throws ChecksumException {
      int total = 0;
      int weight = 1;

      for(int i = checkPosition - 1; i >= 0; --i) {
         total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(result.charAt(i)) * weight;
         if (++weight > weightMax) {
            weight = 1;
         }
      }

      if (result.charAt(checkPosition) != ALPHABET_STRING[total % 47]) {
         throw ChecksumException.create();
      }
   }

   @Override
   public final DecodeResult decodeRow(int rowNumber, BitRow row, Map hints) throws FormatException, DecodeException, ChecksumException {
      int end = row.size;
      int position = row.getNextSet(0);
      int[] theCounters = this.counters;
      Arrays.fill(theCounters, 0);
      int patternLength = theCounters.length;
      // isWhite stays false while a bar is counted; a bit equal to it ends the current run.
      boolean isWhite = false;
      int counterPosition = 0;
      int patternStart = position;

      while(position < end) {
         if (row.get(position) != isWhite) {
            ++theCounters[counterPosition];
         } else {
            // Only with all six widths filled does a colour change test the window against the
            // start pattern.
            if (counterPosition == patternLength - 1) {
               if (toPatternBits(theCounters) == Code93Reader.ASTERISK_ENCODING) {
                  int[] start = new int[]{patternStart, position};
                  int nextStart = row.getNextSet(start[1]);
                  int rowEnd = row.size;
                  Arrays.fill(theCounters, 0);
                  StringBuilder result = this.decodedText;
                  result.setLength(0);

                  char character;
                  int afterStop;
                  decoding:
                  while(true) {
                     // recordPattern refills the widths from nextStart; an unscalable or unlisted
                     // pattern aborts the row.
                     recordPattern(nextStart, row, theCounters);
                     int pattern = toPatternBits(theCounters);
                     if (pattern < 0) {
                        throw DecodeException.create();
                     }

                     int index = 0;

                     while(true) {
                        if (index >= Code93Reader.CHARACTER_ENCODINGS.length) {
                           throw DecodeException.create();
                        }

                        if (Code93Reader.CHARACTER_ENCODINGS[index] == pattern) {
                           character = ALPHABET_STRING[index];
                           result.append(character);
                           // The group ends after its six widths, and the next group starts at the
                           // following set bit.
                           int scanEnd = nextStart;
                           int counterCount = theCounters.length;

                           for(int i = 0; i < counterCount; ++i) {
                              scanEnd += theCounters[i];
                           }

                           afterStop = row.getNextSet(scanEnd);
                           // On 42, the '*', nextStart is left at the stop pattern's start, which
                           // later locates the right end point.
                           if (character == 42) {
                              break decoding;
                           }

                           nextStart = afterStop;
                           break;
                        }

                        ++index;
                     }
                  }

                  // Removes the stop '*' just appended; the start '*' was never added.
                  result.deleteCharAt(result.length() - 1);
                  int lastPatternSize = 0;

                  for(int counter : theCounters) {
                     lastPatternSize += counter;
                  }

                  // A bar must follow the stop pattern before the row ends.
                  if (afterStop == rowEnd || !row.get(afterStop)) {
                     throw DecodeException.create();
                  }

                  // Both check characters must be present.
                  if (result.length() < 2) {
                     throw DecodeException.create();
                  }

                  int resultLength = result.length();
                  // The first check (weights to 20) covers the data; the second (weights to 15)
                  // covers data plus the first check.
                  checkChecksum(result, resultLength - 2, 20);
                  checkChecksum(result, resultLength - 1, 15);
                  result.setLength(result.length() - 2);
                  int encodedLength = result.length();
                  StringBuilder decoded = new StringBuilder(encodedLength);

                  // Shift characters a-d combine with the following letter into one full ASCII character
                  for(int i = 0; i < encodedLength; ++i) {
                     char current = result.charAt(i);
                     // 97 to 100 are 'a' to 'd'. For example, a+'A' gives 1, c+'A' gives 33, c+'Z'
                     // gives ':' and d+'A' gives 'a'. A trailing shift letter or an out-of-range
                     // partner throws.
                     if (current >= 97 && current <= 100) {
                        if (i >= encodedLength - 1) {
                           throw FormatException.create();
                        }

                        char next = result.charAt(++i);
                        switch (current) {
                           case 'a':
                              if (next < 65 || next > 90) {
                                 throw FormatException.create();
                              }

                              character = (char)(next - 64);
                              break;
                           case 'b':
                              if (next >= 65 && next <= 69) {
                                 character = (char)(next - 38);
                              } else if (next >= 70 && next <= 74) {
                                 character = (char)(next - 11);
                              } else if (next >= 75 && next <= 79) {
                                 character = (char)(next + 16);
                              } else if (next >= 80 && next <= 84) {
                                 character = (char)(next + 43);
                              } else if (next == 85) {
                                 character = 0;
                              } else if (next == 86) {
                                 character = 64;
                              } else if (next == 87) {
                                 character = '`';
                              } else {
                                 if (next < 88 || next > 90) {
                                    throw FormatException.create();
                                 }

                                 character = 127;
                              }
                              break;
                           case 'c':
                              if (next >= 65 && next <= 79) {
                                 character = (char)(next - 32);
                              } else {
                                 if (next != 90) {
                                    throw FormatException.create();
                                 }

                                 character = ':';
                              }
                              break;
                           case 'd':
                              if (next < 65 || next > 90) {
                                 throw FormatException.create();
                              }

                              character = (char)(next + 32);
                              break;
                           default:
                              character = 0;
                        }

                        decoded.append(character);
                     } else {
                        decoded.append(current);
                     }
                  }

                  String text = decoded.toString();
                  // The left point is the middle of the start pattern and the right point the
                  // middle of the stop pattern, both on rowNumber.
                  float left = (float)(start[1] + start[0]) / 2.0F;
                  Point2[] points = new Point2[]{new Point2(left, (float)rowNumber), new Point2((float)nextStart + (float)lastPatternSize / 2.0F, (float)rowNumber)};
                  BarcodeFormat format = BarcodeFormat.CODE_93;
                  DecodeResult decodeResult = new DecodeResult(text, null, points, format);
                  ResultMetadataKey key = ResultMetadataKey.SYMBOLOGY_IDENTIFIER;
                  decodeResult.putMetadata(key, "]G0");
                  return decodeResult;
               }

               // No match, so the first bar and space are dropped. The other four widths move to
               // slots 0 to 3 and counting continues in slot 4.
               patternStart += theCounters[0] + theCounters[1];
               int lastIndex = counterPosition - 1;
               System.arraycopy(theCounters, 2, theCounters, 0, lastIndex);
               theCounters[lastIndex] = 0;
               theCounters[counterPosition] = 0;
               --counterPosition;
            } else {
               ++counterPosition;
            }

            // The new run begins with the current pixel, so its width starts at 1.
            theCounters[counterPosition] = 1;
            isWhite = !isWhite;
         }

         ++position;
      }

      // The row ended without a start pattern.
      throw DecodeException.create();
   }
}
