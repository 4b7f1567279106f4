/*
 * A CandidateFactory whose type picks the input kind: type 0 accepts any object and keys it with
 * ModelKey tag 1, type 1 handles File inputs with tag 0. Any other type accepts nothing and builds
 * null. Both handled kinds load through UriDataFetcher.
 */
package unnamed;

import java.io.File;

public final class FileLoaderFactory implements CandidateFactory {
    public final int type;

    public static final FileLoaderFactory DEFAULT = new FileLoaderFactory(0);

    @Override // unnamed.CandidateFactory
    public final Candidate create(Object obj, int i, int i2, Options2 options2) {
        switch (this.type) {
            case 0:
                return new Candidate(new UriDataFetcher(obj), new ModelKey(1, obj));
            case 1:
                File file = (File) obj;
                return new Candidate(new UriDataFetcher(file), new ModelKey(0, file));
            default:
                return null;
        }
    }

    public FileLoaderFactory(int value) {
        this.type = value;
    }

    @Override // unnamed.CandidateFactory
    public final boolean accepts(Object obj) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                // The cast makes a non-File argument throw ClassCastException instead of returning
                // false.
                File str = (File) obj;
                return true;
            default:
                return false;
        }
    }
}
