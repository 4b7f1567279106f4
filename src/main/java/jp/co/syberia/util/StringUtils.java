/*
 * Stateless string helpers: digit and integer tests, null or blank tests, zero padding for store
 * codes, joining non-blank parts, splitting POS transaction ids into two display lines, lenient
 * number parsing that falls back to zero, dp-to-pixel conversion and a styled label span. The join
 * helpers rely on isNullOrEmpty to skip blank parts, and getFormatDistance relies on
 * stringToFloat, so changing those checks changes their output.
 */
package jp.co.syberia.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.co.syberia.R;

import androidx.core.content.res.ResourcesCompat;

public class StringUtils {
    /**
     * Needs at least one ASCII digit and nothing else: "-1", "1.5" and blank give false. There is
     * no length limit, so the value may not fit in an int.
     */
    public static boolean isNumber(String string) {
        if (StringUtils.isNullOrEmpty(string))
            return false;
        else
            return string.matches("[0-9]+");
    }

    /**
     * Accepts an optional sign and must fit the int range: "-5" is true, "2147483648" is false,
     * and null is false because Integer.valueOf throws NumberFormatException for it.
     */
    public static boolean isInteger(String input) {
        try {
            Integer.valueOf(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }

    }

    /**
     * Left-pads to four characters with zeros: "7" becomes "0007" and "123" becomes "0123". Empty
     * strings and codes of four or more characters come back unchanged; null throws.
     */
    public static String formatStoreCode(String code) {
        if (code.length() == 1)
            return "000" + code;
        else if (code.length() == 2)
            return "00" + code;
        else if (code.length() == 3)
            return "0" + code;
        else
            return code;
    }

    /**
     * Despite its name, regex is a literal separator given to TextUtils.join. Null or
     * whitespace-only parts are skipped and newlines inside kept parts are deleted: ("/", "a", "
     * ", "b\nc") gives "a/bc".
     */
    public static String concatList(String regex, String... strings) {
        List<String> list = new ArrayList<>();
        for (String s : strings) {
            if (!isNullOrEmpty(s))
                list.add(s.replace("\n", ""));
        }
        return TextUtils.join(regex, list);
    }

    /**
     * Same skipping rule, but newlines become the separator: (" ", "a\nb", "c") gives "a b c".
     */
    public static String concatListSpace(String regex, String... strings) {
        List<String> list = new ArrayList<>();
        for (String s : strings) {
            if (!isNullOrEmpty(s))
                list.add(s.replace("\n", regex));
        }
        return TextUtils.join(regex, list);
    }

    /**
     * Whitespace-only counts as empty here, unlike isEmptyOrNull.
     */
    public static boolean isNullOrEmpty(String input) {
        return input == null || input.trim().isEmpty();
    }

    public static boolean isEmptyOrNull(String input) {
        return input == null || input.isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(String target) {
        Pattern PHONE_PATTERN = Patterns.PHONE;
        return PHONE_PATTERN.matcher(target).matches();
    }

    /**
     * Parses as a float and truncates toward zero, so "12.9" gives "12 m"; non-empty text that
     * does not parse gives "0 m".
     */
    public static String getFormatDistance(String distance) {
        if (!TextUtils.isEmpty(distance)) {
            int resKm = (int) stringToFloat(distance);
            return resKm + " " + "m";
        }
        return "";
    }

    /**
     * A 26-character id shows characters 15-18 and 19-25 on the first line and 0-2, 3-8, 9-10 and
     * 11-14 on the second, each group joined by hyphens. A 25-character id uses 15-18 and 19-24,
     * then 0-8, 9-10 and 11-14. Any other length gives "".
     */
    public static String formatPosTransactionId(String data) {
        if (TextUtils.isEmpty(data))
            return "";
        if (data.length() == 26) {
            String temp1 = data.substring(15, 19);
            String temp2 = data.substring(19, 26);
            String temp3 = data.substring(0, 3);
            String temp4 = data.substring(3, 9);
            String temp5 = data.substring(9, 11);
            String temp6 = data.substring(11, 15);
            return temp1 + "-" + temp2 + "\n" + temp3 + "-" + temp4 + "-" + temp5 + "-" + temp6;
        } else if (data.length() == 25) {
            String temp1 = data.substring(15, 19);
            String temp2 = data.substring(19, 25);
            String temp3 = data.substring(0, 9);
            String temp4 = data.substring(9, 11);
            String temp5 = data.substring(11, 15);
            return temp1 + "-" + temp2 + "\n" + temp3 + "-" + temp4 + "-" + temp5;
        }
        return "";
    }

    /**
     * The cast truncates: 1.5dp at density 1.0 gives 1.
     */
    public static int dpToPx(float dpUnit, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpUnit, context.getResources().getDisplayMetrics());
    }

    /**
     * Null, empty and unparsable text all return 0.0, the same as a real "0", so callers cannot
     * tell them apart.
     */
    public static double stringToDouble(String number) {
        double res = 0.0;
        if (!TextUtils.isEmpty(number)) {
            try {
                res = Double.parseDouble(number);
            } catch (NumberFormatException e) {
                return res;
            }
        }
        return res;
    }

    public static float stringToFloat(String number) {
        float res = 0;
        if (!TextUtils.isEmpty(number))
            try {
                res = Float.parseFloat(number);
            } catch (NumberFormatException e) {
                return res;
            }
        return res;
    }

    /**
     * Only plain int text parses: "12.5" and out-of-range values fall back to 0, as in
     * stringToFloat.
     */
    public static int stringToInt(String number) {
        int res = 0;
        if (!TextUtils.isEmpty(number))
            try {
                res = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                return res;
            }
        return res;
    }

    /**
     * Whitespace-only input counts as empty.
     */
    public static boolean isMailEditTextInput(EditText editText) {
        String input = editText.getText().toString().trim();
        return input.length() != 0;
    }

    public static boolean isEditTextInput(EditText editText) {
        String input = editText.getText().toString().trim();
        return input.length() != 0;
    }

    public static String removeBreakLines(String text){
        return text.replace("\n","");
    }

    /**
     * Pads to at least two digits: 5 gives "05" and 123 stays "123".
     */
    public static String formatTwoNumber(int number){
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return decimalFormat.format(number);
    }

    /**
     * Both spans run from the character after the first space to the end; text with no space gets
     * indexOf -1 + 1 = 0 and is styled whole. The style is taken from the loaded font's own style,
     * and BOLD is used only when the font cannot be loaded. A color string that Color.parseColor
     * rejects throws IllegalArgumentException.
     */
    public static SpannableString customTextLabel(Context context, String text, String color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan customColor = new ForegroundColorSpan(Color.parseColor(color));
        Typeface typeface = ResourcesCompat.getFont(context, R.font.noto_sans_cjkjp_medium);
        int style = typeface != null ? typeface.getStyle() : Typeface.BOLD;

        spannableString.setSpan(new StyleSpan(style),
                text.indexOf(" ") + 1,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(customColor,
                text.indexOf(" ") + 1,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
