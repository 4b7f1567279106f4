/*
 * Holds one selectable option entry with nested change-set and popup lists of the same type, which
 * their getters filter lazily. When its list is non-empty, each getter empties it for an entry
 * that is not displayed, keeps the items DispatchPredicate(9) accepts, stores that result and sets
 * disableParent to whether nothing survived. Both getters write disableParent, so its value
 * reflects whichever one last ran on a non-empty list.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.stream.Collectors;

import unnamed.DispatchPredicate;
import com.google.gson.annotations.SerializedName;

public class JsonOptionInfo extends JsonOption {
    private ArrayList<JsonOptionInfo> changeSet;
    @SerializedName("popupName")
    private String popupName;
    private ArrayList<JsonOptionInfo> popups;

    public ArrayList<JsonOptionInfo> getChangeSet() {
        ArrayList<JsonOptionInfo> changeSet = this.changeSet;
        if (changeSet != null && !changeSet.isEmpty()) {
            if (!isDisplayOption()) {
                // clear() empties the list object itself, so any other object holding the same
                // list reference sees it empty too.
                this.changeSet.clear();
            }
            ArrayList filtered = this.changeSet.stream().filter(new DispatchPredicate(9)).collect(Collectors.toCollection(ArrayList::new));
            this.changeSet = filtered;
            // Example: a hidden entry with three items is cleared, the filter yields an empty list
            // and disableParent becomes true. A later call finds that list empty and leaves the
            // flag alone.
            setDisableParent(filtered.isEmpty());
        }
        return this.changeSet;
    }

    public String getPopupName() {
        return this.popupName;
    }

    public ArrayList<JsonOptionInfo> getPopups() {
        ArrayList<JsonOptionInfo> popups = this.popups;
        if (popups != null && !popups.isEmpty()) {
            if (!isDisplayOption()) {
                this.popups.clear();
            }
            ArrayList filtered = this.popups.stream().filter(new DispatchPredicate(9)).collect(Collectors.toCollection(ArrayList::new));
            this.popups = filtered;
            setDisableParent(filtered.isEmpty());
        }
        return this.popups;
    }

    public void setChangeSet(ArrayList<JsonOptionInfo> changeSet) {
        this.changeSet = changeSet;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    public void setPopups(ArrayList<JsonOptionInfo> popups) {
        this.popups = popups;
    }
}
