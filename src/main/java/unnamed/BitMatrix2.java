/*
 * Grid of byte cells stored as byte[rows][columns], with a size-only form as well. The
 * three-argument constructor picks the form by kind: kind 1 records the sizes with no cell array,
 * and any other kind allocates the grid. getCell, setCell and setFlag take the column first but
 * index the grid as [row][column], so they need a grid-backed instance. toString draws the cells
 * only when kind is 0.
 */
package unnamed;

import java.lang.reflect.Array;

public final class BitMatrix2 {
    public final Object[] data;
    public final int rows;
    public final int columns;
    public final int kind;

    public BitMatrix2(int columns, int rows, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                // Kind 1 keeps only the sizes; the row count is taken modulo 8, with 0 meaning 8.
                this.data = null;
                this.columns = columns;
                int remainder = rows & 7;
                this.rows = remainder == 0 ? 8 : remainder;
                return;
            }
            default: {
                // Dimensions are given row first, so the array is data[row][column]; columns 3 and
                // rows 2 give two rows of three zeroed bytes.
                int[] dimensions = new int[2];
                dimensions[1] = columns;
                dimensions[0] = rows;
                this.data = (byte[][]) Array.newInstance(byte.class, dimensions);
                this.columns = columns;
                this.rows = rows;
                return;
            }
        }
    }

    public byte getCell(int column, int row) {
        return ((byte[][]) this.data)[row][column];
    }

    public void setCell(int column, int row, int value) {
        ((byte[][]) this.data)[row][column] = (byte) value;
    }

    @Override
    public String toString() {
        int currentKind = this.kind;
        if (currentKind != 0) {
            return super.toString();
        }
        int columnCount = this.columns;
        int rowCount = this.rows;
        // Initial capacity allows two characters per cell plus two; the builder grows for the
        // newlines.
        StringBuilder builder = new StringBuilder((columnCount * 2 * rowCount) + 2);
        for (int row = 0; row < rowCount; row++) {
            byte[] rowData = (byte[]) this.data[row];
            for (int column = 0; column < columnCount; column++) {
                byte b = rowData[column];
                // Byte 0 prints " 0", byte 1 prints " 1", and any other byte prints two blanks, so
                // every cell is two characters wide.
                if (b != 0) {
                    if (b != 1) {
                        builder.append("  ");
                    } else {
                        builder.append(" 1");
                    }
                } else {
                    builder.append(" 0");
                }
            }
            builder.append('\n');
        }
        return builder.toString();
    }

    public void setFlag(int column, int row, boolean set) {
        ((byte[][]) this.data)[row][column] = set ? (byte) 1 : (byte) 0;
    }

    /**
     * Kind 1 form holding a 256-slot array and zero sizes; toString falls back to Object's text.
     */
    public BitMatrix2() {
        this.kind = 1;
        this.data = new BitMatrix2[256];
        this.columns = 0;
        this.rows = 0;
    }
}
