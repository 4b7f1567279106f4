/*
 * Wraps a named list of option entries and can return them regrouped by optionGroup with a single
 * default flag. getOptionInFosGrouped reads the list through getOptionInfo, which refilters it,
 * and orders the group numbers with compareOptionGroups. It then appends the entries of each group
 * in that order and passes the result to sortOptionDefault, which returns copies made by
 * cloneOption rather than the stored entries.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.DispatchPredicate;

public class JsonOptionOption extends JsonOption {
    private ArrayList<JsonOptionInfo> optionInfo;
    private String optionName;

    // Group 0 sorts last; other groups keep the order of their first appearance.
    private static int compareOptionGroups(ArrayList groups, Integer optionGroupA, Integer optionGroupB) {
        if (Objects.equals(optionGroupA, optionGroupB)) {
            return 0;
        }
        if (optionGroupA.equals(0)) {
            return 1;
        }
        if (optionGroupB.equals(0)) {
            return -1;
        }
        return groups.indexOf(optionGroupA) < groups.indexOf(optionGroupB) ? -1 : 1;
    }

    /**
     * Returns a copy of every entry in the same order. Only the first entry whose defaultFlg is 1
     * gets 1, and every other copy gets 0; the inputs' own flags are not touched. Example: flags
     * [0,1,1] become [0,1,0], and with no flag set every copy gets 0.
     */
    private ArrayList<JsonOptionInfo> sortOptionDefault(ArrayList<JsonOptionInfo> optionsValues) {
        ArrayList<JsonOptionInfo> newList = new ArrayList<>();
        int indexOfDefault = -1;
        for (int i = 0; i < optionsValues.size(); i++) {
            if (optionsValues.get(i).getDefaultFlg() == 1) {
                indexOfDefault = i;
                break;
            }
        }
        for (int i2 = 0; i2 < optionsValues.size(); i2++) {
            if (indexOfDefault == i2) {
                newList.add(cloneOption(optionsValues.get(i2), 1));
            } else {
                newList.add(cloneOption(optionsValues.get(i2), 0));
            }
        }
        return newList;
    }

    /**
     * Copies the fields into a new entry, except the default flag, which comes from isDefault. The
     * change-set and popup lists are read through their getters, so the source is filtered (and
     * cleared if hidden) first and the copy shares those list references. disableParent is read
     * after both getters have run, so it carries the value they just set.
     */
    public JsonOptionInfo cloneOption(JsonOptionInfo option, int isDefault) {
        JsonOptionInfo obj = new JsonOptionInfo();
        obj.setChangeSet(option.getChangeSet());
        obj.setPopups(option.getPopups());
        obj.setPopupName(option.getPopupName());
        obj.setSelectId(option.getSelectId());
        obj.setName(option.getName());
        obj.setPrice(option.getPrice());
        obj.setDefaultFlg(isDefault);
        obj.setOesMenuCodes(option.getOesMenuCodes());
        obj.setOptionGroup(option.getOptionGroup());
        obj.setOut_of_stock(option.isOut_of_stock());
        obj.setSalesStartDate(option.getSalesStartDate());
        obj.setSalesEndDate(option.getSalesEndDate());
        obj.setDisableParent(option.isDisableParent());
        return obj;
    }

    public ArrayList<JsonOptionInfo> getOptionInFosGrouped() {
        // Holds one group number per entry, duplicates included. getOptionInfo is called once so
        // both loops see the same filtered list, and that list must be non-null because the loop
        // iterates it directly.
        ArrayList<Integer> lists = new ArrayList<>();
        ArrayList<JsonOptionInfo> optionInfos = this.getOptionInfo();
        for (JsonOptionInfo optionInFo : optionInfos) {
            lists.add(optionInFo.getOptionGroup());
        }
        Collections.sort(lists, ((optionGroupA, optionGroupB) -> compareOptionGroups(lists, optionGroupA, optionGroupB)));
        ArrayList<JsonOptionInfo> OptioninfoSorted = new ArrayList<>();

        // Sorting places equal group numbers next to each other, so comparing each value with the
        // previous one emits each group only once. Example: groups sorted to [2,2,1,0] add the
        // group-2 entries at the first 2 and skip the second 2. Group 1 and then group 0 follow,
        // each in the original list order.
        int numberBk = -1;
        int mynumber = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (numberBk != lists.get(i)) {
                numberBk = lists.get(i);
                for (int j = 0; j < optionInfos.size(); j++) {
                    if (lists.get(i) == optionInfos.get(j).getOptionGroup()) {
                        OptioninfoSorted.add(optionInfos.get(j));
                        if (mynumber == optionInfos.get(j).getOptionGroup() || mynumber == 0) {
                            mynumber = optionInfos.get(j).getOptionGroup();
                        }
                    }
                }
            }
        }
        return sortOptionDefault(OptioninfoSorted);
    }

    /**
     * Each call replaces the stored list with the entries DispatchPredicate(9) accepts. A null or
     * empty list is returned unchanged.
     */
    public ArrayList<JsonOptionInfo> getOptionInfo() {
        ArrayList<JsonOptionInfo> optionInfo = this.optionInfo;
        if (optionInfo != null && !optionInfo.isEmpty()) {
            this.optionInfo = (this.optionInfo.stream().filter(new DispatchPredicate(9))
                    .collect(Collectors.toCollection(ArrayList::new)));
        }
        return this.optionInfo;
    }

    public String getOptionName() {
        return this.optionName;
    }

    public void setOptionInfo(ArrayList<JsonOptionInfo> optionInfo) {
        this.optionInfo = optionInfo;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
