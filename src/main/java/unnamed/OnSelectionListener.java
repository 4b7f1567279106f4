/*
 * Declares a callback that receives a PickerView and its previous and new positions.
 */
package unnamed;

import top.defaults.view.PickerView;

public interface OnSelectionListener {
    void onSelectionChanged(PickerView pickerView, int previousPosition, int newPosition);
}
