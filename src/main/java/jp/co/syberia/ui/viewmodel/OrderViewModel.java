package jp.co.syberia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import jp.co.syberia.model.response.JsonCategory;

/**
 * The menu categories of OrderActivity, shared with its per-category OrderFragments.
 */
public class OrderViewModel extends ViewModel {
    private ArrayList<JsonCategory> categories = new ArrayList<>();

    public void setCategories(ArrayList<JsonCategory> categories) {
        this.categories = categories == null ? new ArrayList<>() : categories;
    }

    /**
     * The category with this category code, or null when there is none.
     */
    public JsonCategory findCateByCd(int categoryCd) {
        for (JsonCategory category : categories) {
            if (category.getCategoryCd() == categoryCd) {
                return category;
            }
        }
        return null;
    }
}
