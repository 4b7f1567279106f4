/*
 * Accepts Uri models with scheme file, android.resource or content, and builds a Candidate from a
 * SourceKey of the Uri plus the wrapped UriLoaderFactory's load result.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoaderFactory2 implements CandidateFactory {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));

    public final Object delegate;

    public UriLoaderFactory2(UriLoaderFactory factory) {
        this.delegate = factory;
    }

    @Override
    public final boolean accepts(Object model) {
        // A non-Uri model throws ClassCastException; a Uri with no scheme gives null, which the
        // set does not contain.
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final Candidate create(Object model, int width, int height, Options2 options) {
        Uri uri = (Uri) model;
        return new Candidate(new SourceKey(uri), ((UriLoaderFactory) this.delegate).load(uri));
    }
}
