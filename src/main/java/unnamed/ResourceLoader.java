package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A {@link DataFetcher} that loads a resource either from an {@link AssetManager} by path
 * (kind 0) or from a {@link ContentResolver} by uri (any other kind).
 */
public abstract class ResourceLoader implements DataFetcher {
  public final Object source;
  public final Comparable key;
  public final int kind;

  public Object result;

  /**
   * kind 0 expects source to be an AssetManager and key a String path. Any other kind expects a
   * ContentResolver and a Uri. A mismatch throws ClassCastException in dispatch.
   */
  public ResourceLoader(int kind, Comparable key, Object source) {
    this.kind = kind;
    this.source = source;
    this.key = key;
  }

  /**
   * Opens synchronously and keeps the opened resource in result so execute can close it later. On
   * failure only onError runs, never onSuccess.
   */
  @Override
  public final void dispatch(LoadRequest request, LoadCallback callback) {
    switch (kind) {
      case 0:
        try {
          result = openAsset((AssetManager) source, (String) key);
        } catch (IOException e) {
          callback.onError(e);
          return;
        }
        callback.onSuccess(result);
        return;

      default:
        try {
          result = openUri((ContentResolver) source, (Uri) key);
        } catch (FileNotFoundException e) {
          callback.onError(e);
          return;
        }
        callback.onSuccess(result);
        return;
    }
  }

  /**
   * Closes whatever dispatch opened. A null result, from a failed or skipped dispatch, is a no-op,
   * and close errors are swallowed.
   */
  @Override
  public final void execute() {
    switch (kind) {
      case 0:
        if (result != null)
          try {
            closeResult(result);
          } catch (IOException ignored) {}
        return;

      default:
        if (result != null)
          try {
            closeResult(result);
          } catch (IOException ignored) {}
        return;
    }
  }

  /**
   * Both kinds read from the device, so both report LOCAL.
   */
  @Override
  public final DataSource getConfig() {
    switch (kind) {
      case 0:
        return DataSource.LOCAL;

      default:
        return DataSource.LOCAL;
    }
  }

  /**
   * Closes the resource opened by {@link #openAsset(AssetManager, String)} or
   * {@link #openUri(ContentResolver, Uri)}.
   *
   * @param resource The opened resource.
   */
  public abstract void closeResult(Object resource) throws IOException;

  /**
   * Nothing to interrupt: the open happens entirely inside dispatch before it returns.
   */
  @Override
  public final void cancel() {
  }

  /**
   * Opens the resource at the given path of the given asset manager.
   *
   * @param manager The asset manager that holds the resource.
   * @param path    The path used to load the resource.
   * @return An opened Resource.
   */
  public abstract Object openAsset(AssetManager manager, String path) throws IOException;

  private void resetSource() {}

  private void resetKey() {}

  /**
   * Opens the resource for the given uri.
   *
   * @param resolver A content resolver that can open the given uri.
   * @return An opened Resource.
   */
  public abstract Object openUri(ContentResolver resolver, Uri uri) throws FileNotFoundException;
}
