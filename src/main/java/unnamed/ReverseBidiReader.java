package unnamed;

public final class ReverseBidiReader
{
/**
 * render_id starts at 0, so it must be set above 0 (usually to length) before reading backwards.
 */
public ReverseBidiReader(final CharSequence text)
	{
		this.text = text;
		this.length = text.length();
	}

	public final CharSequence text;

	public final int length;

	// current position, moves backwards
	public int render_id;

	// character read last
	public char lastChar;

	// For optimisation we keep an array of the directionality of the first characters of the unicode
	// space, after that we directly query the JDK.
	public static final byte[] directionalityTable = new byte[0x700];

	static
	{
		// Filled once so code points below 0x700 avoid the JDK lookup.
		for (int i = 0; i < directionalityTable.length; i++)
		{
			directionalityTable[i] = (byte) Character.getDirectionality(i);
		}
	}

	public final byte previousDirectionality()
	{
		this.lastChar = this.text.charAt(this.render_id - 1);
		/* low surrogates code units come after their high counterpart and thus we need to step back a character */
		if ((Character.isLowSurrogate(this.lastChar)))
		{
			final int cp = Character.codePointBefore(this.text, this.render_id);
			this.render_id -= Character.charCount(cp);
			return (byte) Character.getDirectionality(cp);
		}
		else
		{
			--this.render_id;
			final char ch = this.lastChar;

			if (ch < 0x700)
			{
				return directionalityTable[ch];
			}
			else
			{
				return (byte) Character.getDirectionality(ch);
			}

		}
	}

}
