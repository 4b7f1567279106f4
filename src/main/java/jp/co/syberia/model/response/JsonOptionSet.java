/*
 * Wraps a named list of set entries and a static test for whether an entry counts as a set target.
 * The getter keeps only the items that DispatchPredicate(10) accepts.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.stream.Collectors;

import unnamed.DispatchPredicate;

public class JsonOptionSet extends JsonOption {
    private ArrayList<JsonOptionInfo> setInfo;
    private String setName;

    public static boolean isSetTarget(JsonOptionInfo jsonOptionInfo) {
        return hasVisibleChangeSet(jsonOptionInfo);
    }

    private static boolean hasVisibleChangeSet(JsonOptionInfo info) {
        // Because of the && order, getChangeSet filters and stores the change set only for
        // displayed entries, so this check never clears a hidden entry's list.
        return info.isDisplayOption() && info.getChangeSet() != null && !info.getChangeSet().isEmpty();
    }

    public ArrayList<JsonOptionInfo> getSetInfo() {
        ArrayList<JsonOptionInfo> setInfo = this.setInfo;
        if (setInfo != null && !setInfo.isEmpty()) {
            this.setInfo = (this.setInfo.stream()
                    .filter(new DispatchPredicate(10))
                    .collect(Collectors.toCollection(ArrayList::new)));
        }
        return this.setInfo;
    }

    public String getSetName() {
        return this.setName;
    }

    public void setSetInfo(ArrayList<JsonOptionInfo> setInfo) {
        this.setInfo = setInfo;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }
}
