/*
 * Header name and value that let the interceptor exempt splash homeInfo calls.
 */
package jp.co.syberia.api;

public class ScreenTag {
    public static final String HEADER_SCREEN_NAME = "X-Screen-Name";
    public final static String SPLASH_ACTIVITY = "SplashActivity";
}
