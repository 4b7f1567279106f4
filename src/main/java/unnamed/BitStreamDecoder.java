package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * Static segment decoders that append to a StringBuilder. Each throws FormatException when too few
 * bits remain or a value is out of range.
 */
public abstract class BitStreamDecoder {

	/**
	 * Characters of the alphanumeric mode, indexed by their code.
	 */
	public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

	/**
	 * <p>
	 * Decodes Kanji characters, each read from 13 bits as a two-byte
	 * Shift_JIS code and converted to Unicode.
	 * </p>
	 */
	public static void decodeKanjiSegment(final BitSource bits, final StringBuilder result, final int count) throws FormatException {
		// Shift_JIS may be unavailable on this platform
		if (DecodeOptions.SHIFT_JIS_CHARSET == null) {
			throw FormatException.getFormatInstance();
		}
		// All 13 * count bits are checked up front, so the loop below reads without further
		// checks.
		if (count * 13 > bits.available()) {
			throw FormatException.getFormatInstance();
		}
		final var buffer = new byte[2 * count];
		int offset = 0;
		int remaining = count;
		while (remaining > 0) {
			// Each 13 bits encodes a 2-byte character
			final int twoBytes = bits.readBits( 13 );
			// Splits the value in base 0xC0 into a high and a low byte. For example, 193 gives 1
			// and 1, so 0x0101 becomes 0x8241 after the offset below.
			int assembledTwoBytes = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
			// Values from 0x1F00 upward map to the second block.
			if (assembledTwoBytes < 0x01F00) {
				// In the 0x8140 to 0x9FFC range
				assembledTwoBytes += 0x08140;
			} else {
				// In the 0xE040 to 0xEBBF range
				assembledTwoBytes += 0x0C140;
			}
			// The high byte is written first, as the lead byte of the pair.
			buffer[offset] = (byte) (assembledTwoBytes >> 8);
			buffer[offset + 1] = (byte) assembledTwoBytes;
			offset += 2;
			remaining--;
		}
		// The whole buffer is decoded at once because every character spans two bytes.
		result.append( new String( buffer, DecodeOptions.SHIFT_JIS_CHARSET ) );
	}

	/**
	 * <p>
	 * Decodes numeric characters. Digits are read in groups of 3,
	 * each group from 10 bits.
	 * </p>
	 */
	public static void decodeNumericSegment(final BitSource bits, final StringBuilder result, int count) throws FormatException {
		// Read three digits at a time
		while (count >= 3) {
			// Each 10 bits encodes three digits
			if (bits.available() < 10) {
				throw FormatException.getFormatInstance();
			}
			final int threeDigitsBits = bits.readBits( 10 );
			// Ten bits can hold up to 1023, but three digits only reach 999.
			if (threeDigitsBits >= 1000) {
				throw FormatException.getFormatInstance();
			}
			// The table's first ten entries are the digits 0 to 9, so it doubles as a digit
			// lookup. For example, 472 gives "472".
			result.append( BitStreamDecoder.alphanumericChar(threeDigitsBits / 100) );
			result.append( BitStreamDecoder.alphanumericChar((threeDigitsBits / 10) % 10) );
			result.append( BitStreamDecoder.alphanumericChar(threeDigitsBits % 10) );
			count -= 3;
		}
		if (count == 2) {
			// Two digits left over to read, encoded in 7 bits
			if (bits.available() < 7) {
				throw FormatException.getFormatInstance();
			}
			final int twoDigitsBits = bits.readBits( 7 );
			// Seven bits can hold up to 127, but two digits only reach 99.
			if (twoDigitsBits >= 100) {
				throw FormatException.getFormatInstance();
			}
			result.append( BitStreamDecoder.alphanumericChar(twoDigitsBits / 10) );
			result.append( BitStreamDecoder.alphanumericChar(twoDigitsBits % 10) );
		} else if (count == 1) {
			// One digit left over to read
			if (bits.available() < 4) {
				throw FormatException.getFormatInstance();
			}
			final int digitBits = bits.readBits( 4 );
			// Four bits can hold up to 15, but a single digit only reaches 9.
			if (digitBits >= 10) {
				throw FormatException.getFormatInstance();
			}
			result.append( BitStreamDecoder.alphanumericChar(digitBits) );
		}
	}

