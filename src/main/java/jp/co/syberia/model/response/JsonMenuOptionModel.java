/*
 * Menu option response that adjusts its own parsed data for stock. checkOutOfStockDetail walks
 * each menu's size, option and set groups, first letting checkOutOfStockOption mark items from
 * their change-set and popup children, then moving default flags off out-of-stock items, all
 * written back into the item objects in place. isActiveOrder is shared across menus, so in either
 * check method the last menu that reaches a size branch decides it.
 */
package jp.co.syberia.model.response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

public class JsonMenuOptionModel extends JsonBaseModel {
    @Getter
    private ArrayList<JsonMenuOptionData> data;

    /**
     * Marked transient so Gson neither reads nor writes it; it keeps its initial true until a
     * check method overwrites it.
     */
    @Setter
    @Getter
    private transient boolean isActiveOrder = true;

    /**
     * Returns the first item whose defaultFlg is 1, or null when the list is empty or has no such
     * item; a null list throws.
     */
    private JsonOption getDefaultItem(ArrayList<JsonOptionInfo> options) {
        Iterator<JsonOptionInfo> itr = options.iterator();

        JsonOption item;
        do {
            if (!itr.hasNext()) {
                return null;
            }

            item = itr.next();
        } while (item.getDefaultFlg() != 1);

        return item;
    }

    /**
     * Takes the default away from out-of-stock items and, when isInfinityOutOfStock is true and no
     * in-stock item is still default, gives it to the first in-stock item. Example: A default and
     * out of stock, B and C in stock: A is cleared and B becomes default; with the flag false the
     * group is left with no default. Nothing changes when no out-of-stock item holds the default.
     */
    private void handleChangeDefault(ArrayList<JsonOptionInfo> options, boolean isInfinityOutOfStock) {
        ArrayList<JsonOptionInfo> itemsOOS = options.stream().filter((it) -> {
            return it.isOut_of_stock() && it.getDefaultFlg() == 1;
        }).collect(Collectors.toCollection(ArrayList::new));

        if (itemsOOS.size() > 0) {

            for (JsonOptionInfo option : itemsOOS) {
                option.setDefaultFlg(0);
            }

            ArrayList<JsonOptionInfo> itemsNonOOS = options.stream().filter((it) -> {
                return !it.isOut_of_stock();
            }).collect(Collectors.toCollection(ArrayList::new));

            // Move the default to the first in-stock item when none of them is the default
            if (itemsNonOOS.size() > 0 && getDefaultItem(itemsNonOOS) == null && isInfinityOutOfStock) {
                // Matches by selectId, so every entry sharing the first in-stock item's id is
                // flagged, not just that one object.
                for (JsonOptionInfo option : options) {
                    if (option.getSelectId() == itemsNonOOS.get(0).getSelectId()) {
                        option.setDefaultFlg(1);
                    }
                }
            }
        }
    }

    /**
     * Overwrites isActiveOrder once per menu with size info, so only the last such menu's size
     * result survives.
     */
    public void checkActiveOrderWithTime() {
        if (getData() != null && data.size() > 0) {
            for (JsonMenuOptionData menuOptionData : getData()) {
                if (menuOptionData.getSize() != null && menuOptionData.getSize().getSizeInfo() != null) {
                    setActiveOrder(menuOptionData.getSize().isActiveOrderWithSize());
                }
            }
        }
    }

