/*
 * Wraps one string value. Equality and hash code depend only on that string, so two instances with
 * equal strings match as map or set keys.
 */
package unnamed;

public final class StringHeaderFactory
{
    public final String value;

    public StringHeaderFactory(String value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof StringHeaderFactory)
        {
            StringHeaderFactory castedOther = (StringHeaderFactory)other;
            // A null value would throw here and in hashCode, so the constructor argument must be
            // non-null.
            return value.equals(castedOther.value);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return "StringHeaderFactory{value='" + value + "'}";
    }
}
