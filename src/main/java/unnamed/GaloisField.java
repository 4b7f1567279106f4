/*
 * Builds exponent and log tables for a binary finite field from its reduction polynomial, so
 * multiply and inverse become table lookups. Preset fields are created during class
 * initialization, and the alias fields share those instances.
 */
package unnamed;

public final class GaloisField
{
    public static final GaloisField AZTEC_DATA_10 = new GaloisField(1033, 1024, 1);
    public static final GaloisField AZTEC_DATA_12;
    public static final GaloisField AZTEC_PARAM_4 = new GaloisField(0x13, 0x10, 1);
    public static final GaloisField AZTEC_PARAM_6;
    public static final GaloisField AZTEC_PARAM_6_ALIAS;
    public static final GaloisField DATA_MATRIX_FIELD_256;
    public static final GaloisField DATA_MATRIX_FIELD_256_ALIAS;
    public static final GaloisField QR_CODE_FIELD_256;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPoly one;
    public final int primitive;
    public final int size;
    public final GaloisPoly zero;

    /**
     * Runs after the inline initializers above, and sets each alias only after its target.
     */
    static
    {
        AZTEC_PARAM_6 = new GaloisField(67, 64, 1);
        AZTEC_DATA_12 = new GaloisField(4201, 4096, 1);
        QR_CODE_FIELD_256 = new GaloisField(285, 256, 0);
        DATA_MATRIX_FIELD_256 = new GaloisField(301, 256, 1);
        DATA_MATRIX_FIELD_256_ALIAS = DATA_MATRIX_FIELD_256;
        AZTEC_PARAM_6_ALIAS = AZTEC_PARAM_6;
    }

    public GaloisField(int primitive, int size, int b)
    {
        this.primitive = primitive;
        this.size = size;
        generatorBase = b;
        expTable = new int[size];
        logTable = new int[size];

        // Doubling multiplies by x, and on overflow the value is XORed with the polynomial and
        // masked: with 0x13 and size 16, 8 doubles to 16, then (16^19)&15 = 3.
        for (int c = 1, i = 0; i < size; i++) {
            expTable[i] = c;
            c *= 2;

            if (c >= size) {
                c = (c ^ primitive) & size - 1;
            }
        }

        // Stops before size-1 because, for a primitive polynomial, that exponent cycles back to 1
        // and would overwrite logTable[1]'s 0; zero's entry stays unused, since multiply and
        // inverse test for zero first.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new GaloisPoly(this, new int[] { 0 });
        one = new GaloisPoly(this, new int[] { 1 });
    }

    public final GaloisPoly buildMonomial(int degree, int coefficient)
    {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return zero;
        } else {
            // The coefficient goes in the first of degree+1 slots, so degree 2 with coefficient 5
            // gives {5, 0, 0}.
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new GaloisPoly(this, coefficients);
        }
    }

    public final int inverse(int a)
    {
        if (a != 0) {
            // Relies on x^(size-1) = 1: in GF(16), element 2 has log 1, so its inverse is
            // expTable[14].
            return expTable[size - logTable[a] - 1];
        }
        throw new ArithmeticException();
    }

    @Override
    public final String toString()
    {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

    public final int multiply(int a, int b)
    {
        if (a != 0 && b != 0) {
            // Exponents add modulo the group order size-1, so logs 200 and 100 in GF(256) give
            // index 45.
            return expTable[(logTable[a] + logTable[b]) % (size - 1)];
        }
        return 0;
    }
}
