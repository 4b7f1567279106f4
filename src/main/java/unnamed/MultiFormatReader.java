/*
 * Builds a list of readers from the hint map and tries them in turn on one image, returning the
 * first result. decode stores the hints and rebuilds the reader array through setHints, then
 * decodeInternal walks that array; reset forwards to every reader in it. A reader signals a miss
 * by throwing QuietException, which is caught so the next reader gets its turn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {

    /**
     * Set by setHints and handed unchanged to every reader's decode call; may be null.
     */
    public Map hints;
    public Reader[] readers;
    /**
     * Typing template for toArray, so the list converts to a Reader[] array.
     */
    public static final Reader[] emptyReaders = new Reader[0];

    @Override
    public final DecodeResult decode(ClientCallback callback, Map hints) throws DecodeException {
        // Rebuilds the readers on every call, so a changed hint map takes effect at once; calling
        // decodeInternal alone reuses the previous readers.
        setHints(hints);
        return decodeInternal(callback);
    }

    @Override
    public final void reset() {
        Reader[] readers = this.readers;
        if (readers != null) {
            for (Reader reader : readers) {
                reader.reset();
            }
        }
    }

    public final DecodeResult decodeInternal(ClientCallback callback) throws DecodeException {
        Reader[] readers = this.readers;
        if (readers != null) {
            for (Reader reader : readers) {
                // Checked before each reader, so an interrupted thread stops between attempts with
                // a DecodeException.
                if (Thread.currentThread().isInterrupted()) {
                    throw DecodeException.getInstance();
                }

                try {
                    return reader.decode(callback, this.hints);
                } catch (QuietException ignored) {
                }
            }

            Map hints = this.hints;
            if (hints != null && hints.containsKey(DecodeHintType.ALSO_INVERTED)) {
                // Calling all readers again with inverted image
                BitMatrix image = callback.getBitMatrix();
                // Flips every bit of the matrix returned by getBitMatrix in place; nothing here
                // flips it back.
                for (int i = 0, length = image.bits.length; i < length; i++) {
                    image.bits[i] = ~image.bits[i];
                }

                for (Reader reader : readers) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw DecodeException.getInstance();
                    }

                    try {
                        return reader.decode(callback, this.hints);
                    } catch (QuietException ignored) {
                    }
                }

            }
        }

        // Reached when readers is null because setHints never ran, when every reader missed, or
        // when the inverted retry also missed.
        throw DecodeException.getInstance();
    }

    public final void setHints(Map hints) {
        this.hints = hints;

        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        Collection possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);

        ArrayList readerList = new ArrayList();
        if (possibleFormats != null) {
            boolean addOneDReader = possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.UPC_E) || possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.CODABAR) || possibleFormats.contains(BarcodeFormat.CODE_39) || possibleFormats.contains(BarcodeFormat.CODE_93) || possibleFormats.contains(BarcodeFormat.CODE_128) || possibleFormats.contains(BarcodeFormat.ITF) || possibleFormats.contains(BarcodeFormat.RSS_14) || possibleFormats.contains(BarcodeFormat.RSS_EXPANDED);
            // With TRY_HARDER the FormatChainReader for the linear formats moves from the front of
            // the list to the back, after the matrix and stacked readers.
            if (addOneDReader && !tryHarder) {
                readerList.add(new FormatChainReader(hints, 0));
            }

            if (possibleFormats.contains(BarcodeFormat.QR_CODE)) {
                readerList.add(new MatrixReader(2));
            }

            if (possibleFormats.contains(BarcodeFormat.DATA_MATRIX)) {
                readerList.add(new MatrixReader(0));
            }

            if (possibleFormats.contains(BarcodeFormat.AZTEC)) {
                readerList.add(new StackedReader(1));
            }

            if (possibleFormats.contains(BarcodeFormat.PDF_417)) {
                readerList.add(new StackedReader(0));
            }

            if (possibleFormats.contains(BarcodeFormat.MAXICODE)) {
                readerList.add(new MatrixReader(1));
            }

            if (addOneDReader && tryHarder) {
                readerList.add(new FormatChainReader(hints, 0));
            }
        }

        // Also taken when POSSIBLE_FORMATS names none of the formats checked above, such as an
        // empty set. With only QR_CODE and no TRY_HARDER the list is just MatrixReader(2), so this
        // block is skipped.
        if (readerList.isEmpty()) {
            if (!tryHarder) {
                readerList.add(new FormatChainReader(hints, 0));
            }

            readerList.add(new MatrixReader(2));
            readerList.add(new MatrixReader(0));
            readerList.add(new StackedReader(1));
            readerList.add(new StackedReader(0));
            readerList.add(new MatrixReader(1));
            if (tryHarder) {
                readerList.add(new FormatChainReader(hints, 0));
            }
        }

        this.readers = (Reader[]) readerList.toArray(emptyReaders);
    }
}
