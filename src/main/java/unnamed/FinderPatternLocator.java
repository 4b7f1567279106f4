/*
 * Confirms candidate centers of square patterns in a BitGrid that read as set/unset/set/unset/set
 * runs in proportion 1:1:3:1:1. A caller that has found such runs along one row passes their
 * lengths and end column to handlePossibleCenter. That method re-measures vertically through the
 * implied column, then horizontally through the resulting row, then along the diagonal, and
 * rejects the candidate at the first failure. An accepted center is merged into possibleCenters or
 * appended and reported to resultCallback. The stateCounts buffer is shared scratch space that
 * each check resets, so calls on one instance must not overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class FinderPatternLocator {
    public final BitGrid image;
    /**
     * Holds CandidatePoint entries; merging a new sighting replaces the entry rather than changing
     * it.
     */
    public final ArrayList possibleCenters;
    public boolean hasSkipped;
    /**
     * Five-slot scratch counter that is cleared before each cross-check; its contents mean nothing
     * between calls.
     */
    public final int[] stateCounts;
    /**
     * May be null; when set, it hears only about newly appended centers, not merges.
     */
    public final PossiblePointCallback resultCallback;
    public static final ResultComparator centerComparator = new ResultComparator();

    public FinderPatternLocator(BitGrid image, PossiblePointCallback resultCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList();
        this.stateCounts = new int[5];
        this.resultCallback = resultCallback;
    }

    /**
     * Finds the middle of the central run by stepping back from the exclusive end over runs 4 and
     * 3, then half of run 2. For counts {1,1,3,1,1} ending at 7 this gives 7-1-1-1.5 = 3.5.
     */
    public static float centerFromEnd(int[] stateCount, int end) {
        return (float) (end - stateCount[4] - stateCount[3]) - (float) stateCount[2] / 2.0f;
    }

    /**
     * Skips the square root, so the result only suits comparing distances; points (0,0) and (3,4)
     * give 25.
     */
    public static double squaredDistance(CandidatePoint a, CandidatePoint b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return (dy * dy) + (dx * dx);
    }

    /**
     * Accepts the runs when none is zero and the total is at least 7. Each outer run must lie
     * within half a module of the module size total/7, and the middle run within one and a half
     * modules of three modules. For {2,2,6,2,2} the module is 2 and the tolerance 1, and every run
     * fits exactly.
     */
    public static boolean foundPatternCross(int[] stateCount) {
        int totalModuleSize = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }
            totalModuleSize += count;
        }
        if (totalModuleSize < 7) {
            return false;
        }
        float moduleSize = totalModuleSize / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        if (Math.abs(moduleSize - stateCount[0]) < maxVariance &&
                Math.abs(moduleSize - stateCount[1]) < maxVariance &&
                Math.abs((3.0f * moduleSize) - ((float) stateCount[2])) < 3.0f * maxVariance &&
                Math.abs(moduleSize - stateCount[3]) < maxVariance &&
                Math.abs(moduleSize - stateCount[4]) < maxVariance) {
            return true;
        }
        return false;
    }

    /**
     * Counts the centers seen at least twice and sums their module sizes, returning false if fewer
     * than three qualify. The average divides that sum by the number of all centers, and the
     * deviations of all centers from it must total at most 5% of the sum. Example: three confirmed
     * centers of size 4 and no others give an average of 4, deviation 0 and a limit of 0.6, so the
     * result is true.
     */
    public final boolean haveMultiplyConfirmedCenters() {
        float estimatedModuleSizeTotal = 0.0f;
        float estimatedModuleSizeSquaredTotal = 0.0f;

        ArrayList centers = this.possibleCenters;
        int size = centers.size();

        for (Object obj : centers) {
            CandidatePoint center = (CandidatePoint) obj;
            if (center.count >= 2) {
                estimatedModuleSizeTotal++;
                estimatedModuleSizeSquaredTotal += center.estimatedModuleSize;
            }
        }

        if (estimatedModuleSizeTotal < 3.0f) {
            return false;
        }

        float averageModuleSize = estimatedModuleSizeSquaredTotal / size;
        float totalVariance = 0.0f;

        for (Object obj : centers) {
            CandidatePoint center = (CandidatePoint) obj;
            totalVariance += Math.abs(center.estimatedModuleSize - averageModuleSize);
        }

        return totalVariance <= 0.05f * estimatedModuleSizeSquaredTotal;
    }

    /**
     * Returns true when the candidate passes all three cross-checks and was merged or added.
     * stateCount holds the five run lengths from the row and end is the column just past the last
     * run. In the vertical and horizontal checks, stateCount[2] caps the length of each run.
     */
    public final boolean handlePossibleCenter(int row, int end, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        int centerColumn = (int) centerFromEnd(stateCount, end);
        int maxCount = stateCount[2];
        BitGrid grid = this.image;
        int height = grid.height;
        int[] counts = this.stateCounts;
        Arrays.fill(counts, 0);

        // Cross-check vertically through the candidate column
        float centerX = Float.NaN;
        float centerY = Float.NaN;
        int top;
        // Walks up from row while pixels are set, then over the unset and set runs above. Reaching
        // the top edge before the outer set run rejects the candidate, but that outer run may
        // itself touch the edge.
        for (top = row; top >= 0 && grid.get(centerColumn, top); top--) {
            counts[2]++;
        }
        if (top >= 0) {
            // The loop can push a run to maxCount plus one before it stops; the test that follows
            // rejects that case.
            for (; top >= 0 && !grid.get(centerColumn, top) && counts[1] <= maxCount; top--) {
                counts[1]++;
            }
            if (top >= 0 && counts[1] <= maxCount) {
                for (; top >= 0 && grid.get(centerColumn, top) && counts[0] <= maxCount; top--) {
                    counts[0]++;
                }
                if (counts[0] <= maxCount) {
                    int bottom;
                    // Downward the caps are strict, so each run below must stay shorter than
                    // maxCount. Hitting the bottom edge before the last set run rejects the
                    // candidate.
                    for (bottom = row + 1; bottom < height && grid.get(centerColumn, bottom); bottom++) {
                        counts[2]++;
                    }
                    if (bottom != height) {
                        for (; bottom < height && !grid.get(centerColumn, bottom) && counts[3] < maxCount; bottom++) {
                            counts[3]++;
                        }
                        if (bottom != height && counts[3] < maxCount) {
                            for (; bottom < height && grid.get(centerColumn, bottom) && counts[4] < maxCount; bottom++) {
                                counts[4]++;
                            }
                            // The vertical total must differ from the row total by less than 40%.
                            // For a row total of 35, a vertical total of 21 gives 14*5 = 70, which
                            // is not below 70, so it fails.
                            if (counts[4] < maxCount
                                    && Math.abs(counts[0] + counts[1] + counts[2] + counts[3] + counts[4]
                                    - stateCountTotal) * 5 < stateCountTotal * 2
                                    && foundPatternCross(counts)) {
                                centerY = centerFromEnd(counts, bottom);
                            }
                        }
                    }
                }
            }
        }
        if (Float.isNaN(centerY)) {
            return false;
        }

        // Cross-check horizontally through the vertical center
        int centerRow = (int) centerY;
        // The horizontal pass runs along row (int)centerY, so the fractional part is dropped, and
        // it mirrors the vertical pass with the same caps.
        int maxHorizontal = stateCount[2];
        int width = grid.width;
        Arrays.fill(counts, 0);
        int left;
        for (left = centerColumn; left >= 0 && grid.get(left, centerRow); left--) {
            counts[2]++;
        }
        if (left >= 0) {
            for (; left >= 0 && !grid.get(left, centerRow) && counts[1] <= maxHorizontal; left--) {
                counts[1]++;
            }
            if (left >= 0 && counts[1] <= maxHorizontal) {
                for (; left >= 0 && grid.get(left, centerRow) && counts[0] <= maxHorizontal; left--) {
                    counts[0]++;
                }
                if (counts[0] <= maxHorizontal) {
                    int right;
                    for (right = centerColumn + 1; right < width && grid.get(right, centerRow); right++) {
                        counts[2]++;
                    }
                    if (right != width) {
                        for (; right < width && !grid.get(right, centerRow) && counts[3] < maxHorizontal; right++) {
                            counts[3]++;
                        }
                        if (right != width && counts[3] < maxHorizontal) {
                            for (; right < width && grid.get(right, centerRow) && counts[4] < maxHorizontal; right++) {
                                counts[4]++;
                            }
                            // The tolerance here is tighter than in the vertical pass: the totals
                            // must differ by less than 20%, so a row total of 35 allows a
                            // difference of at most 6.
                            if (counts[4] < maxHorizontal
                                    && Math.abs(counts[0] + counts[1] + counts[2] + counts[3] + counts[4]
                                    - stateCountTotal) * 5 < stateCountTotal
                                    && foundPatternCross(counts)) {
                                centerX = centerFromEnd(counts, right);
                            }
                        }
                    }
                }
            }
        }
        if (Float.isNaN(centerX)) {
            return false;
        }

        // Cross-check along the diagonal through the found center
        int column = (int) centerX;
        Arrays.fill(counts, 0);
        int depth;
        // Walks up-left from (column, centerRow) and then down-right starting one step further,
        // stopping at the grid edges. Every run must be nonempty, and no length cap applies.
        for (depth = 0; centerRow >= depth && column >= depth && grid.get(column - depth, centerRow - depth); depth++) {
            counts[2]++;
        }
        if (counts[2] == 0) {
            return false;
        }
        for (; centerRow >= depth && column >= depth && !grid.get(column - depth, centerRow - depth); depth++) {
            counts[1]++;
        }
        if (counts[1] == 0) {
            return false;
        }
        for (; centerRow >= depth && column >= depth && grid.get(column - depth, centerRow - depth); depth++) {
            counts[0]++;
        }
        if (counts[0] == 0) {
            return false;
        }
        int gridHeight = grid.height;
        int gridWidth = grid.width;
        int step = 1;
        while (centerRow + step < gridHeight && column + step < gridWidth
                && grid.get(column + step, centerRow + step)) {
            counts[2]++;
            step++;
        }
        while (centerRow + step < gridHeight && column + step < gridWidth
                && !grid.get(column + step, centerRow + step)) {
            counts[3]++;
            step++;
        }
        if (counts[3] == 0) {
            return false;
        }
        while (centerRow + step < gridHeight && column + step < gridWidth
                && grid.get(column + step, centerRow + step)) {
            counts[4]++;
            step++;
        }
        if (counts[4] == 0) {
            return false;
        }
        int diagonalTotal = 0;
        for (int i = 0; i < 5; i++) {
            int count = counts[i];
            if (count == 0) {
                return false;
            }
            diagonalTotal += count;
        }
        if (diagonalTotal < 7) {
            return false;
        }
        float moduleSize = diagonalTotal / 7.0f;
        // Applies the same ratio test as foundPatternCross with a looser tolerance of
        // module/1.333, about three quarters of a module. The diagonal total is not compared with
        // the row total.
        float maxVariance = moduleSize / 1.333f;
        if (Math.abs(moduleSize - counts[0]) < maxVariance && Math.abs(moduleSize - counts[1]) < maxVariance
                && Math.abs(moduleSize * 3.0f - counts[2]) < 3.0f * maxVariance
                && Math.abs(moduleSize - counts[3]) < maxVariance && Math.abs(moduleSize - counts[4]) < maxVariance) {
            // The stored size estimate comes from the original row runs; a row total of 28 gives
            // 4.
            float estimatedModuleSize = stateCountTotal / 7.0f;
            ArrayList centers = this.possibleCenters;
            for (int index = 0; index < centers.size(); index++) {
                CandidatePoint center = (CandidatePoint) centers.get(index);
                float size = center.estimatedModuleSize;
                float x = center.x;
                float y = center.y;
                // An existing center matches when both coordinates lie within one module estimate
                // and the sizes differ by at most 1 or by at most the existing size. The first
                // match in list order wins.
                if (Math.abs(centerY - y) <= estimatedModuleSize && Math.abs(centerX - x) <= estimatedModuleSize) {
                    float abs = Math.abs(estimatedModuleSize - size);
                    if (abs <= 1.0f || abs <= size) {
                        // Merge with the close existing center, weighted by its confirmation count
                        int count = center.count;
                        int newCount = count + 1;
                        float oldWeight = count;
                        float newWeight = newCount;
                        // Averages weighted by the prior count: a center at x=10 seen twice,
                        // merged with a new x=13, becomes (10*2+13)/3 = 11 with count 3.
                        float combinedSize = (oldWeight * center.estimatedModuleSize + estimatedModuleSize) / newWeight;
                        centers.set(index,
                                new CandidatePoint((x * oldWeight + centerX) / newWeight,
                                        (y * oldWeight + centerY) / newWeight, combinedSize, newCount));
                        return true;
                    }
                }
            }
            // With no match, a new center is appended with count 1 and reported to the callback.
            CandidatePoint candidatePoint = new CandidatePoint(centerX, centerY, estimatedModuleSize, 1);
            centers.add(candidatePoint);
            PossiblePointCallback callback = this.resultCallback;
            if (callback != null) {
                callback.foundPossibleResultPoint(candidatePoint);
            }
            return true;
        }
        return false;
    }
}
