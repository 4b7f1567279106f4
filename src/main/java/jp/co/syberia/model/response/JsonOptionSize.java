/*
 * Wraps a named list of size entries and an activeOrderWithSize flag that getSizeInfo recomputes
 * on every call. The flag is true when no sizes are stored. Otherwise it is true only if at least
 * one size passes DispatchPredicate(11).
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.stream.Collectors;

import unnamed.DispatchPredicate;

public class JsonOptionSize extends JsonOption {
    private boolean isActiveOrderWithSize;
    private ArrayList<JsonOptionInfo> sizeInfo;
    private String sizeName;

    public static boolean isSizeTarget(JsonOptionInfo jsonOptionInfo) {
        return hasPopupsOrDisplayed(jsonOptionInfo);
    }

    private static boolean hasPopupsOrDisplayed(JsonOptionInfo info) {
        // For a hidden entry, getPopups empties the popups before returning them, so the first
        // clause can be true only for displayed entries and the result equals isDisplayOption().
        // The call still refilters the popups and updates disableParent as a side effect.
        return (info.getPopups() != null && !info.getPopups()
                .isEmpty()) || info.isDisplayOption();
    }

    public ArrayList<JsonOptionInfo> getSizeInfo() {
        ArrayList<JsonOptionInfo> sizeInfo = this.sizeInfo;
        if (sizeInfo == null || sizeInfo.isEmpty()) {
            setActiveOrderWithSize(true);
        } else {
            // Example: three sizes of which none pass leave an empty list and set the flag to
            // false. If even one passes, the flag is true.
            ArrayList<JsonOptionInfo> filtered = this.sizeInfo.stream()
                    .filter(new DispatchPredicate(11)).collect(Collectors
                            .toCollection(ArrayList::new));
            this.sizeInfo = filtered;
            setActiveOrderWithSize(!filtered.isEmpty());
        }
        return this.sizeInfo;
    }

    public String getSizeName() {
        return this.sizeName;
    }

    public boolean isActiveOrderWithSize() {
        return this.isActiveOrderWithSize;
    }

    public void setActiveOrderWithSize(boolean isActiveOrderWithSize) {
        this.isActiveOrderWithSize = isActiveOrderWithSize;
    }

    public void setSizeInfo(ArrayList<JsonOptionInfo> sizeInfo) {
        this.sizeInfo = sizeInfo;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
