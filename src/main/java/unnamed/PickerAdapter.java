/*
 * Base adapter that supplies a count and items to a weakly held PickerView, plus settle, which
 * snaps that view to a rounded position.
 */
package unnamed;

import java.lang.ref.WeakReference;

import top.defaults.view.PickerView;

public abstract class PickerAdapter<T extends MarkerCallback> {
    public WeakReference<PickerView> viewRef;

    public abstract int getCount();

    public abstract T getItem(int index);

    /**
     * Does nothing when no view is set or it has been collected. Adding 0.5 before floor rounds
     * the position: try__2 = 3, while__2 = -40 and static__2 = 100 give floor(3.9) = 3. A
     * still-running break__2 is force-finished before goto__2(0).
     */
    public void settle() {
        if (viewRef != null) {
            PickerView pickerView = viewRef.get();
            if (pickerView != null) {
                int value = (int) Math.floor(
                        pickerView.try__2 + 0.5f - pickerView.while__2 / pickerView.static__2);
                pickerView.break__2(value, true);
                pickerView.new__2();
                if (!pickerView.break__2.isFinished()) {
                    pickerView.break__2.forceFinished(true);
                }
                pickerView.goto__2(0);
                pickerView.invalidate();
            }
        }
    }
}
