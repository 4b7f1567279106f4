package jp.co.syberia.entity;

import java.util.Objects;

import top.defaults.view.PickerView;

/**
 * One choice of a claim form picker (visits, gender, profession, age, prefecture). Two options
 * are equal when their texts are equal, so a prefecture name looked up by postal code can be
 * found in the list with indexOf.
 */
public class OptionType implements PickerView.PickerItem {
    private String text;

    public OptionType(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OptionType)) return false;
        return Objects.equals(text, ((OptionType) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
