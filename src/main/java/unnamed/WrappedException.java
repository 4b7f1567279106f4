/*
 * Exception type passing a message, a cause, or both straight to BaseException; serialVersionUID
 * fixes its serialized form.
 */
package unnamed;

public final class WrappedException extends BaseException {

  private static final long serialVersionUID = 1L;

  public WrappedException(String detailMessage) {
    super(detailMessage);
  }

  public WrappedException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public WrappedException(Throwable throwable) {
    super(throwable);
  }
}
