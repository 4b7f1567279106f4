/*
 * Wraps a minute label as a PickerView item; getText returns the label unchanged, so it is null
 * after the no-argument constructor unless a setter follows.
 */
package jp.co.syberia.entity;

import top.defaults.view.PickerView;

public class Minute implements PickerView.PickerItem {
    private String minute;

    public Minute(String minute) {
        this.minute = minute;
    }

    public Minute() {
    }

    public String getMinute() {
        return minute;
    }

    @Override
    public String getText() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }
}
