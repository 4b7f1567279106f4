package jp.co.syberia.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.common.Constants;

public class AndroidUtil {

    /**
     * Version name used when the package manager cannot supply one.
     */
    private static final String DEFAULT_VERSION_NAME = "2.8.6";

    /**
     * A second tap on the same id within this many milliseconds counts as a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 1000L;

    /**
     * Request code the brightness screens match in onActivityResult after the write-settings page.
     */
    private static final int REQUEST_WRITE_SETTINGS = 1111;

    private static final int DEFAULT_MAX_BRIGHTNESS = 255;

    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();

    // region network

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        if (context == null)
            return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * When offline, shows the common error dialog with internet_connect_fail and returns true.
     * A null activity also gives true, with no dialog, so callers skip their request. A finishing
     * activity gets no dialog either.
     */
    public static boolean isNetworkDisconnected(Activity activity) {
        if (activity == null)
            return true;
        if (isNetworkConnected(activity))
            return false;
        if (!activity.isFinishing() && !activity.isDestroyed())
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.internet_connect_fail));
        return true;
    }

    // endregion

    // region checks

    /**
     * True for a JSON object or a JSON array. Null, empty text and a bare "null" give false.
     */
    public static boolean isJSONValid(String json) {
        if (TextUtils.isEmpty(json))
            return false;
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            try {
                new JSONArray(json);
            } catch (JSONException e1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keyed by id, so each id has its own timer: a tap on id A does not block id B. A tap that is
     * reported as a double click does not restart the timer.
     */
    public static boolean isDoubleClick(int id) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastClickTimes) {
            Long last = lastClickTimes.get(id);
            if (last != null && now - last < DOUBLE_CLICK_INTERVAL)
                return true;
            lastClickTimes.put(id, now);
        }
        return false;
    }

    /**
     * False for a null context and for an activity that is finishing or destroyed, where Glide
     * would throw. Any other context is accepted.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * An http or https address that Patterns.WEB_URL accepts in full.
     */
    public static boolean isValidURL(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        return URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Only http, https, mailto and tel links stay in the app's WebViews, which handle mailto and
     * tel themselves. Any other scheme (intent:, market:, an app's own scheme, ...) and an empty
     * url give false, so the caller hands the link to openBrowser.
     */
    public static boolean isValidWebViewUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        String lower = url.trim().toLowerCase(Locale.ROOT);
        if (lower.startsWith("mailto:") || lower.startsWith("tel:"))
            return true;
        return (lower.startsWith("http://") || lower.startsWith("https://")) && lower.length() > lower.indexOf("//") + 2;
    }

    /**
     * ASCII digits only, any length: "0123" gives true, "-5", "12a", "" and null give false.
     */
    public static boolean isInteger(String input) {
        return !TextUtils.isEmpty(input) && input.matches("[0-9]+");
    }

    /**
     * True when every character is half-width printable ASCII (space to '~'). Full-width letters,
     * kana and kanji give false.
     */
    public static boolean checkHalfWith(String input) {
        if (input == null)
            return false;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c < 0x20 || c > 0x7E)
                return false;
        }
        return true;
    }

    /**
     * True when a drive-through mode (4 or 5) is selected but the chosen store was stored as not
     * supporting drive-through, the inconsistent state the screens report with handleCallLogDT.
     */
    public static boolean checkLogModeDT() {
        int option = SpoApplication.get(Constants.OPTION_ORDER_SELECTED, 0);
        boolean isModeDT = option == 4 || option == 5;
        return isModeDT && !SpoApplication.get(Constants.KEY_DT, false);
    }

    /**
     * Whether the app may write system settings (screen brightness).
     */
    public static boolean checkSystemWritePermission(Context context) {
        if (context == null)
            return false;
        return Settings.System.canWrite(context);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isEnableCamera(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The location permission, fine or coarse, not whether location services are switched on.
     */
    public static boolean isEnableLocation(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false when there is no clipboard service or the copy throws.
     */
    public static boolean copyToClipboard(Context context, String label, String text) {
        if (context == null)
            return false;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null)
                return false;
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // endregion

    // region formatting

    /**
     * Yen sign and thousands separators: 1500 gives "¥1,500", 0 gives "¥0", -200 gives "-¥200".
     */
    public static String formatPrice(int price) {
        return formatYen(price, true);
    }

    /**
     * A numeric string is formatted as formatPrice(int). Null or blank text counts as 0, and text
     * that is not a whole number is returned unchanged.
     */
    public static String formatPrice(String price) {
        if (price == null || price.trim().isEmpty())
            return formatPrice(0);
        try {
            return formatYen(Long.parseLong(price.trim()), true);
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * An option surcharge: 150 gives "+¥150", 0 gives "+¥0".
     */
    public static String formatPriceWithPlus(int price) {
        return "+" + formatPrice(price);
    }

    /**
     * Keeps the number part within five characters while the value allows it: up to 9,999 it is
     * grouped ("¥9,999"), from 10000 to 99999 it is left ungrouped ("¥12345"), so the value is
     * never shortened. Negative amounts keep a leading minus.
     */
    public static String formatPriceMax5Characters(int price) {
        return formatYen(price, Math.abs((long) price) < 10000);
    }

    /**
     * As formatPriceMax5Characters(int); null or blank counts as 0, other non-numbers are returned
     * unchanged.
     */
    public static String formatPriceMax5Characters(String price) {
        if (price == null || price.trim().isEmpty())
            return formatPriceMax5Characters(0);
        try {
            long value = Long.parseLong(price.trim());
            return formatYen(value, Math.abs(value) < 10000);
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * A coupon discount, written as an amount taken off: 120 gives "-¥120".
     */
    public static String formatPriceCoupon(int price) {
        return "-" + formatPrice(price);
    }

    public static String formatPriceCoupon(String price) {
        return "-" + formatPrice(price);
    }

    public static String formatPriceCouponMax5Characters(int price) {
        return "-" + formatPriceMax5Characters(price);
    }

    private static String formatYen(long value, boolean grouped) {
        DecimalFormat format = new DecimalFormat(grouped ? "#,##0" : "0");
        String number = format.format(Math.abs(value));
        return (value < 0 ? "-" : "") + "\u00A5" + number;
    }

    /**
     * Masks every digit except the last four with '*'. Other characters, such as separators or
     * trailing spaces, stay where they are: "4111 1111 1111 1111  " gives
     * "**** **** **** 1111  ". Null gives "".
     */
    public static String formatCardCode(String cardCode) {
        return maskDigits(cardCode);
    }

    /**
     * The d POINT card number with the same rule as formatCardCode: all digits but the last four
     * become '*'.
     */
    public static String formatDPointCardCode(String cardCode) {
        return maskDigits(cardCode);
    }

    private static String maskDigits(String value) {
        if (value == null)
            return "";
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i)))
                digits++;
        }
        int toMask = digits - 4;
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c) && toMask > 0) {
                builder.append('*');
                toMask--;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Every character except the last four becomes '*': "123456789012345" gives
     * "***********2345". Text of four characters or fewer is returned as is, null gives "".
     */
    public static String maskString(String value) {
        if (value == null)
            return "";
        if (value.length() <= 4)
            return value;
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(value.substring(value.length() - 4)).toString();
    }

    /**
     * A server date ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
     * "yyyy-MM-dd" or "yyyy/MM/dd") as "yyyy年MM月dd日": "2024-05-07T00:00:00" gives
     * "2024年05月07日". Null or empty gives "", and text in no known form is returned unchanged.
     */
    public static String formateDateWord(String date) {
        if (TextUtils.isEmpty(date))
            return "";
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
                "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            SimpleDateFormat input = new SimpleDateFormat(pattern, Locale.JAPAN);
            input.setLenient(false);
            try {
                Date parsed = input.parse(date.trim());
                if (parsed != null)
                    return formateDateWord(parsed, "yyyy年MM月dd日");
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return date;
    }

    /**
     * Formats with the given SimpleDateFormat pattern in the Japanese locale. A null date gives "".
     */
    public static String formateDateWord(Date date, String pattern) {
        if (date == null)
            return "";
        return new SimpleDateFormat(pattern, Locale.JAPAN).format(date);
    }

    // endregion

    // region display

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int convertDpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The screen density in dpi, comparable with the DisplayMetrics.DENSITY_* constants.
     */
    public static int getDPIDevice(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The system brightness setting, 0 to getMaximumScreenBrightnessSetting(). Falls back to the
     * maximum when the setting cannot be read.
     */
    public static float getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
                getMaximumScreenBrightnessSetting());
    }

    /**
     * The platform's maximum for Settings.System.SCREEN_BRIGHTNESS, 255 unless the framework
     * configures another value.
     */
    @SuppressLint("DiscouragedApi")
    public static int getMaximumScreenBrightnessSetting() {
        try {
            Resources system = Resources.getSystem();
            int id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            if (id != 0) {
                int max = system.getInteger(id);
                if (max > 0)
                    return max;
            }
        } catch (Resources.NotFoundException ignored) {
            // use the default below
        }
        return DEFAULT_MAX_BRIGHTNESS;
    }

    /**
     * Switches the system to manual brightness at level and makes this window use the same level
     * at once. Needs the write-settings permission (checkSystemWritePermission); without it only
     * the window changes.
     */
    public static void setBrightnessLevel(Activity activity, int level) {
        int max = getMaximumScreenBrightnessSetting();
        int value = Math.max(0, Math.min(level, max));
        try {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        } catch (SecurityException | IllegalArgumentException ignored) {
            // the window level below still applies
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = value / (float) max;
        window.setAttributes(params);
    }

    /**
     * Restores a saved level and mode (Settings.System.SCREEN_BRIGHTNESS_MODE_*) and hands the
     * window back to the system setting.
     */
    public static void setBrightnessLevel(Activity activity, int level, int mode) {
        int max = getMaximumScreenBrightnessSetting();
        int value = Math.max(0, Math.min(level, max));
        try {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        } catch (SecurityException | IllegalArgumentException ignored) {
            // the window is reset below anyway
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(params);
    }

    /**
     * A CODE_128 barcode, black on white, stretched to width by height pixels. Returns null for
     * empty content, a non-positive size or content CODE_128 cannot encode.
     */
    public static Bitmap creatBarcode(String content, int width, int height) {
        return encodeAsBitmap(content, BarcodeFormat.CODE_128, width, height, null);
    }

    /**
     * The pass code drawn on the Sukipass screen, without a quiet zone so it fills its view.
     * Returns null when the content cannot be encoded.
     */
    public static Bitmap encodeAsBitmapSukipass(String content, BarcodeFormat format, int width, int height) {
        return encodeAsBitmap(content, format, width, height, 0);
    }

    /**
     * The enlarged pass code for the dialog shown at the counter. It keeps ZXing's default quiet
     * zone, which scanners need. Returns null when the content cannot be encoded.
     */
    public static Bitmap encodeAsBitmapToDiglog(String content, BarcodeFormat format, int width, int height) {
        return encodeAsBitmap(content, format, width, height, null);
    }

    private static Bitmap encodeAsBitmap(String content, BarcodeFormat format, int width, int height, Integer margin) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0)
            return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        if (margin != null)
            hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    /**
     * Grows the view from 0 to its wrap_content height and makes it visible. The duration follows
     * the height, 1 ms per dp.
     */
    public static void expand(final View view) {
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        int widthSpec = parentWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();

        // Older versions cancel animations on views with a height of 0.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view from its current height to 0, then sets it GONE. The duration follows the
     * height, 1 ms per dp.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard now and keeps it hidden while a picker dialog is in front.
     */
    public static void softInputStateHidden(Activity activity) {
        if (activity == null)
            return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        hideKeyboard(activity);
    }

    /**
     * Immersive sticky mode for a dialog window: both system bars hidden until swiped in.
     */
    @SuppressWarnings("deprecation")
    public static void hideNavBarAndStatusBar(Window window) {
        if (window == null)
            return;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // endregion

    // region navigation

    /**
     * Opens the url with ACTION_VIEW (the browser, or the app owning the scheme). Nothing happens
     * for an empty url or when no app can open it.
     */
    public static void openBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        startActivitySafely(context, intent);
    }

    /**
     * The system page where the user grants write-settings, started for result with request code
     * 1111.
     */
    public static void openAndroidPermissionsMenu(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (ActivityNotFoundException ignored) {
            // no settings page on this device
        }
    }

    /**
     * With a channel id, that channel's notification settings; with null, the app's notification
     * settings. Falls back to the app details page when those screens are missing.
     */
    public static void goToNotificationSettings(String channelId, Activity activity) {
        String packageName = activity.getPackageName();
        Intent intent;
        if (channelId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.parse("package:" + packageName));
            startActivitySafely(activity, details);
        }
    }

    /**
     * The Play Store page of packageName, in the store app if installed, otherwise on the web.
     */
    public static void linkToStore(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity))
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            openBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Starts the launcher activity in a fresh task, clearing every screen, and finishes the
     * caller's task when given an activity. The process itself is left running.
     */
    public static void restartApp(Context context) {
        if (context == null)
            return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null && launch.getComponent() != null
                ? launch.getComponent()
                : new ComponentName(context.getPackageName(), "jp.co.syberia.ui.activity.SplashActivity");
        Intent intent = Intent.makeRestartActivityTask(component);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            return;
        }
        if (context instanceof Activity)
            ((Activity) context).finishAffinity();
    }

    /**
     * The share sheet with share_mess_and_link as plain text, titled share_app.
     */
    public static void shareFriend(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_mess_and_link));
        startActivitySafely(activity, Intent.createChooser(send, activity.getString(R.string.share_app)));
    }

    private static void startActivitySafely(Context context, Intent intent) {
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing can handle it
        }
    }

    // endregion

    // region app

    /**
     * Empties the internal and external cache directories; the directories themselves stay.
     */
    public static void deleteAllCache(Context context) {
        if (context == null)
            return;
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory())
            return;
        File[] children = dir.listFiles();
        if (children == null)
            return;
        for (File child : children) {
            if (child.isDirectory())
                deleteContents(child);
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    /**
     * The manifest versionName, "2.8.6" when it cannot be read.
     */
    public static String getVerName(Context context) {
        if (context == null)
            return DEFAULT_VERSION_NAME;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null && !TextUtils.isEmpty(info.versionName))
                return info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // fall through to the default
        }
        return DEFAULT_VERSION_NAME;
    }

    /**
     * Same value as getVerName, used in the inquiry text.
     */
    public static String getVersionApp(Context context) {
        return getVerName(context);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // endregion
}
