package unnamed;

/**
 * Stand-in for the settings of the logging interceptor library the app was built with (no
 * registry serves it): log level (1 logs nothing, higher levels log), log tag and message.
 */
public class RequestBuilderConfig {
    public int level;
    public String tag;
    public String message;
}
