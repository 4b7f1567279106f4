package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.co.syberia.base.BaseDrawerActivity;

/**
 * Touches on the drawer panel go to the drawer's handler.
 */
public final class WidgetTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return BaseDrawerActivity.dispatchWidgetTouch(view, motionEvent);
    }
}
