package jp.co.syberia.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The MotionLayout at the root of the map screen layouts (fragment_map,
 * search_shop_motion_layout_start).
 */
public class CustomMotionLayout extends MotionLayout {

    public CustomMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
