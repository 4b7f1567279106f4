/*
 * Formats count for display with the default locale, choosing a format by style. Style 1 formats
 * count + 1, and styles outside 0 to 4 return an empty string.
 */
package unnamed;

import java.util.Locale;

public class CountLabel implements MarkerCallback {
   public final int count;
   public final int style;

   public CountLabel(int style, int count) {
      this.style = style;
      this.count = count;
   }

   @Override
   public String getText() {
      switch (this.style) {
         case 0:
            String text = String.format(Locale.getDefault(), "", count);
            return text;

         case 1:
            text = String.format(Locale.getDefault(), "", count + 1);
            return text;

         case 2:
            text = String.format(Locale.getDefault(), "", count);
            return text;

         case 3:
            text = String.format(Locale.getDefault(), "", count);
            return text;

         case 4:
            text = String.format(Locale.getDefault(), "", count);
            return text;

         default:
            return "";
      }
   }
}
