/*
 * Exposes a ViewGroup's children alpha as a Float Property: the value is kept in a view tag and
 * applied to each current child.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property {
   public static final ChildrenAlphaProperty childrenAlphaProperty = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

   public ChildrenAlphaProperty(Class valueType, String name) {
      super(valueType, name);
   }

   @Override
   public final Object get(Object object) {
      Object tag = ((ViewGroup)object).getTag(R.id.mtrl_internal_children_alpha_tag);
      Float alpha;
      // Groups never set through this property read as fully opaque, 1.0.
      if (tag != null) {
         alpha = (Float)tag;
      } else {
         alpha = 1.0F;
      }

      return alpha;
   }

   @Override
   public final void set(Object object, Object value) {
      ViewGroup group = (ViewGroup)object;
      float alpha = (Float)value;
      // Storing the tag lets get return the value even when the group has no children; children
      // added later keep their own alpha.
      group.setTag(R.id.mtrl_internal_children_alpha_tag, value);
      int childCount = group.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         group.getChildAt(i).setAlpha(alpha);
      }

   }
}