	/**
	 * <p>
	 * Decodes alphanumeric characters.
	 *
	 * @param bits         the {@link BitSource} to be read
	 * @param result       {@link StringBuilder} to receive result
	 * @param count        number of characters to decode
	 * @param fc1InEffect if fc1 is in effect or not
	 * @throws FormatException if the data is invalid
	 */
	public static void decodeAlphanumericSegment(final BitSource bits, final StringBuilder result, int count, final boolean fc1InEffect) throws FormatException {
		// Read two characters at a time
		int start = result.length();
		// start marks where this segment begins, so the FNC1 rewrite below touches only its own
		// characters.
		while (count > 1) {
			if (bits.available() < 11) {
				throw FormatException.getFormatInstance();
			}
			final int nextTwoCharsBits = bits.readBits( 11 );
			// Eleven bits hold first * 45 + second. For example, 1000 gives 22 and 10, so "MA".
			// Values from 2025 up give a first code of 45, which is rejected.
			result.append( BitStreamDecoder.alphanumericChar(nextTwoCharsBits / 45) );
			result.append( BitStreamDecoder.alphanumericChar(nextTwoCharsBits % 45) );
			count -= 2;
		}
		if (count == 1) {
			// special case: one character left
			if (bits.available() < 6) {
				throw FormatException.getFormatInstance();
			}
			// Six bits can reach 63, and codes of 45 or more are rejected by alphanumericChar.
			result.append( BitStreamDecoder.alphanumericChar(bits.readBits( 6 )) );
		}
		if (fc1InEffect) {
			// We need to massage the result a bit if in an FNC1 mode:
			for (int i = start; i < result.length(); i++) {
				if (result.charAt( i ) == '%') {
					// Deleting shifts the rest left, and the loop rereads the length each time.
					// "%%%" becomes "%" followed by 0x1D.
					if (i < result.length() - 1 && result.charAt( i + 1 ) == '%') {
						// %% is rendered as %
						result.deleteCharAt( i + 1 );
					} else {
						// In alpha mode, % should be converted to FNC1 separator
						// 0x1D
						result.setCharAt( i, (char) 0x1D );
					}
				}
			}
		}
	}

	public static char alphanumericChar(final int code) throws FormatException {
		// Codes past the 45-entry table become format errors, not index errors.
		if (code < BitStreamDecoder.ALPHANUMERIC_CHARS.length) {
			return BitStreamDecoder.ALPHANUMERIC_CHARS[code];
		}
		throw FormatException.getFormatInstance();
	}

	public static void decodeByteSegment(final BitSource bits, final StringBuilder result, final int count, final CharsetEci currentCharacterSetECI,
			final ArrayList byteSegments, final Map hints) throws FormatException {
		// All 8 * count bits are checked before any byte is read.
		if (8 * count > bits.available()) {
			throw FormatException.getFormatInstance();
		}
		var readBytes = new byte[count];
		for (int i = 0; i < count; i++) {
			readBytes[i] = (byte) bits.readBits( 8 );
		}
		Charset encoding;
		// An ECI takes priority. Without one, a CHARACTER_SET hint wins, then a byte order mark,
		// then the guess.
		if (currentCharacterSetECI == null) {
			encoding = DecodeOptions.SHIFT_JIS_CHARSET;
			if (hints != null && hints.containsKey( DecodeHintType.CHARACTER_SET )) {
				encoding = Charset.forName( hints.get( DecodeHintType.CHARACTER_SET ).toString() );
			}
			else if ( count > 2 && ((readBytes[0] == (byte) 0xFE && readBytes[1] == (byte) 0xFF) || (readBytes[0] == (byte) 0xFF && readBytes[1] == (byte) 0xFE)) ) {
				// byte order mark
				encoding = StandardCharsets.UTF_16;
			}
			else {
				encoding = guessEncoding( readBytes );
			}
		} else {
			encoding = Charset.forName( currentCharacterSetECI.name() );
		}
		result.append( new String( readBytes, encoding ) );
		// The raw bytes are kept alongside the decoded text.
		byteSegments.add( readBytes );
	}