    public void checkOutOfStockDetail() {
        if (getData() != null && data.size() > 0) {
            for (JsonMenuOptionData menuOptionData : getData()) {
                if (menuOptionData.getSize() != null && menuOptionData.getSize().getSizeInfo() != null && menuOptionData.getSize().getSizeInfo().size() > 0) {
                    // Ensures the size group has a default before the stock checks, picking the
                    // first size when none is flagged.
                    if (getDefaultItem(menuOptionData.getSize().getSizeInfo()) == null) {
                        menuOptionData.getSize().getSizeInfo().get(0).setDefaultFlg(1);
                    }

                    // Child checks run first because they may mark a size out of stock, which the
                    // default move and the all-out test below rely on.
                    for (JsonOptionInfo sizeItem : menuOptionData.getSize().getSizeInfo()) {
                        checkOutOfStockOption(sizeItem);
                    }

                    this.handleChangeDefault(menuOptionData.getSize().getSizeInfo(), true);
                    // Ordering stays active unless every size is out of stock; three sizes with
                    // one in stock keep it true.
                    this.setActiveOrder(!menuOptionData.getSize().getSizeInfo().stream().allMatch(JsonOptionInfo::isOut_of_stock));
                }

                if (menuOptionData.getOption() != null && menuOptionData.getOption().getOptionInfo() != null && menuOptionData.getOption().getOptionInfo().size() > 0) {
                    for (JsonOptionInfo optionItem : menuOptionData.getOption().getOptionInfo()) {
                        checkOutOfStockOption(optionItem);
                    }

                    // Option and set groups move defaults only when some item is in stock, and
                    // never promote a new default; when all are out, every default is cleared.
                    if (!(menuOptionData.getOption().getOptionInfo().stream().filter(JsonOptionInfo::isOut_of_stock).count() == menuOptionData.getOption().getOptionInfo().size())) {
                        this.handleChangeDefault(menuOptionData.getOption().getOptionInfo(), false);
                    } else {
                        for (JsonOptionInfo option : menuOptionData.getOption().getOptionInfo()) {
                            option.setDefaultFlg(0);
                        }
                    }
                }

                if (menuOptionData.getSet() != null && menuOptionData.getSet().getSetInfo() != null && menuOptionData.getSet().getSetInfo().size() > 0) {
                    for (JsonOptionInfo setItem : menuOptionData.getSet().getSetInfo()) {
                        checkOutOfStockOption(setItem);
                    }

                    if (!(menuOptionData.getSet().getSetInfo().stream().filter(JsonOptionInfo::isOut_of_stock).count() == menuOptionData.getSet().getSetInfo().size())) {
                        this.handleChangeDefault(menuOptionData.getSet().getSetInfo(), false);
                    } else {
                        for (JsonOptionInfo option : menuOptionData.getSet().getSetInfo()) {
                            option.setDefaultFlg(0);
                        }
                    }
                }
            }

        }
    }

    /**
     * Derives a parent's stock from its change-set and popup children and fixes their defaults. A
     * parent already out of stock instead marks each child with non-empty menu codes as out of
     * stock. An in-stock parent ends out of stock only if every child in each present list is out;
     * a change-set all out plus one popup in stock leaves it in stock.
     */
    public void checkOutOfStockOption(JsonOptionInfo option) {
        boolean outOfStockChangeSet = false;
        boolean outOfStockPopup = false;

        if (option.getChangeSet() != null && option.getChangeSet().size() > 0) {
            if (getDefaultItem(option.getChangeSet()) == null) {
                option.getChangeSet().get(0).setDefaultFlg(1);
            }

            if (!option.isOut_of_stock()) {
                outOfStockChangeSet = option.getChangeSet().stream().filter(JsonOptionInfo::isOut_of_stock).count() == option.getChangeSet().size();
                if (!outOfStockChangeSet) {
                    this.handleChangeDefault(option.getChangeSet(), true);
                } else {
                    for (JsonOptionInfo optionItem : option.getChangeSet()) {
                        optionItem.setDefaultFlg(0);
                    }
                }
            } else {
                option.getChangeSet().stream().filter((it) -> {
                    return it.getOesMenuCodes() != null && it.getOesMenuCodes().size() > 0;
                }).forEach((it) -> {
                    it.setOut_of_stock(true);
                });
            }
        }

        if (option.getPopups() != null && option.getPopups().size() > 0) {
            if (getDefaultItem(option.getPopups()) == null) {
                option.getPopups().get(0).setDefaultFlg(1);
            }

            if (!option.isOut_of_stock()) {
                outOfStockPopup = option.getPopups().stream().filter(JsonOptionInfo::isOut_of_stock).count() == option.getPopups().size();
                // Unlike the change-set branch, a fully out-of-stock popup list keeps its default
                // flags.
                if (!outOfStockPopup) {
                    this.handleChangeDefault(option.getPopups(), true);
                }
            } else {
                option.getPopups().stream().filter((it) -> {
                    return it.getOesMenuCodes() != null && it.getOesMenuCodes().size() > 0;
                }).forEach((it) -> {
                    it.setOut_of_stock(true);
                });
            }
        }

        if (!option.isOut_of_stock()) {
            if (option.getChangeSet() != null && option.getChangeSet().size() > 0 && option.getPopups() != null && option.getPopups().size() > 0) {
                option.setOut_of_stock(outOfStockChangeSet && outOfStockPopup);
            } else if (option.getChangeSet() != null && option.getChangeSet().size() > 0) {
                option.setOut_of_stock(outOfStockChangeSet);
            } else if (option.getPopups() != null && option.getPopups().size() > 0) {
                option.setOut_of_stock(outOfStockPopup);
            }
        }
    }

    public void setData(ArrayList<JsonMenuOptionData> data) {
        this.data = data;
    }
}
