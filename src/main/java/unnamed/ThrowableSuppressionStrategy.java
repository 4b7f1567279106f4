/*
 * Attaches one throwable to another as suppressed, depending on kind. Kind 0 does nothing; every
 * other kind calls Throwable.addSuppressed.
 */
package unnamed;

public final class ThrowableSuppressionStrategy extends Preconditions2 {
    public final int kind;

    public ThrowableSuppressionStrategy(int i) {
        this.kind = i;
    }

    private final void addSuppressedNoop(Throwable th, Throwable th2) {
    }

    // Kind 0 drops the suppressed throwable.
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Any kind other than 0 records th2 on th.
                th.addSuppressed(th2);
                break;
        }
    }
}
