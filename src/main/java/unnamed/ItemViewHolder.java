/*
 * Finds a row's title, subtitle and three icon views once, by framework and AppCompat ids, and
 * keeps references to them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
  public final TextView title;

  public final TextView subtitle;

  public final ImageView icon;

  public final ImageView secondaryIcon;

  public final ImageView queryIcon;

  /**
   * findViewById returns null when the row has no view with that id, so any of these fields may be
   * null.
   */
  public ItemViewHolder(View view) {
    title = (TextView) view.findViewById(android.R.id.text1);
    subtitle = (TextView) view.findViewById(android.R.id.text2);
    icon = (ImageView) view.findViewById(android.R.id.icon1);
    secondaryIcon = (ImageView) view.findViewById(android.R.id.icon2);
    queryIcon = (ImageView) view.findViewById(androidx.appcompat.R.id.edit_query);
  }
}