	/**
	 * Tests the bytes against UTF-8, ISO-8859-1 and Shift_JIS rules at once, and drops each
	 * candidate at its first illegal byte.
	 */
	private static Charset guessEncoding( byte[] bytes ) {
		int length = bytes.length;
		boolean canBeISO88591 = true,
				canBeGBK = DecodeOptions.SHIFT_JIS_CHARSET != null,
				canBeUTF8 = true,
				utf8bom = length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF;
		// Maximal number of consecutive katakana chars seen
		int maxConsecutiveKatakana = 0, maxConsecutiveKanji = 0,
				currConsecutiveKatakana = 0, currConsecutiveKanji = 0,
				katakanaCount = 0,
				utf8BytesLeft = 0, gbkBytesLeft = 0,
				sequenceLength2 = 0, sequenceLength3 = 0, sequenceLength4 = 0,
				isoHighOther = 0;

		// Stops early once every candidate is ruled out.
		for (int i = 0; i < length && (canBeISO88591 || canBeGBK || canBeUTF8); i++) {
			byte b = bytes[i];
			int value = b & 0xFF;
			// UTF-8 stuff
			if (canBeUTF8) {
				if (utf8BytesLeft > 0) {
					if ((b & 0x80) == 0) {
						canBeUTF8 = false;
					} else {
						utf8BytesLeft--;
					}
				} else if ((b & 0x80) != 0) {
					// A continuation byte, 10xxxxxx, with no open sequence is invalid.
					if ((b & 0x40) == 0) {
						canBeUTF8 = false;
					} else {
						// 110xxxxx expects 1 more byte, 1110xxxx expects 2, and 11110xxx expects
						// 3. 11111xxx is invalid.
						int utf8bytesLeft = utf8BytesLeft + 1;
						if (((b & 0x20) == 0)) {
							sequenceLength2++;
							utf8BytesLeft = utf8bytesLeft;
						} else {
							utf8bytesLeft++;
							if (((b & 0x10) == 0)) {
								sequenceLength3++;
								utf8BytesLeft = utf8bytesLeft;
							} else {
								utf8BytesLeft += 3;
								if (((b & 0x08) == 0)) {
									sequenceLength4++;
								} else {
									canBeUTF8 = false;
								}
							}
						}
					}
				}
			}
			// single byte symbols are likely ISO-8859-1
			if (canBeISO88591) {
				// Bytes 0x80 to 0x9F are C1 control codes in ISO-8859-1.
				if (value >= 0x80 && value < 0xA0)
					canBeISO88591 = false;
				else if (value >= 0xA0) {
					// Counts high bytes that are symbols rather than letters (0xA0 to 0xBF, × and
					// ÷), for the ten percent test below.
					if (value < 0xC0 || value == 0xD7 || value == 0xF7)
						isoHighOther++;
				}
			}

			// try to match Shift_JIS
			if (canBeGBK) {
				if (gbkBytesLeft > 0) { // second byte of a double-byte char
					// A trailing byte must be 0x40 to 0xFC, excluding 0x7F.
					if (value < 0x40 || value == 0x7F || value > 0xFC ) {
						// illegal byte -> bad encoding
						canBeGBK = false;
					} else {
						--gbkBytesLeft;
					}
				} else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
					canBeGBK = false;
				} else if (value > 0xA0 && value < 0xE0) {
					// half-width katakana
					katakanaCount++;
					currConsecutiveKanji = 0;
					currConsecutiveKatakana++;
					if (currConsecutiveKatakana > maxConsecutiveKatakana)
						maxConsecutiveKatakana = currConsecutiveKatakana;
				} else if (value > 127) {
					// first byte of a double-byte char
					currConsecutiveKatakana = 0;
					gbkBytesLeft++;
					currConsecutiveKanji++;
					if (currConsecutiveKanji > maxConsecutiveKanji)
						maxConsecutiveKanji = currConsecutiveKanji;
				} else {
					currConsecutiveKatakana = currConsecutiveKanji = 0;
				}
			}
		}
		// A multi-byte sequence cut off at the end rules that encoding out.
		if (canBeUTF8 && utf8BytesLeft > 0) {
			canBeUTF8 = false;
		}
		if (canBeGBK && gbkBytesLeft > 0) {
			canBeGBK = false;
		}
		// UTF-8 is chosen only with a byte order mark or at least one multi-byte sequence, so pure
		// ASCII falls through.
		if( canBeUTF8 && ( utf8bom || sequenceLength2 + sequenceLength3 + sequenceLength4 > 0 ) ) {
			return StandardCharsets.UTF_8;
		}
		// Runs of three or more katakana or double-byte characters favour Shift_JIS.
		if( canBeGBK && ( DecodeOptions.ASSUME_SHIFT_JIS || maxConsecutiveKatakana >= 3 || maxConsecutiveKanji >= 3 ) ) {
			return DecodeOptions.SHIFT_JIS_CHARSET ;
		}
		if( canBeISO88591 && canBeGBK ) {
			// ISO-8859-1 wins unless there are exactly two katakana in one run, or symbols reach
			// ten percent. For example, length 20 with 2 symbols picks Shift_JIS.
			if( ( maxConsecutiveKatakana != 2 || katakanaCount != 2 ) && isoHighOther * 10 < length ) {
				return StandardCharsets.ISO_8859_1;
			}
			return DecodeOptions.SHIFT_JIS_CHARSET;
		} else if( canBeISO88591 ) {
			return StandardCharsets.ISO_8859_1;
		} else if( canBeGBK ) {
			return DecodeOptions.SHIFT_JIS_CHARSET;
		} else if( canBeUTF8 ) {
			return StandardCharsets.UTF_8;
		}
		// Reached when every candidate was ruled out.
		return DecodeOptions.PLATFORM_DEFAULT_CHARSET ; // probably have no way to guess
	}

    public static void decodeGbSegment(final BitSource bits, final StringBuilder result, int count) throws FormatException {
        // GB2312 may be unavailable on this platform
        if (DecodeOptions.GB2312_CHARSET == null ) {
            throw FormatException.getFormatInstance();
        }
        // Each character will require 2 bytes. Read the characters as 2-byte pairs
        // and decode as GB2312 afterwards
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        final var buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            final int twoBytes = bits.readBits( 13 );
            // Splits the value in base 0x60. For example, 97 gives 0x0101, which becomes 0xA2A2.
            int assembledTwoBytes = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            // From 0xA00 the larger offset skips the gap. For example, 0x0A00 becomes 0xB0A1.
            if (assembledTwoBytes < 0x00A00) {
                // In the 0xA1A1 to 0xAAFE range
                assembledTwoBytes += 0x0A1A1;
            } else {
                // In the 0xB0A1 to 0xFAFE range
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            count--;
        }
        result.append( new String(buffer, DecodeOptions.GB2312_CHARSET) );
    }
}
