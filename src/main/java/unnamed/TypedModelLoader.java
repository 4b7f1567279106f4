/*
 * Picks a data source for a model according to `modelType`: 0 for byte arrays, 1 for data-URL
 * strings, and any other value for files. `accepts` gates which models this loader handles.
 * `create` then pairs a key fetcher with a content fetcher built from the model and the stored
 * `factory`.
 */
package unnamed;

import java.io.File;

public final class TypedModelLoader implements CandidateFactory {

  public final int modelType;
  public final Object factory;

  public TypedModelLoader(int modelType, Object factory) {
    this.modelType = modelType;
    this.factory = factory;
  }

  @Override
  public final boolean accepts(Object model) {
    switch (modelType) {
      case 0: {   // byte arrays
        // The cast rejects non-byte-array models with ClassCastException, and any byte array is
        // accepted.
        byte[] object = (byte[]) model;
        return true;
      }
      case 1: {    // only data URLs of images
        String string = model.toString();
        // Only strings that start with `data:image` are accepted, so other data URLs are refused.
        return string.startsWith("data:image");
      }
      default: {     // files
        // Any File is accepted, and non-File models throw ClassCastException.
        File object = (File) model;
        return true;
      }
    }
  }

  @Override
  public final Candidate create(Object model, int width, int height, Options2 options) {
    switch (modelType) {
      case 0: {   // byte arrays
        byte[] object = (byte[]) model;
        return new Candidate(
            new UriDataFetcher(object),
            new MediaDataFetcher(
                1,
                object,
                (DataFactory) factory));
      }
      case 1: {    // data URLs
        return new Candidate(
              new UriDataFetcher(model),
              new ContentFetcher(
                  0,
                  model.toString(),
                  (DataFactory) factory));
      }
      default: {     // files
        // The file branch casts `factory` to `SourceRef`, while the other two branches cast it to
        // `DataFactory`, so the factory's type must match `modelType`.
        File object = (File) model;
        return new Candidate(
          new UriDataFetcher(
              object),
          new ContentFetcher(
              1,
              object,
              (SourceRef) factory));
      }
    }
  }
}
