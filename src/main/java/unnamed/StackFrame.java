/*
 * Immutable value describing one stack frame: program counter, symbol, file, offset and
 * importance. equals, hashCode and toString all derive from these five fields, and file may be
 * null.
 */
package unnamed;

public final class StackFrame extends AbstractFrame {

    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractFrame)) {
            return false;
        }
        AbstractFrame other = (AbstractFrame) obj;
        // Frames are equal only when all five fields match. symbol is dereferenced without a null
        // check, so it must be non-null, while file is compared null-safely.
        if (this.pc == ((StackFrame) other).pc && this.symbol.equals(((StackFrame) other).symbol)) {
            String file = this.file;
            if ((file == null ? ((StackFrame) other).file == null : file.equals(((StackFrame) other).file)) && this.offset == ((StackFrame) other).offset && this.importance == ((StackFrame) other).importance) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Each long is folded into an int by XORing its high and low halves, and each step mixes
        // in the previous result by multiplying by 1000003. Because every field compared in equals
        // feeds the hash, equal frames hash equally.
        int hash = (this.symbol.hashCode() ^ ((((int) (pc ^ (pc >>> 32))) ^ 1000003) * 1000003)) * 1000003;
        String file = this.file;
        int fileHash = file == null ? 0 : file.hashCode();
        long offset = this.offset;
        return ((((fileHash ^ hash) * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append("}");
        return sb.toString();
    }
}
