/*
 * InputStream over one cell's bytes in a RingBufferFile: reading starts past the cell's header and
 * ends after cell.length bytes. Both read methods advance position through wrapPosition, so reads
 * continue across the file's wrap point. Each read counts remaining down, and the stream returns
 * -1 once nothing is left.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SliceInputStream extends InputStream {
    public int position;
    public final RingBufferFile source;
    public int remaining;

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException("buffer");
        }
        // (off | len) is negative when either value is. With off 2, len 10 and an 8-byte buffer,
        // 10 > 6 throws.
        if ((off | len) < 0 || len > b.length - off) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int available = this.remaining;
        if (available <= 0) {
            return -1;
        }
        // Requests are clamped to what is left, so with 3 bytes remaining, a request for 10
        // returns 3.
        if (len > available) {
            len = available;
        }
        int start = this.position;
        RingBufferFile file = this.source;
        file.ringRead(start, b, off, len);
        int next = file.wrapPosition(this.position + len);
        this.position = next;
        this.remaining -= len;
        return len;
    }

    @Override
    public int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        RingBufferFile file = this.source;
        // The single-byte path seeks and reads the underlying file directly instead of calling
        // ringRead.
        file.file.seek(this.position);
        int read = file.file.read();
        this.position = file.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }

    public SliceInputStream(RingBufferFile file, Cell cell) {
        this.source = file;
        // Skip the 4-byte header that precedes the cell's data.
        this.position = file.wrapPosition(cell.position + 4);
        this.remaining = cell.length;
    }
}
