/*
 * Derives one side's row-indicator metadata from a column of codewords and then prunes codewords
 * that disagree with it. solve buckets each codeword's value mod 30 by row mod 3 into four
 * ModeCounters, builds a reference Codeword from the first mode of each, and passes it to
 * removeInvalid. removeInvalid nulls entries in the shared codewords array in place. For the right
 * side (isLeft false), row numbers are shifted by 2 before taking mod 3, so the same row falls
 * into a different bucket.
 */
package unnamed;

public final class PathSolver extends ClientCallback {
    public final boolean isLeft;

    public PathSolver(ColumnBounds bounds, boolean z) {
        super(bounds);
        this.isLeft = z;
    }

    @Override
    public final String toString() {
        return "IsLeft: " + this.isLeft + '\n' + super.toString();
    }

    /**
     * Returns null, leaving codewords untouched, if any counter is empty, if the first mode of
     * counter one is below 1, or if counters two and three sum outside 3 to 90.
     */
    public final Codeword solve() {
        Codeword[] codewords = (Codeword[]) this.codewords;
        ModeCounter modeCounter = new ModeCounter();
        ModeCounter modeCounter2 = new ModeCounter();
        ModeCounter modeCounter3 = new ModeCounter();
        ModeCounter modeCounter4 = new ModeCounter();
        for (Codeword codeword : codewords) {
            if (codeword != null) {
                codeword.updateRowNumber();
                // Example, left side: value 47 and row 4 give i = 17 and 4 % 3 = 1, so counter
                // four gets 5 and counter three gets 2. On the right side the row becomes 6, so
                // counter two gets 17 * 3 + 1 = 52.
                int i = codeword.value % 30;
                int i2 = codeword.rowNumber;
                if (!this.isLeft) {
                    i2 += 2;
                }
                switch (i2 % 3) {
                    case 0:
                        modeCounter2.increment((i * 3) + 1);
                        break;
                    case 1:
                        modeCounter4.increment(i / 3);
                        modeCounter3.increment(i % 3);
                        break;
                    case 2:
                        modeCounter.increment(i + 1);
                        break;
                }
            }
        }
        if (modeCounter.getModes().length != 0 && modeCounter2.getModes().length != 0 && modeCounter3.getModes().length != 0 && modeCounter4.getModes().length != 0 && modeCounter.getModes()[0] >= 1 && modeCounter2.getModes()[0] + modeCounter3.getModes()[0] >= 3 && modeCounter2.getModes()[0] + modeCounter3.getModes()[0] <= 90) {
            Codeword result = new Codeword(modeCounter.getModes()[0], modeCounter2.getModes()[0], modeCounter3.getModes()[0], modeCounter4.getModes()[0], 0);
            removeInvalid(codewords, result);
            return result;
        }
        return null;
    }

    /**
     * Uses the same value-mod-30 and row-mod-3 rules as solve. It nulls a codeword whose row is
     * above the reference rowNumber, or whose derived number differs from the matching reference
     * field: upperRowCount, errorCorrectionLevel with value, or columnCount.
     */
    public final void removeInvalid(Codeword[] codewords, Codeword reference) {
        for (int i = 0; i < codewords.length; i++) {
            if (codewords[i] != null) {
                int i2 = codewords[i].value % 30;
                int i3 = codewords[i].rowNumber;
                if (i3 > reference.rowNumber) {
                    codewords[i] = null;
                } else {
                    if (!this.isLeft) {
                        i3 += 2;
                    }
                    switch (i3 % 3) {
                        case 0:
                            if ((i2 * 3) + 1 != reference.upperRowCount) {
                                codewords[i] = null;
                            }
                            break;
                        case 1:
                            if (i2 / 3 != reference.errorCorrectionLevel || i2 % 3 != reference.value) {
                                codewords[i] = null;
                            }
                            break;
                        case 2:
                            if (i2 + 1 != reference.columnCount) {
                                codewords[i] = null;
                            }
                            break;
                    }
                }
            }
        }
    }
}
