/*
 * Finds a pattern of concentric square rings in the BitMatrix held in sampler and samples the grid
 * around it. decode estimates the centre twice (QuadDetector, else findEdge walks) and counts
 * alternating rings into scrollDuration. It then reads orientation and mode bits along the four
 * sides and corrects them with CacheKey, storing the rotation, layer count and block count in
 * pendingPosition, layerCount and offsetY before building a DetectorResult. The same fields drive
 * applyPendingScroll, so the object keeps state across calls and sampler must hold the type each
 * path casts it to.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class PathDecoder {
    /**
     * Expected 12-bit orientation patterns; each is the previous one rotated right by 3 bits, and
     * a match within two differing bits picks the rotation.
     */
    public static final int[] MODE_MASKS = {0xEE0, 0x1DC, 0x83B, 0x707};
    /**
     * A BitMatrix for decoding, or an Interpolator (or null) for scrolling; each method casts it
     * to the type it needs.
     */
    public Object sampler;
    /**
     * Ring count during decode, and the duration of a smooth scroll.
     */
    public int scrollDuration;
    /**
     * Rotation index 0 to 3 after decode; for scrolling, a position to jump to when non-negative.
     */
    public int pendingPosition;
    /**
     * True when decode found five rings; for scrolling, marks a pending smooth scroll.
     */
    public boolean compact;
    public int layerCount;
    public int offsetY;

    /**
     * Scales the quadrilateral about its centre: points 0 and 2 about their midpoint, points 1 and
     * 3 about theirs, so each diagonal grows by n2/n. E.g. square (0,0),(10,0),(10,10),(0,10) with
     * n 1 and n2 2 gives point 0 at (-5,-5) and point 2 at (15,15).
     */
    public static Point2[] transformCorners(final Point2[] points, final int n, final int n2) {
        final var points2 = new Point2[4];
        final var n3 = n2 / (2.0f * n);
        final var n4 = points[0].x;
        final var x = points[2].x;
        final var y = points[0].y;
        final var y2 = points[2].y;
        final var n5 = (n4 + x) / 2.0f;
        final var n6 = (y + y2) / 2.0f;
        final var n7 = (n4 - x) * n3;
        final var n8 = (y - y2) * n3;
        points2[0] = new Point2(n5 + n7, n6 + n8);
        final var x2 = n5 - n7;
        final var y3 = n6 - n8;
        final var x3 = points[1].x;
        final var x4 = points[3].x;
        final var y4 = points[1].y;
        final var y5 = points[3].y;
        final var n9 = (x3 + x4) / 2.0f;
        final var n10 = (y4 + y5) / 2.0f;
        final var n11 = (x3 - x4) * n3;
        final var n12 = (y4 - y5) * n3;
        points2[1] = new Point2(n9 + n11, n10 + n12);
        points2[2] = new Point2(x2, y3);
        points2[3] = new Point2(n9 - n11, n10 - n12);
        return points2;
    }

    /**
     * A non-negative pendingPosition wins and is reset to -1 before the jump, so it runs only
     * once; otherwise compact marks a timed scroll that needs scrollDuration of at least 1.
     */
    public void applyPendingScroll(final RecyclerView recyclerView) {
        if (pendingPosition >= 0) {
            final int pendingPosition = this.pendingPosition;
            this.pendingPosition = -1;
            recyclerView.h(pendingPosition);
            compact = false;
        } else if (compact) {
            // sampler must hold an Interpolator or null here, or the cast throws
            // ClassCastException.
            final var interpolator = (Interpolator) sampler;
            if (interpolator != null && scrollDuration < 1) {
                throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
            }
            if (scrollDuration < 1) {
                throw new IllegalStateException("Scroll duration must be a positive number");
            }
            recyclerView.r.try__2(layerCount, offsetY, scrollDuration, interpolator);
            compact = false;
        }
    }

    /**
     * Side length of the sampled grid from layerCount. E.g. compact with 2 layers: 8 + 11 = 19;
     * full with 5 layers: 20 + 15 + (16 / 15) * 2 = 37.
     */
    public int getSize() {
        if (compact) {
            return layerCount * 4 + 11;
        } else {
            final int layerCount = this.layerCount;
            return layerCount * 4 + 15 + (layerCount * 2 + 6) / 15 * 2;
        }
    }

    /**
     * Takes n samples from point2 toward point3, stepping distance/n each time and packing them
     * with the first sample as the top bit; point3 itself is not sampled.
     */
    public int sampleLineBits(final Point2 point2, final Point2 point3, final int n) {
        final float x = point2.x;
        final float y = point2.y;
        final float x2 = point3.x;
        final float y2 = point3.y;
        final float distance = HttpLogger.distance(x, y, x2, y2);
        final float n2 = distance / n;
        final float n3 = n2 * (point3.x - x) / distance;
        final float n4 = n2 * (y2 - y) / distance;
        int n5 = 0;
        for (int i = 0; i < n; ++i) {
            n5 = (n5 << 1);
            if (((BitMatrix) sampler).get(HttpLogger.round(x + i * n3), HttpLogger.round(y + i * n4))) {
                n5 |= 0x1;
            }
        }
        return n5;
    }

    /**
     * Steps diagonally by (n, n2) from cell while the colour equals b, backs up to the last match,
     * then slides along x and then along y to the end of each run, returning the corner reached.
     */
    public Cell findEdge(final Cell cell, final boolean b, final int n, final int n2) {
        final var bitMatrix = (BitMatrix) sampler;
        int i = cell.x + n;
        int j = cell.y;
        while (true) {
            j += n2;
            if (isInBounds(i, j)) {
                if (bitMatrix.get(i, j) != b) {
                    break;
                }
                i += n;
            } else {
                break;
            }
        }
        i -= n;
        j -= n2;
        while (isInBounds(i, j) && bitMatrix.get(i, j) == b) {
            i += n;
        }
        final int n3 = i - n;
        while (isInBounds(n3, j) && bitMatrix.get(n3, j) == b) {
            j += n2;
        }
        return new Cell(n3, j - n2, 2);
    }

    public DetectorResult decode(final boolean b) throws DecodeException {
        Point2 point2;
        Point2 point3;
        Point2 point4;
        Point2 point5;
        final var bitMatrix = (BitMatrix) sampler;
        try {
            // First rough centre: corners found by QuadDetector over the whole matrix.
            final var findCorners = new QuadDetector(bitMatrix).findCorners();
            point2 = findCorners[0];
            point3 = findCorners[1];
            point4 = findCorners[2];
            point5 = findCorners[3];
        } catch (DecodeException ex) {
            // Without a quad, four diagonal findEdge walks start 7 cells from the image centre.
            final int n = bitMatrix.width / 2;
            final int n2 = bitMatrix.height / 2;
            point2 = findEdge(new Cell(n + 7, n2 - 7, 2), false, 1, -1).toPoint();
            point3 = findEdge(new Cell(n + 7, n2 + 7, 2), false, 1, 1).toPoint();
            point4 = findEdge(new Cell(n - 7, n2 + 7, 2), false, -1, 1).toPoint();
            point5 = findEdge(new Cell(n - 7, n2 - 7, 2), false, -1, -1).toPoint();
        }
        // The mean of the four corners becomes the start of a second, local search.
        final int round = HttpLogger.round((point2.x + point5.x + point3.x + point4.x) / 4.0f);
        final int round2 = HttpLogger.round((point2.y + point5.y + point3.y + point4.y) / 4.0f);
        Point2 point6;
        Point2 point7;
        Point2 point8;
        Point2 point9;
        try {
            final var findCorners2 = new QuadDetector(bitMatrix, 15, round, round2).findCorners();
            point6 = findCorners2[0];
            point7 = findCorners2[1];
            point8 = findCorners2[2];
            point9 = findCorners2[3];
        } catch (DecodeException ex2) {
            point6 = findEdge(new Cell(round + 7, round2 - 7, 2), false, 1, -1).toPoint();
            point7 = findEdge(new Cell(round + 7, round2 + 7, 2), false, 1, 1).toPoint();
            point8 = findEdge(new Cell(round - 7, round2 + 7, 2), false, -1, 1).toPoint();
            point9 = findEdge(new Cell(round - 7, round2 - 7, 2), false, -1, -1).toPoint();
        }
        // The centre of the second quad is where the ring walk starts.
        Cell findEdge = new Cell(HttpLogger.round((point6.x + point9.x + point7.x + point8.x) / 4.0f), HttpLogger.round((point6.y + point9.y + point7.y + point8.y) / 4.0f), 2);
        // Counting starts at one ring, searching first for set cells.
        scrollDuration = 1;
        boolean b2 = true;
        Cell cell = findEdge;
        Cell cell2 = cell;
        Cell cornerCell = cell2;
        int n5 = cornerCell.y;
        int n6 = cornerCell.x;
        int y = findEdge.y;
        int x = findEdge.x;
        // Walk outward ring by ring while the rings keep their proportions and alternate in colour
        while (scrollDuration < 9) {
            final Cell edge = findEdge(findEdge, b2, 1, -1);
            final int y2 = edge.y;
            final int x2 = edge.x;
            final Cell edge2 = findEdge(cell, b2, 1, 1);
            final Cell edge3 = findEdge(cell2, b2, -1, 1);
            final Cell edge4 = findEdge(cornerCell, b2, -1, -1);
            final int y3 = edge4.y;
            final int x3 = edge4.x;
            // The first two rings are accepted unchecked. Later, the new diagonal times d over the
            // old diagonal times d+2 must lie in 0.75 to 1.25; e.g. at d 3 with diagonals 10 and
            // 6: 30 / 30 = 1.0 passes.
            if (scrollDuration > 2) {
                final double n7 = HttpLogger.distance(x3, y3, x2, y2) * scrollDuration / (HttpLogger.distance(n6, n5, x, y) * (scrollDuration + 2));
                if (n7 < 0.75 || n7 > 1.25) {
                    break;
                }
                // Test points 3 cells inward from each new corner, clamped to the image.
                final Cell cell3 = new Cell(Math.max(0, x2 - 3), Math.min(bitMatrix.height - 1, y2 + 3), 2);
                final Cell cell4 = new Cell(Math.max(0, edge2.x - 3), Math.max(0, edge2.y - 3), 2);
                final Cell cell5 = new Cell(Math.min(bitMatrix.width - 1, edge3.x + 3), Math.max(0, Math.min(bitMatrix.height - 1, edge3.y - 3)), 2);
                final Cell cell6 = new Cell(Math.min(bitMatrix.width - 1, x3 + 3), Math.min(bitMatrix.height - 1, y3 + 3), 2);
                final int countTransitions = countTransitions(cell6, cell3);
                // All four sides must be mostly one colour and the same colour, or the walk stops.
                if (countTransitions == 0 || countTransitions(cell3, cell4) != countTransitions || countTransitions(cell4, cell5) != countTransitions || countTransitions(cell5, cell6) != countTransitions) {
                    break;
                }
            }
            // The previous corners are kept for the next ratio check and for the final corners.
            b2 = !b2;
            ++scrollDuration;
            findEdge = edge;
            cell = edge2;
            cell2 = edge3;
            cornerCell = edge4;
            n5 = y3;
            n6 = x3;
            y = y2;
            x = x2;
        }
        final int scrollDuration = this.scrollDuration;
        // Only 5 or 7 rings are accepted; 5 marks a compact symbol.
        if (scrollDuration == 5 || scrollDuration == 7) {
            this.compact = (this.scrollDuration == 5);
            final int n8 = 2 * scrollDuration;
            // Corners of the last ring, offset half a cell outward, are scaled by n8/(n8-3); e.g.
            // 7 rings gives 14/11.
            final Point2[] array2 = transformCorners(new Point2[]{new Point2(x + 0.5f, y - 0.5f), new Point2(cell.x + 0.5f, cell.y + 0.5f), new Point2(cell2.x - 0.5f, cell2.y + 0.5f), new Point2(n6 - 0.5f, n5 - 0.5f)}, n8 - 3, n8);
            // When b is set, corners 0 and 2 swap, reversing the order around the square.
            if (b) {
                final Point2 point10 = array2[0];
                array2[0] = array2[2];
                array2[2] = point10;
            }
            if (isInside(array2[0]) && isInside(array2[1]) && isInside(array2[2]) && isInside(array2[3])) {
                final int n9 = 2 * this.scrollDuration;
                // Each side yields 2 bits per ring, e.g. 14 bits for 7 rings, read from one corner
                // toward the next.
                final int[] array3 = {sampleLineBits(array2[0], array2[1], n9), sampleLineBits(array2[1], array2[2], n9), sampleLineBits(array2[2], array2[3], n9), sampleLineBits(array2[3], array2[0], n9)};
                int n10 = 0;
                for (int i = 0; i < 4; ++i) {
                    // The top two bits and the last bit of each side, 3 per side, form 12 bits.
                    n10 = (n10 << 3) + (((array3[i] >> n9 - 2 << 1) + (array3[i] & 0x1)));
                }
                // Rotating right by one bit lines the value up with MODE_MASKS.
                final int n11 = ((n10 & 0x1) << 11) + (n10 >> 1);
                int j;
                int n12;
                for (n12 = -1, j = 0; j < 4; ++j) {
                    if (Integer.bitCount(MODE_MASKS[j] ^ n11) <= 2) {
                        n12 = j;
                        break;
                    }
                }
                // No pattern within two bits: the orientation is unreadable.
                if (n12 < 0) {
                    throw DecodeException.create();
                }
                pendingPosition = n12;
                long n13 = 0L;
                for (int k = 0; k < 4; ++k) {
                    // Sides are read from the matched rotation, so the message has a fixed order.
                    final int n14 = array3[(pendingPosition + k) % 4];
                    if (compact) {
                        // Compact sides give bits 1 to 7 of 10, 28 bits in all; full sides give
                        // bits 1 to 5 and 7 to 11 of 14, 40 bits, which needs a long.
                        n13 = (n13 << 7) + ((n14 >> 1) & 0x7F);
                    } else {
                        n13 = (n13 << 10) + (((n14 >> 2) & 0x3E0) + ((n14 >> 1) & 0x1F));
                    }
                }
                // The bits split into 4-bit words from the end: 7 or 10 words, of which the first
                // 2 or 4 are read back as data and the remaining 5 or 6 count is passed to the
                // decoder.
                final int n15 = compact ? 7 : 10;
                final int n16 = compact ? 2 : 4;
                final int n17 = n15 - n16;
                final int[] array4 = new int[n15];
                for (int l = n15 - 1; l >= 0; --l) {
                    array4[l] = ((int) n13 & 0xF);
                    n13 >>= 4;
                }
                final int decode;
                try {
                    final var rs = new CacheKey(3, GaloisField.AZTEC_PARAM_4);
                    decode = rs.decode(array4, n17);
                } catch (ReedSolomonException ex3) {
                    throw DecodeException.create();
                }
                int n18 = 0;
                for (int n19 = 0; n19 < n16; ++n19) {
                    n18 = (n18 << 4) + array4[n19];
                }
                // Compact: top 2 bits plus one are layers, low 6 plus one offsetY; e.g. 0x85 gives
                // 3 and 6. Full uses the top 5 and low 11 bits of 16.
                if (compact) {
                    layerCount = (n18 >> 6) + 1;
                    offsetY = (n18 & 0x3F) + 1;
                } else {
                    layerCount = (n18 >> 11) + 1;
                    offsetY = (n18 & 0x7FF) + 1;
                }
                // Corners reordered to start at the matched rotation.
                final Point2 point11 = array2[pendingPosition % 4];
                final Point2 point12 = array2[(pendingPosition + 1) % 4];
                final Point2 point13 = array2[(pendingPosition + 2) % 4];
                final Point2 point14 = array2[(pendingPosition + 3) % 4];
                final int size = getSize();
                // The ring square, side 2 times rings centred in a size-by-size grid, is mapped
                // onto the found corners and sampled. The corners are also returned scaled out to
                // the full grid size.
                final float n20 = size / 2.0f;
                final float n21 = n20 - scrollDuration;
                final float n22 = n20 + scrollDuration;
                return new DetectorResult(ParcelReader.sampleGrid(bitMatrix, size, size, PerspectiveTransform.quadToQuad(n21, n21, n22, n21, n22, n22, n21, n22, point11.x, point11.y, point12.x, point12.y, point13.x, point13.y, point14.x, point14.y)), transformCorners(array2, this.scrollDuration * 2, getSize()), compact, offsetY, layerCount, decode);
            }
            // A corner off the image fails the decode.
            throw DecodeException.create();
        }
        // A ring count other than 5 or 7 fails the decode.
        throw DecodeException.create();
    }

    public boolean isInBounds(final int n, final int n2) {
        return n >= 0 && n < ((BitMatrix) sampler).width && n2 >= 0 && n2 < ((BitMatrix) sampler).height;
    }

    /**
     * Rounds to the nearest cell before the bounds check.
     */
    public boolean isInside(final Point2 point2) {
        return isInBounds(HttpLogger.round(point2.x), HttpLogger.round(point2.y));
    }

    // 1 or -1 when the line is mostly of one colour, 0 when it is mixed or has no length
    public int countTransitions(final Cell cell, final Cell cell2) {
        final var bitMatrix = (BitMatrix) sampler;
        final int x = cell.x;
        final int y = cell.y;
        final int x2 = cell2.x;
        final int y2 = cell2.y;
        final var distance = HttpLogger.distance(x, y, x2, y2);
        if (distance == 0.0f) {
            return 0;
        }
        final float n = (x2 - x) / distance;
        final float n2 = (y2 - y) / distance;
        var n3 = (float) x;
        var n4 = (float) y;
        final boolean value = bitMatrix.get(x, y);
        // Samples floor(distance) points one unit apart from cell, stopping short of cell2,
        // counting those that differ from the first cell.
        final int floor = (int) Math.floor(distance);
        int n5 = 0;
        for (int i = 0; i < floor; ++i, n4 += n2) {
            if (bitMatrix.get(HttpLogger.round(n3), HttpLogger.round(n4)) != value) {
                ++n5;
            }
            n3 += n;
        }
        // The fraction is split at 0.1 and 0.9. Start set with 1 of 20 differing gives 0.05, so 1;
        // start unset with 19 of 20 differing gives 0.95, which also gives 1, so 1 means mostly
        // set and -1 mostly unset.
        final float n6 = n5 / distance;
        if (n6 > 0.1f && n6 < 0.9f) {
            return 0;
        }
        return (n6 <= 0.1f) == value ? 1 : -1;
    }
}
