/*
 * Shows the take-out order screen with the same category and menu lists as the eat-in screen. It
 * reads its categories from its own bundle key and tells the category adapter it is not in store.
 * initData sets the static instance, wires both lists and fills them from the bundle. It flattens
 * the first category's menus and subcategories into the menu list and marks that category's name
 * as chosen in DataMemory. loadMenuDatas rebuilds the menus for another category and scrolls
 * straight to the first row; unlike the eat-in screen, there is no hideEatIn/showEatIn pair to
 * toggle.
 */
package jp.co.syberia.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseFragment;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.model.response.JsonSubCategory;
import jp.co.syberia.ui.adapter.OrderCategoryAdapter;
import jp.co.syberia.ui.adapter.OrderMenuAdapter;

import unnamed.ViewModelExtras;
import unnamed.MenuSmoothScroller;

public class OrderTakeOutFragment extends BaseFragment {

    /**
     * Last fragment to run initData, reached by other code through getInstance; null before then.
     */
    public static OrderTakeOutFragment instance;
    public List<JsonCategory> categories = new ArrayList<>();
    /**
     * Shared in place with menuAdapter; its elements are menus and JsonSubCategory header objects
     * mixed together.
     */
    public ArrayList<Object> menus = new ArrayList<>();
    public OrderCategoryAdapter categoryAdapter;
    public OrderMenuAdapter menuAdapter;

    @BindView(R.id.categoryList)
    public RecyclerView categoryList;
    @BindView(R.id.menuList)
    public RecyclerView menuList;
    public LinearLayoutManager menuManager;

    /**
     * This key must match the one handleList reads back.
     */
    public static OrderTakeOutFragment newInstance(ArrayList<JsonCategory> categories) {
        OrderTakeOutFragment fragment = new OrderTakeOutFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_menu_take_out", categories);
        fragment.setArguments(args);
        return fragment;
    }

    public static OrderTakeOutFragment getInstance() {
        return instance;
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        return ViewModelExtras.Empty.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_in_store;
    }

    @Override
    public void initData() {
        super.initData();
        instance = this;
        LinearLayoutManager categoryManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(categoryManager);

        menuManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        menuList.setLayoutManager(menuManager);

        // The adapter starts on the empty categories list; handleList swaps in the bundle's list
        // with setNewData.
        categoryAdapter = new OrderCategoryAdapter(categories);
        categoryAdapter.isInStore(false);
        categoryAdapter.bindToRecyclerView(categoryList);
        menuAdapter = new OrderMenuAdapter(menus, menuList);
        menuList.setAdapter(menuAdapter);

        handleList();
    }

    private void handleList() {
        if (getArguments() != null) {
            categories = getArguments().getParcelableArrayList("extra_menu_take_out");
            categoryAdapter.setNewData(categories);

            // With a null or empty list, no category is marked chosen and the menu list stays as
            // it was.
            if (categories != null && categories.size() != 0) {
                DataMemory.getInstance().CHOOSE_CATEGORY = categories.get(0).getName();
                categoryAdapter.notifyDataSetChanged();

                menus.clear();

                JsonCategory jsonCategory = categories.get(0);
                if(jsonCategory.getMenus() != null) {
                    menus.addAll(jsonCategory.getMenus());
                }
                if (jsonCategory.getSubCategories() == null || jsonCategory.getSubCategories().isEmpty()) {
                    menuAdapter.notifyDataSetChanged();
                } else {
                    for (JsonSubCategory item : jsonCategory.getSubCategories()) {
                        // Subcategories with no menus are left out entirely, header included.
                        if (item.getMenus() != null && item.getMenus().size() > 0) {
                            menus.add(item);
                            menus.addAll(item.getMenus());
                        }
                    }
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Needs initData to have run and a non-null category.
     */
    public void loadMenuDatas(JsonCategory jsonCategory) {
        menus.clear();
        if(jsonCategory.getMenus() != null) {
            menus.addAll(jsonCategory.getMenus());
        }
        if (jsonCategory.getSubCategories() == null || jsonCategory.getSubCategories().isEmpty()) {
            menuAdapter.notifyDataSetChanged();
        } else {
            for (JsonSubCategory item : jsonCategory.getSubCategories()) {
                if (item.getMenus() != null && item.getMenus().size() > 0) {
                    menus.add(item);
                    menus.addAll(item.getMenus());
                }
            }
        }

        menuAdapter.notifyDataSetChanged();

        // Snaps to start and scrolls as soon as the adapter is notified, with no delay.
        final RecyclerView.SmoothScroller smoothScroller = new MenuSmoothScroller(getActivity()) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(0);
        menuManager.startSmoothScroll(smoothScroller);
    }
}
