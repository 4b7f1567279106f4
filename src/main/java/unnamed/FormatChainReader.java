/*
 * Barcode reader that tries child readers in order and returns the first result that succeeds.
 * Mode 1 holds UPC/EAN readers (FE) picked from the POSSIBLE_FORMATS hint. Any other mode holds a
 * general set of one-dimensional readers, with a nested mode-1 chain standing in for all UPC/EAN
 * formats. decode and reset branch on the same mode. The runtime type of readers is FE[] only in
 * mode 1, which is what the FE[] casts there rely on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class FormatChainReader extends BarcodeReader {

    /**
     * Zero-length arrays passed to toArray fix the runtime component type of the result.
     * emptyUpcEanReaders yields the FE[] that mode 1 casts back to.
     */
    public static final BarcodeReader[] emptyReaders = new BarcodeReader[0];
    public static final FE[] emptyUpcEanReaders = new FE[0];
    public final int mode;
    public final BarcodeReader[] readers;

    public FormatChainReader(Map<DecodeHintType, ?> hints, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                Collection possibleFormats;
                if (hints == null) {
                    possibleFormats = null;
                } else {
                    possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                ArrayList arrayList = new ArrayList();
                if (possibleFormats != null) {
                    // When EAN-13 and UPC-A are both allowed, only the EAN-13 reader is added.
                    // decode then relabels leading-zero EAN-13 results as UPC-A.
                    if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                        arrayList.add(new UpcEanReader(0));
                    } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                        arrayList.add(new UpcEanReader(3));
                    }
                    if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                        arrayList.add(new UpcEanReader(2));
                    }
                    if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                        arrayList.add(new UpcEanReader(1));
                    }
                }
                // Missing hints, no formats, or only formats outside this group leave the list
                // empty. Readers 0, 2 and 1 are then used, and UPC-A is reached only through the
                // relabeling in decode.
                if (arrayList.isEmpty()) {
                    arrayList.add(new UpcEanReader(0));
                    arrayList.add(new UpcEanReader(2));
                    arrayList.add(new UpcEanReader(1));
                }
                this.readers = (FE[]) arrayList.toArray(emptyUpcEanReaders);
                return;
            default:
                Collection possibleFormats2;
                if (hints == null) {
                    possibleFormats2 = null;
                } else {
                    possibleFormats2 = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                // The check digit is on whenever the hint maps to a non-null value of any kind,
                // even Boolean.FALSE.
                boolean z = (hints == null || hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) == null) ? false : true;
                ArrayList arrayList2 = new ArrayList();
                if (possibleFormats2 != null) {
                    // Any one of the four UPC/EAN formats adds a single nested chain, which
                    // applies the same hints to pick its own readers.
                    if (possibleFormats2.contains(BarcodeFormat.EAN_13) || possibleFormats2.contains(BarcodeFormat.UPC_A) || possibleFormats2.contains(BarcodeFormat.EAN_8) || possibleFormats2.contains(BarcodeFormat.UPC_E)) {
                        arrayList2.add(new FormatChainReader(hints, 1));
                    }
                    if (possibleFormats2.contains(BarcodeFormat.CODE_39)) {
                        arrayList2.add(new Code39Reader(z));
                    }
                    if (possibleFormats2.contains(BarcodeFormat.CODE_93)) {
                        arrayList2.add(new Code93Reader());
                    }
                    if (possibleFormats2.contains(BarcodeFormat.CODE_128)) {
                        arrayList2.add(new Code128Reader());
                    }
                    if (possibleFormats2.contains(BarcodeFormat.ITF)) {
                        arrayList2.add(new ItfReader());
                    }
                    if (possibleFormats2.contains(BarcodeFormat.CODABAR)) {
                        arrayList2.add(new CharArrays());
                    }
                    if (possibleFormats2.contains(BarcodeFormat.RSS_14)) {
                        arrayList2.add(new Rss14Reader());
                    }
                    if (possibleFormats2.contains(BarcodeFormat.RSS_EXPANDED)) {
                        arrayList2.add(new RssExpandedReader());
                    }
                }
                // The fallback always builds Code39Reader(false), ignoring
                // ASSUME_CODE_39_CHECK_DIGIT.
                if (arrayList2.isEmpty()) {
                    arrayList2.add(new FormatChainReader(hints, 1));
                    arrayList2.add(new Code39Reader(false));
                    arrayList2.add(new CharArrays());
                    arrayList2.add(new Code93Reader());
                    arrayList2.add(new Code128Reader());
                    arrayList2.add(new ItfReader());
                    arrayList2.add(new Rss14Reader());
                    arrayList2.add(new RssExpandedReader());
                }
                this.readers = (BarcodeReader[]) arrayList2.toArray(emptyReaders);
                return;
        }
    }

    @Override
    public final DecodeResult decode(int i, BitRow bitRow, Map map) throws DecodeException {
        switch (this.mode) {
            case 1:
                // The counters are computed once per row and shared by every UPC/EAN attempt.
                int[] counters = FE.throw__2(bitRow);
                for (FE reader : (FE[]) this.readers) {
                    try {
                        DecodeResult decodeRow = reader.final__2(i, bitRow, counters, map);
                        // For example, a 13-character EAN-13 text starting with '0' becomes a
                        // 12-character UPC-A result. The raw bytes, points and metadata are
                        // carried over.
                        boolean z = decodeRow.format == BarcodeFormat.EAN_13 && decodeRow.text.charAt(0) == '0';
                        Collection collection;
                        if (map == null) {
                            collection = null;
                        } else {
                            collection = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                        }
                        // an EAN-13 code with a leading zero is reported as UPC-A when that format is allowed
                        if (z && (collection == null || collection.contains(BarcodeFormat.UPC_A))) {
                            DecodeResult upcA = new DecodeResult(decodeRow.text.substring(1), decodeRow.rawBytes, decodeRow.resultPoints, BarcodeFormat.UPC_A);
                            upcA.putMetadata(decodeRow.resultMetadata);
                            decodeRow = upcA;
                        }
                        return decodeRow;
                    } catch (QuietException e) {
                        continue;
                    }
                }
                throw DecodeException.create();
            default:
                for (BarcodeReader barcodeReader : this.readers) {
                    try {
                        return barcodeReader.decode(i, bitRow, map);
                    } catch (QuietException e) {
                        continue;
                    }
                }
                // Reached only after every child reader has failed on this row.
                throw DecodeException.create();
        }
    }

    @Override
    public final void reset() {
        // Mode 1 performs no per-reader reset. Other modes reset each child, and nested chains
        // reset their own children in turn.
        switch (this.mode) {
            case 1:
                FE[] upcEanReaders = (FE[]) this.readers;
                int length = upcEanReaders.length;
                int i = 0;
                while (i < length) {
                    FE reader = upcEanReaders[i];
                    reader.getClass();
                    i++;
                }
                return;
            default:
                BarcodeReader[] barcodeReaderArr = this.readers;
                int length2 = barcodeReaderArr.length;
                int i2 = 0;
                while (i2 < length2) {
                    barcodeReaderArr[i2].reset();
                    i2++;
                }
                return;
        }
    }
}
