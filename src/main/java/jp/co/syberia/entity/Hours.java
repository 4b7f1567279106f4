/*
 * Wraps an hour label as a PickerView item; getText returns the label, or the string "null" when
 * no label was set.
 */
package jp.co.syberia.entity;

import top.defaults.view.PickerView;

public class Hours implements PickerView.PickerItem {
    private String hours;

    public Hours(String hours) {
        this.hours = hours;
    }

    public Hours() {

    }

    public String getHours() {
        return hours;
    }

    @Override
    public String getText() {
        return String.valueOf(hours);
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
