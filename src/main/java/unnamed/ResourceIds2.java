/*
 * Holds Android resource identifiers as mutable static ints, named for item touch helper drag and
 * swipe limits and fast-scroll sizing.
 */
package unnamed;

public abstract class ResourceIds2 {

      public static int item_touch_helper_max_drag_scroll_per_frame=2131166157;

      public static int item_touch_helper_swipe_escape_max_velocity=2131166158;

      public static int item_touch_helper_swipe_escape_velocity=2131166159;


      public static int fastscroll_default_thickness=2131166147;

      public static int fastscroll_margin=2131166148;

      public static int fastscroll_minimum_range=2131166149;
}
