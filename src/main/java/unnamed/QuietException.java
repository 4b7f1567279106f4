package unnamed;

public abstract class QuietException extends Exception {
  public QuietException() {}

  public QuietException(Throwable cause) {
    super(cause);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }

  /** True when running under a Surefire test run. */
  public static final boolean RUNNING_IN_TEST =
      System.getProperty("surefire.test.class.path") != null;

  /** Empty stack trace array. */
  public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];
}
