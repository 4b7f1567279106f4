/*
 * Pairs an int tag with one value object and serves many unrelated interfaces, each method casting
 * value to the type it needs and some branching on the tag. Constructors fix the pairing: tag 15
 * holds a marked MarkableInputStream read by the byte methods, tag 29 nests a tag-28 wrapper
 * around a ParcelFileDescriptor, and tag 22 holds codeword bytes built from an EncodedSegment
 * chain. A method used on a value of the wrong type fails with ClassCastException. getValue
 * rewinds whichever source the tag names: the stream for tag 15, the descriptor otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class TaggedWrapper
        implements ByteReader, VisibilityTarget, ObjectFactory, ResultSupplier, MenuCallback, LoaderFactory, ValueHolder2,
        DataEncoder, ChildViewCallback, ScrollListener
{
    public static Method cachedMethod;
    public static Class cachedClass;
    public static boolean classFetched;
    public static boolean methodFetched;
    public static Method cachedSecondMethod;
    public static boolean secondMethodFetched;
    public final int tag;
    /**
     * Its runtime type depends on which constructor ran and so on tag.
     */
    public final Object value;

    public TaggedWrapper(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Marks the stream's start, passing 5,242,880 (5 MiB) to mark; getValue later calls reset on
     * this same stream for tag 15.
     */
    public TaggedWrapper(InputStream inputStream, ByteArrayPool arrayPool) {
        this(15, new MarkableInputStream(inputStream, arrayPool));
        ((MarkableInputStream) this.value).mark(5242880);
    }

    /**
     * The descriptor sits one level down, inside a tag-28 wrapper, and rewind depends on that
     * nesting.
     */
    public TaggedWrapper(ParcelFileDescriptor pfd) {
        this(29, new TaggedWrapper(28, pfd));
    }

    public TaggedWrapper(Context context) {
        this(16, new ContextOptions(context, 5, false));
    }

    /**
     * Tag 12 nests a tag-23 wrapper, which holds a TimeoutConfig of 500; any other tag gets the
     * shared Defaults instance.
     */
    public TaggedWrapper(int type) {
        this.tag = type;
        switch (type) {
            case 12:
                this.value = new TaggedWrapper(23);
                break;
            case 23:
                this.value = new TimeoutConfig(500L);
                break;
            default:
                this.value = Defaults.INSTANCE;
                break;
        }
    }

    public TaggedWrapper(TextView textView) {
        this(4, new TextViewHelper(textView));
    }

    public TaggedWrapper(EditText editText) {
        this(3, new MultiTypeHolder(editText));
    }

    /**
     * Builds the codeword bytes for tag 22 by walking the segment chain from source along next.
     * Every chunk is prepended, so the list is assembled back to front: a segment reached later
     * along next ends up before one reached earlier, and source's bytes end up last. Length
     * prefixes, the randomizing pass and padding follow, and the result is stored in value as a
     * byte array.
     */
    public TaggedWrapper(EncodedSegment source) {
        this.tag = 22;

        // First, we fill the datacodewords.
        EncoderInput symbolInfo = source.input;
        ArrayList<Byte> dataCodewords = new ArrayList<>();
        // For each length-prefixed run these hold the list size just after its prefix was added
        // and the run's byte count including that prefix.
        ArrayList<Integer> segmentCount = new ArrayList<>();
        ArrayList<Integer> segmentLength = new ArrayList<>();

        // Counts bytes prepended since the last mode change; it becomes the length prefix when a
        // mode-6 run ends.
        int c40c40Length = 0;
        // For a source of mode 2, 3 or 4 whose end mode is not 1, one 0xFE byte is prepended and
        // already counts 1 toward the first run.
        if (source.mode == 2 || source.mode == 3 || source.mode == 4) {
            if (source.getEndMode() != 1) {
                c40c40Length = prependBytes(new byte[] { (byte) 0xFE }, dataCodewords);
            }
        }

        EncodedSegment currentSegment = source;
        while (currentSegment != null) {
            EncodedSegment nextSegment = currentSegment.next;
            int currentSegmentMode = currentSegment.mode;

            int segmentLen = currentSegment.length;
            int currentStart = currentSegment.start;
            EciInput input = currentSegment.input;
            int defaultCharset = input.number;
            byte[] chunk;
            // The chunk format is chosen by the mode's ordinal, not the raw mode number.
            switch (ModeOrdinals.ordinalOf(currentSegmentMode)) {
                case 0: {
                    // An escape position becomes two bytes, 241 (written as -15) and the digit
                    // plus one, so digit 3 gives 241 then 4.
                    if (input.isEscapeAt(currentStart)) {
                        char digit = (char) input.getDigitAt(currentStart);
                        chunk = new byte[] {
                                (byte) -15,
                                (byte) (digit + 1)
                        };
                    } else if (CharClasses.isExtendedAscii(input.charAt(currentStart), defaultCharset)) {
                        // An extended character becomes 235 (written as -21) followed by its code
                        // minus 127, e.g. code 200 gives 235 then 73.
                        char c40byteValue = (char) (input.charAt(currentStart) - 127);
                        chunk = new byte[] {
                                (byte) -21,
                                (byte) c40byteValue
                        };
                    } else if (segmentLen == 2) {
                        // Two numeric digits
                        char digit1 = (char) ((input.charAt(currentStart) - 48) * 10);
                        currentStart++;
                        char digit2 = input.charAt(currentStart);
                        char digitValue = (char) (digit1 + digit2);
                        // The second character keeps its '0' offset of 48, so the byte is 130 plus
                        // the two-digit number: "12" gives 10 + 50 + 82 = 142.
                        chunk = new byte[] {
                                (byte) (digitValue + 82)
                        };
                    } else if (input.isFnc1(currentStart)) {
                        // FNC1
                        chunk = new byte[] {
                                (byte) 232
                        };
                    } else {
                        // One ASCII value
                        char c = input.charAt(currentStart);
                        // A single character becomes its code plus one, e.g. 'A' (65) gives 66.
                        chunk = new byte[] {
                                (byte) (c + 1)
                        };
                    }
                    break;
                }
                case 1: {
                    // Ordinals 1 and 2 both pack triplets and differ only in this boolean.
                    chunk = currentSegment.encodeTriplets(defaultCharset, true);
                    break;
                }
                case 2: {
                    chunk = currentSegment.encodeTriplets(defaultCharset, false);
                    break;
                }
                case 3: {
                    // Each three characters pack into two bytes and integer division drops any
                    // leftover, so a length of 7 yields 4 bytes from the first 6 characters.
                    int c40NumCeWords = (segmentLen / 3) * 2;
                    byte[] c40ced = new byte[c40NumCeWords];
                    int srcStart = currentStart;
                    int dstStart = 0;
                    while (dstStart < c40NumCeWords) {
                        EncodedSegment.packTriplet(c40ced, dstStart, EncodedSegment.tripletValue(input.charAt(srcStart)), EncodedSegment.tripletValue(input.charAt(srcStart + 1)), EncodedSegment.tripletValue(input.charAt(srcStart + 2)));
                        srcStart += 3;
                        dstStart += 2;
                    }
                    chunk = c40ced;
                    break;
                }
                case 4: {
                    // Pack groups of four 6-bit values into three bytes
                    int srcStart = currentStart;
                    // One group of four 6-bit values fills three bytes, so a length of 5 needs 2
                    // groups and 6 bytes.
                    int ones3 = (int) Math.ceil(segmentLen / 4.0);
                    int isoSwapped = ones3 * 3;
                    byte[] isoEncoded = new byte[isoSwapped];
                    isoSwapped = 0;
                    // endMark is the last index read, clipped to the payload array's last index.
                    int endMark = Math.min(segmentLen + currentStart - 1, ((int[]) input.payload).length - 1);
                    while (isoSwapped < isoEncoded.length) {
                        int fourValues[] = new int[4];
                        for (int i = 0; i < 4; i++) {
                            if (srcStart <= endMark) {
                                fourValues[i] = input.charAt(srcStart++) & 0x3F;
                            } else {
                                // srcStart only moves on real reads, so once the input runs out it
                                // stays at endMark + 1 and every remaining slot gets 31; 0 appears
                                // only if srcStart began beyond that point.
                                fourValues[i] = srcStart == (endMark + 1) ? 31 : 0;
                            }
                        }
                        // The four values form 24 bits, split high byte first: 1, 2, 3, 4 give
                        // 0x0420C4, so bytes 0x04, 0x20, 0xC4.
                        int threeValues = (fourValues[0] << 18) | (fourValues[1] << 12) | (fourValues[2] << 6) | fourValues[3];
                        isoEncoded[isoSwapped] = (byte) ((threeValues >> 16) & 255);
                        isoEncoded[isoSwapped + 1] = (byte) ((threeValues  >> 8) & 255);
                        isoEncoded[isoSwapped + 2] = (byte) (threeValues & 255);
                        isoSwapped += 3;
                    }
                    chunk = isoEncoded;
                    break;
                }
                case 5: {
                    // The cast keeps only the character's low 8 bits.
                    chunk = new byte[] {
                            (byte) input.charAt(currentStart)
                    };
                    break;
                }
                default: {
                    // Unrecognised ordinals contribute no bytes.
                    chunk = new byte[0];
                    break;
                }
            }
            // Every chunk counts toward the current run length, whatever its mode.
            c40c40Length += prependBytes(chunk, dataCodewords);

            // A run ends when there is no next segment or its mode differs; only then are a prefix
            // and latch written and the count reset.
            if (nextSegment == null || nextSegment.mode != currentSegmentMode) {
                if (currentSegmentMode == 6) {
                    // Up to 249 the prefix is one byte equal to the length; above that it is two
                    // bytes, 249 + l / 250 then l % 250. Example: l = 300 gives 250, 50 and a
                    // stored length of 302, while l = 10 gives 10 and a stored 11.
                    int l = c40c40Length;
                    if (l <= 249) {
                        dataCodewords.add(0, (byte) l);
                        l++;
                    } else {
                        dataCodewords.add(0, (byte) (l % 250));
                        dataCodewords.add(0, (byte) (249 + l / 250));
                        l += 2;
                    }
                    // Until padding, bytes are only added at the front, so size minus this
                    // recorded value later locates the prefix again.
                    segmentCount.add(dataCodewords.size());
                    segmentLength.add(l);
                }

                // Encode switch if we are changing modes.
                byte[] latch;
                // A missing next segment counts as end mode 1. For ordinals 1 to 3 the latch
                // begins with 254 unless the current mode already equals that end mode; for
                // ordinals 0 and 5 only a single byte is written.
                switch (ModeOrdinals.ordinalOf(nextSegment != null ? nextSegment.getEndMode() : 1)) {
                    case 1:
                    case 2:
                    case 3: {
                        // This compares raw mode numbers, while the enclosing switch used the
                        // ordinal.
                        if (currentSegmentMode != (nextSegment != null ? nextSegment.getEndMode() : 1)) {
                            switch (ModeOrdinals.ordinalOf(currentSegmentMode)) {
                                case 0: {
                                    latch = new byte[] {
                                            (byte) 254
                                    };
                                    break;
                                }
                                case 1: {
                                    latch = new byte[] {
                                            (byte) 254,
                                            (byte) 230
                                    };
                                    break;
                                }
                                case 2: {
                                    latch = new byte[] {
                                            (byte) 254,
                                            (byte) 239
                                    };
                                    break;
                                }
                                case 3: {
                                    latch = new byte[] {
                                            (byte) 254,
                                            (byte) 238
                                    };
                                    break;
                                }
                                case 4: {
                                    latch = new byte[] {
                                            (byte) 254,
                                            (byte) 240
                                    };
                                    break;
                                }
                                case 5: {
                                    latch = new byte[] {
                                            (byte) 254,
                                            (byte) 231
                                    };
                                    break;
                                }
                                default: {
                                    latch = new byte[] {
                                    };
                                }
                            }
                        } else {
                            latch = new byte[] {
                            };
                        }
                        break;
                    }

                    case 0:
                    case 5: {
                        switch (ModeOrdinals.ordinalOf(currentSegmentMode)) {
                            case 1: {
                                latch = new byte[] {
                                        (byte) 230
                                };
                                break;
                            }
                            case 2: {
                                latch = new byte[] {
                                        (byte) 239
                                };
                                break;
                            }
                            case 3: {
                                latch = new byte[] {
                                        (byte) 238
                                };
                                break;
                            }
                            case 4: {
                                latch = new byte[] {
                                        (byte) 240
                                };
                                break;
                            }
                            case 5: {
                                latch = new byte[] {
                                        (byte) 231
                                };
                                break;
                            }
                            default: {
                                latch = new byte[] {
                                };
                            }
                        }
                        break;
                    }

                    default: {
                        latch = new byte[] {
                        };
                    }
                }
                // The latch is prepended after the prefix, so it sits in front of the run it
                // follows.
                prependBytes(latch, dataCodewords);
                // Counting restarts from zero for the run after a mode change.
                c40c40Length = 0;
            }
            currentSegment = nextSegment;
        }

        // Macro header, if any.
        switch (symbolInfo.macroId) {
            // Macro marker 236 or 237 goes in front of everything built so far.
            case 5: {
                prependBytes(new byte[] {
                        (byte) 236
                }, dataCodewords);
                break;
            }
            case 6: {
                prependBytes(new byte[] {
                        (byte) 237
                }, dataCodewords);
                break;
            }
        }

        // FNC1
        if (symbolInfo.number > 0) {
            // Prepended after the macro marker, so this 232 ends up first in the list.
            prependBytes(new byte[] {
                    (byte) 232
            }, dataCodewords);
        }

        // Randomize the Base 256 segments.
        for (int i = 0, count = segmentCount.size(); i < count; i++) {
            // Offsets from the end stay valid because everything added since went to the front.
            int index = dataCodewords.size() - segmentCount.get(i);
            int length = segmentLength.get(i);
            for (int j = 0; j < length; j++) {
                int index2 = index + j;
                int current = dataCodewords.get(index2) & 0xFF;
                // Each byte gets ((position + 1) * 149 mod 255) + 1 added, wrapping past 255 by
                // subtracting 256: position 0 holding 10 becomes 160, and position 0 holding 250
                // becomes 400 - 256 = 144.
                int temp = current + (((index2 + 1) * 149) % 255) + 1;
                dataCodewords.set(index2, (byte) (temp <= 255 ? temp : (temp - 256)));
            }
        }

        // capacityFor gives the target size for the current count; at most one 129 byte is added
        // before the pseudo-random fill.
        int dataCodewordCount = source.capacityFor(dataCodewords.size());
        if (dataCodewords.size() < dataCodewordCount) {
            // Padding
            dataCodewords.add((byte) 129);
        }

        // Pseudo-random padding codewords
        while (dataCodewords.size() < dataCodewordCount) {
            // Each pad depends on the current size: with 5 bytes, (149 * 6) mod 253 + 1 = 136, and
            // 129 + 136 = 265 wraps to 11.
            int pseudoRandom =  ((149 * (dataCodewords.size() + 1)) % 253) + 1;
            int tempVariable = 129 + pseudoRandom;
            dataCodewords.add((byte) (tempVariable <= 254 ? tempVariable : (tempVariable - 254)));
        }

        // Finally, copy the codewords into value
        this.value = new byte[dataCodewords.size()];
        // Unboxes the list one element at a time into the byte array held by value.
        for (int index = 0; index < ((byte[]) this.value).length; index++) {
            ((byte[]) this.value)[index] = dataCodewords.get(index);
        }
    }

    private void clearHandler() {
    }

    private void bindScrollState(ScrollState2 scrollState) {
    }

    private void releaseScrollState(ScrollState2 scrollState) {
    }

    /**
     * Walks backwards while inserting at index 0, so the bytes keep their order at the front:
     * prepending {254, 230} to [7] gives [254, 230, 7]. Returns the number added, and each insert
     * shifts the whole list.
     */
    public static int prependBytes(byte[] bytes, ArrayList<Byte> output) {
        int dataCodewordCount = 0;
        for (int index = bytes.length-1; index >= 0; index--) {
            output.add(0, bytes[index]);
            dataCodewordCount++;
        }
        return(dataCodewordCount);
    }

    /**
     * Valid only when value is an ActivityRegistry; the tag is not checked.
     */
    @Override
    public ActivityRegistry apply() {
        return (ActivityRegistry) this.value;
    }

    /**
     * Tag 5 expects a TwoProviderFactory and builds a PairedService; every other tag expects a
     * ServiceFactory2 and builds a ServiceBundle from its seven providers.
     */
    @Override
    public Object build() {
        switch (this.tag) {
            case 5: {
                TwoProviderFactory pair = (TwoProviderFactory) this.value;
                return new PairedService((SourceProvider) pair.firstProvider, (StoreProvider) pair.secondProvider);
            }
            default: {
                ServiceFactory2 factory = (ServiceFactory2) this.value;
                return new ServiceBundle((ComponentProvider) factory.contextProvider,
                        (ComponentProvider) factory.uptimeClockProvider, (ComponentProvider) factory.wallClockProvider,
                        (ComponentProvider) factory.schedulerProvider, (SharedProvider) factory.executorProvider,
                        (SharedProvider) factory.configProvider, (StoreProvider) factory.eventStoreProvider);
            }
        }
    }

    /**
     * Only tag 24 answers: true when the bar's listener exists and returns false for the item,
     * false otherwise.
     */
    @Override
    public boolean onNavigationItemSelected(ScrollState2 scrollState, MenuItem item) {
        switch (tag) {
            case 24: {
                NavigationBarView navigationBarView = (NavigationBarView) value;
                ItemSelectedListener listener = navigationBarView.this__2;
                return listener != null && !listener.onNavigationItemSelected(item);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * value must be a TaggedWrapper, which is handed to the new CachingUrlModelLoader; the
     * argument is not used.
     */
    @Override
    public DataLoader createLoader(Message2 multiFactory) {
        return new CachingUrlModelLoader((TaggedWrapper) value);
    }

    /**
     * Returns a byte as 0 to 255 and throws EndOfFileException at end of stream instead of
     * returning -1.
     */
    @Override
    public short readByte() throws IOException {
        int b = ((InputStream) value).read();
        if (b == -1) {
            throw new EndOfFileException();
        }
        return (short) b;
    }

    /**
     * Big-endian: bytes 0x12 then 0x34 give 0x1234, since Java evaluates the left readByte first.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return (readByte() << 8) | (readByte() & 0xFF);
    }

    /**
     * Only tag 15 releases its MarkableInputStream; other tags do nothing.
     */
    @Override
    public void reset() {
        switch (this.tag) {
            case 15: {
                ((MarkableInputStream) this.value).release();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) this.value).setVisibility(visibility);
    }

    /**
     * Returns how many bytes were really skipped, 0 for a negative request. When skip makes no
     * progress, one byte is read to tell a stall from end of stream, so asking for 10 with 4 left
     * returns 4.
     */
    @Override
    public long skip(long len) throws IOException {
        if (len < 0) {
            return 0;
        }

        InputStream is = (InputStream) value;
        long remaining = len;

        while (remaining > 0) {
            long skipped = is.skip(remaining);
            if (skipped <= 0) {
                if (is.read() == -1) {  // EOF.
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
        return len - remaining;
    }

    @Override
    public void onScrollStateChanged(ScrollState2 scrollState) {
    }

    /**
     * Tag 15 resets the stream and returns it; every other tag is treated as the nested descriptor
     * form and rewound.
     */
    @Override
    public Object getValue() {
        switch (this.tag) {
            case 15: {
                MarkableInputStream is = (MarkableInputStream) value;
                is.reset();
                return is;
            }
            default: {
                return this.rewind();
            }
        }
    }

    /**
     * Needs the tag-29 layout, a wrapper whose value is a ParcelFileDescriptor. Seeks it to offset
     * 0 and returns it; an ErrnoException leaves as an IOException that is not declared.
     */
    public ParcelFileDescriptor rewind() {
        TaggedWrapper wrapper = (TaggedWrapper) this.value;
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) wrapper.value;
        try {
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            return parcelFileDescriptor;
        } catch (ErrnoException e) {
            throw sneakyThrow(new IOException(e));
        }
    }

    @Override
    public void onChildViewAdded(ViewGroup parent, View child) {

    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erasure makes the cast unchecked,
        // so any Throwable passes; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
