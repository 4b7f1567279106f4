/*
 * The constructor fixes a small starting box and rejects it if it leaves the grid. findCorners
 * copies that box into locals, pushes each side outward with containsBlackRun until all borders
 * are clear, then uses sampleLine along short diagonals to find one set bit near each corner. The
 * fields never change after construction, so findCorners can run repeatedly. Every failure is
 * reported by throwing ValidationException.
 */
package unnamed;

/**
 * Locates the four corners of a region of set bits in a BitGrid by growing a
 * rectangle outward from the grid's centre until its borders are clear, then
 * searching along a diagonal near each corner of that rectangle.
 */
public final class QuadDetector {
    public final BitGrid image;
    public final int bottom;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int width;

    public QuadDetector(BitGrid bitGrid) throws ValidationException {
        // Starts from a box of size 10 centred on (height / 2, width / 2). For a 100 by 100 grid
        // this gives left 45, right 55, top 45 and bottom 55.
        this(bitGrid, 10, bitGrid.height / 2, bitGrid.width / 2);
    }

    public QuadDetector(BitGrid matrix, int initSize, int x, int y) throws ValidationException {
        this.image = matrix;
        this.width = matrix.width;
        this.height = matrix.height;
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        // left and right are checked against the height field, and top and bottom against the
        // width field. These are the same bounds findCorners uses for those sides.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.width || this.right >= this.height) {
            throw ValidationException.create();
        }
    }

    public final Point2[] findCorners() throws ValidationException {
        int left = this.left;
        int right = this.right;
        int up = this.top;
        int down = this.bottom;
        boolean sizeExceeded = false;
        // Starts true so the outer loop runs at least once. Each pass resets it, and any side that
        // moves because it met a set bit sets it again. The loop therefore ends only after a full
        // pass in which no border touched the region.
        boolean blackFoundOnBorder = true;
        // Each side flag records whether that side has ever met a set bit. Until it has, the side
        // keeps moving outward over clear lines; after that, the side stops at its first clear
        // line.
        boolean blackFoundOnRight = false;
        boolean blackFoundOnBottom = false;
        boolean blackFoundOnLeft = false;
        boolean blackFoundOnTop = false;
        // Grow the rectangle until none of its borders contains a set bit
        while (blackFoundOnBorder) {
            blackFoundOnBorder = false;

            boolean rightBlack = true;
            while ((rightBlack || !blackFoundOnRight) && right < this.height) {
                rightBlack = containsBlackRun(up, down, right, false);
                if (rightBlack) {
                    right++;
                    blackFoundOnRight = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnRight) {
                    right++;
                }
            }
            // Once a side reaches the grid edge, the region cannot be enclosed inside the grid, so
            // growth stops and an exception is thrown below.
            if (right >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBlack = true;
            while ((bottomBlack || !blackFoundOnBottom) && down < this.width) {
                bottomBlack = containsBlackRun(left, right, down, true);
                if (bottomBlack) {
                    down++;
                    blackFoundOnBottom = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnBottom) {
                    down++;
                }
            }
            if (down >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean leftBlack = true;
            while ((leftBlack || !blackFoundOnLeft) && left >= 0) {
                leftBlack = containsBlackRun(up, down, left, false);
                if (leftBlack) {
                    left--;
                    blackFoundOnLeft = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBlack = true;
            while ((topBlack || !blackFoundOnTop) && up >= 0) {
                topBlack = containsBlackRun(left, right, up, true);
                if (topBlack) {
                    up--;
                    blackFoundOnBorder = true;
                    blackFoundOnTop = true;
                } else if (!blackFoundOnTop) {
                    up--;
                }
            }
            if (up < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw ValidationException.create();
        }
        // distance runs from 1 to maxSize - 1. At distance 1, the bottom-left probe runs from
        // (left, down - 1) to (left + 1, down), cutting across the corner.
        int maxSize = right - left;
        Point2 bottomLeft = null;
        int distance = 1;
        while (bottomLeft == null && distance < maxSize) {
            bottomLeft = sampleLine(left, down - distance, left + distance, down);
            distance++;
        }
        if (bottomLeft == null) {
            throw ValidationException.create();
        }
        int distance2 = 1;
        Point2 topLeft = null;
        while (topLeft == null && distance2 < maxSize) {
            topLeft = sampleLine(left, up + distance2, left + distance2, up);
            distance2++;
        }
        if (topLeft == null) {
            throw ValidationException.create();
        }
        int distance3 = 1;
        Point2 topRight = null;
        while (topRight == null && distance3 < maxSize) {
            topRight = sampleLine(right, up + distance3, right - distance3, up);
            distance3++;
        }
        if (topRight == null) {
            throw ValidationException.create();
        }
        int distance4 = 1;
        Point2 bottomRight = null;
        while (bottomRight == null && distance4 < maxSize) {
            bottomRight = sampleLine(right, down - distance4, right - distance4, down);
            distance4++;
        }
        if (bottomRight == null) {
            throw ValidationException.create();
        }
        float x1 = bottomRight.x;
        float y1 = bottomRight.y;
        float x2 = bottomLeft.x;
        float y2 = bottomLeft.y;
        float x3 = topRight.x;
        float y3 = topRight.y;
        float x4 = topLeft.x;
        float y4 = topLeft.y;
        // Move each corner one unit towards the centre
        if (x1 < this.height / 2.0f) {
            // Results come in a fixed order: top-left, bottom-left, top-right, then bottom-right.
            // Whether the bottom-right x lies below half of height picks the sign of each one-unit
            // shift.
            return new Point2[]{new Point2(x4 - 1.0f, y4 + 1.0f), new Point2(x2 + 1.0f, y2 + 1.0f),
                    new Point2(x3 - 1.0f, y3 - 1.0f), new Point2(x1 + 1.0f, y1 - 1.0f)};
        }
        return new Point2[]{new Point2(x4 + 1.0f, y4 + 1.0f), new Point2(x2 + 1.0f, y2 - 1.0f),
                new Point2(x3 - 1.0f, y3 + 1.0f), new Point2(x1 - 1.0f, y1 - 1.0f)};
    }

    /**
     * Takes length equal steps from start toward end, where length is the rounded distance, and
     * returns the first set bit at rounded coordinates. The end point is never sampled, and a
     * length of 0 returns null.
     */
    public final Point2 sampleLine(float startX, float startY, float endX, float endY) {
        float dx = endX - startX;
        float dy = endY - startY;
        int length = BundleSanitizer.round(BundleSanitizer.distance(startX, startY, endX, endY));
        float xStep = dx / length;
        float yStep = dy / length;
        for (int i = 0; i < length; i++) {
            int currentX = BundleSanitizer.round(i * xStep + startX);
            int currentY = BundleSanitizer.round(i * yStep + startY);
            if (this.image.get(currentX, currentY)) {
                return new Point2(currentX, currentY);
            }
        }
        return null;
    }

    /**
     * Checks the inclusive range start to end, along row y = fixedDimension when horizontal and
     * along column x = fixedDimension otherwise. Returns true at the first set bit, and false when
     * start exceeds end.
     */
    public final boolean containsBlackRun(int start, int end, int fixedDimension, boolean horizontal) {
        if (horizontal) {
            int x = start;
            while (true) {
                if (x > end) {
                    return false;
                }
                if (this.image.get(x, fixedDimension)) {
                    return true;
                }
                x++;
            }
        } else {
            int y = start;
            while (true) {
                if (y > end) {
                    return false;
                }
                if (this.image.get(fixedDimension, y)) {
                    return true;
                }
                y++;
            }
        }
    }
}
