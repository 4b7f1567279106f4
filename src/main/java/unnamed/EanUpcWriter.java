/*
 * Encodes digit strings as EAN-13, EAN-8 or UPC-E barcodes into a boolean module array, with the
 * format chosen by the variant code. Each branch first checks the length. It appends a computed
 * check digit when the digit is missing and verifies it when present, then checks that the whole
 * string is numeric. Finally it writes guard and digit patterns left to right through
 * appendPattern, whose return value advances the write position.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EanUpcWriter extends OneDimensionalWriter
{
    /**
     * 0 selects EAN-13, 1 selects EAN-8 and any other value UPC-E; the same mapping drives
     * getSupportedFormats and encodeContents.
     */
    public final int variant;

    public EanUpcWriter(int variant)
    {
        super();
        this.variant = variant;
    }

    @Override
    public final int getCodeLength()
    {
        return 9;
    }

    @Override
    public final Set getSupportedFormats()
    {
        switch(variant)
        {
        case 0:
            return Collections.singleton(BarcodeFormat.EAN_13);

        case 1:
            return Collections.singleton(BarcodeFormat.EAN_8);
        }
        return Collections.singleton(BarcodeFormat.UPC_E);
    }

    @Override
    public final boolean[] encodeContents(String s)
    {
        switch(variant)
        {
        case 0:
        {
            int length = s.length();
            // Twelve digits get a check digit appended, thirteen must already pass the checksum,
            // and any other length is rejected, so the code below always works on 13 characters.
            if (length != 12)
            {
                if (length == 13)
                    try
                    {
                        if (!UpcEanReader.checkChecksum(s))
                            throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                    catch (FormatException formatexception)
                    {
                        throw new IllegalArgumentException("Illegal contents");
                    }
                else
                    throw new IllegalArgumentException(TextHelper.withNumber(length, "Requested contents should be 12 or 13 digits long, but got "));
            } else
            {
                // Twelve digits: the check digit is computed and appended
                try
                {
                    s += UpcEanReader.computeChecksum(s);
                }
                catch (FormatException formatexception)
                {
                    throw new IllegalArgumentException(formatexception);
                }
            }

            // Runs after the check digit is settled, so the full string is validated; the length
            // checks alone do not exclude non-digit characters.
            OneDimensionalWriter.checkNumeric(s);
            // The first digit is never drawn as bars; it only selects a parity bit mask from
            // FIRST_DIGIT_ENCODINGS that decides how the next six digits are encoded.
            int firstDigit = Character.digit(s.charAt(0), 10);
            int parities = UpcEanTables.FIRST_DIGIT_ENCODINGS[firstDigit];
            // 95 modules: a 3-module start guard, six 7-module digits, a 5-module middle guard,
            // six more digits and a 3-module end guard (3+42+5+42+3).
            boolean result[] = new boolean[95];
            int pos = 0;
            pos += OneDimensionalWriter.appendPattern(result, 0, UpcEanReader.START_END_PATTERN, true);
            int i;
            for(i = 1; i <= 6; i++)
            {
                int digit = Character.digit(s.charAt(i), 10);
                // Bit 6-i of the mask is tested, so i=1 reads bit 5 and i=6 reads bit 0; a set bit
                // adds 10 to select the G half of L_AND_G_PATTERNS, e.g. digit 4 with its bit set
                // uses entry 14.
                if ((parities >> 6 - i & 1) == 1)
                    digit += 10;
                pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.L_AND_G_PATTERNS[digit], false);
            }

            pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.MIDDLE_PATTERN, false);
            // Right-half digits always use L_PATTERNS with no parity choice and are written with
            // the start flag true, like the guards.
            for(i = 7; i <= 12; i++)
            {
                int digit = Character.digit(s.charAt(i), 10);
                pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.L_PATTERNS[digit], true);
            }

            // The final guard's width is not needed afterward, so pos is not advanced.
            OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);
            return result;
        }

        case 1:
        {
            int length = s.length();
            // Same rule as EAN-13 with shorter input: seven digits get a check digit appended,
            // eight must verify, and any other length is rejected.
            if (length != 7)
            {
                if (length == 8)
                    try
                    {
                        if (!UpcEanReader.checkChecksum(s))
                            throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                    catch (FormatException formatexception)
                    {
                        throw new IllegalArgumentException("Illegal contents");
                    }
                else
                    throw new IllegalArgumentException(TextHelper.withNumber(length, "Requested contents should be 7 or 8 digits long, but got "));
            } else
            {
                try
                {
                    s += UpcEanReader.computeChecksum(s);
                }
                catch (FormatException formatexception)
                {
                    throw new IllegalArgumentException(formatexception);
                }
            }

            OneDimensionalWriter.checkNumeric(s);
            // 67 modules: 3 + 4×7 + 5 + 4×7 + 3.
            boolean result[] = new boolean[67];
            int pos = 0;
            pos += OneDimensionalWriter.appendPattern(result, 0, UpcEanReader.START_END_PATTERN, true);
            int i;
            // EAN-8 has no parity digit, so all eight digits are drawn, four on each side of the
            // middle guard, and the left half always uses L patterns.
            for(i = 0; i <= 3; i++)
            {
                int digit = Character.digit(s.charAt(i), 10);
                pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.L_PATTERNS[digit], false);
            }

            pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.MIDDLE_PATTERN, false);
            for(i = 4; i <= 7; i++)
            {
                int digit = Character.digit(s.charAt(i), 10);
                pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.L_PATTERNS[digit], true);
            }

            OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);
            return result;
        }

        default:
        {
            int length = s.length();
            if (length != 7)
            {
                if (length == 8)
                    try
                    {
                        // The UPC-E check digit is defined on the expanded UPC-A form, so both
                        // verification and computation convert the string first; e.g. a 7-digit
                        // input gets the check digit of its UPC-A expansion appended.
                        if (!UpcEanReader.checkChecksum(UpcEanTables.convertUpceToUpca(s)))
                            throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                    catch (FormatException formatexception)
                    {
                        throw new IllegalArgumentException("Illegal contents");
                    }
                else
                    throw new IllegalArgumentException(TextHelper.withNumber(length, "Requested contents should be 7 or 8 digits long, but got "));
            } else
            {
                try
                {
                    s += UpcEanReader.computeChecksum(UpcEanTables.convertUpceToUpca(s));
                }
                catch (FormatException formatexception)
                {
                    throw new IllegalArgumentException(formatexception);
                }
            }

            OneDimensionalWriter.checkNumeric(s);
            int firstDigit = Character.digit(s.charAt(0), 10);
            // Only number systems 0 and 1 have parity tables, so any other first digit is
            // rejected, and only after the checksum step has run.
            switch(firstDigit)
            {
            default:
                throw new IllegalArgumentException("Number system must be 0 or 1");

            case 0:
            case 1:
                // The number system at index 0 and the check digit at index 7 together select the
                // parity mask; neither is drawn as bars, only indices 1 to 6 are.
                int lastDigit = Character.digit(s.charAt(7), 10);
                int parities = UpcEanTables.NUMSYS_AND_CHECK_DIGIT_PATTERNS[firstDigit][lastDigit];
                // 51 modules: a 3-module start guard, six 7-module digits and a 6-module end
                // pattern, with no middle guard.
                boolean result[] = new boolean[51];
                int pos = 0;
                pos += OneDimensionalWriter.appendPattern(result, 0, UpcEanReader.START_END_PATTERN, true);
                int i;
                for(i = 1; i <= 6; i++)
                {
                    int digit = Character.digit(s.charAt(i), 10);
                    if ((parities >> 6 - i & 1) == 1)
                        digit += 10;
                    pos += OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.L_AND_G_PATTERNS[digit], false);
                }

                OneDimensionalWriter.appendPattern(result, pos, UpcEanReader.END_PATTERN, false);
                return result;
            }
        }
        }
    }
}
