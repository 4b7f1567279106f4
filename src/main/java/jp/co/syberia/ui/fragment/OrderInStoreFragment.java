/*
 * Shows the eat-in order screen as two vertical lists, one of categories and one of menus. The
 * categories arrive in the arguments bundle from newInstance. initData records the fragment in the
 * static instance, builds both adapters and then fills them from the bundle. In doing so it
 * flattens the first category into the menu list and marks that category's name as chosen in
 * DataMemory. loadMenuDatas later rebuilds the menu list for another category and scrolls back to
 * the first row; it needs initData to have run, since it uses the adapter and layout manager
 * created there.
 */
package jp.co.syberia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseFragment;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.model.response.JsonSubCategory;
import jp.co.syberia.ui.adapter.OrderCategoryAdapter;
import jp.co.syberia.ui.adapter.OrderMenuAdapter;

import unnamed.ViewModelExtras;
import unnamed.MenuSmoothScroller;

public class OrderInStoreFragment extends BaseFragment {

    /**
     * Set in initData to the fragment that last ran it; null before any has.
     */
    public static OrderInStoreFragment instance;
    public ArrayList<JsonCategory> categories = new ArrayList<>();
    /**
     * Shared with menuAdapter and changed in place. It holds the category's own menus first, then,
     * for each subcategory that has menus, the subcategory object followed by its menus. E.g. 2
     * menus plus subcategory A with 3 menus and B with none gives 6 entries, and B adds nothing.
     */
    public ArrayList<Object> menus = new ArrayList<>();
    public OrderCategoryAdapter categoryAdapter;
    public OrderMenuAdapter menuAdapter;

    @BindView(R.id.hideEatIn)
    public TextView hideEatIn;
    @BindView(R.id.showEatIn)
    public LinearLayout showEatIn;

    @BindView(R.id.categoryList)
    public RecyclerView categoryList;
    @BindView(R.id.menuList)
    public RecyclerView menuList;
    public LinearLayoutManager menuManager;


    /**
     * The bundle key must match the one handleList reads; otherwise handleList gets null and
     * leaves both lists empty.
     */
    public static OrderInStoreFragment newInstance(ArrayList<JsonCategory> categories) {
        OrderInStoreFragment fragment = new OrderInStoreFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_menu_in_store", categories);
        fragment.setArguments(args);
        return fragment;
    }

    public static OrderInStoreFragment getInstance() {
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
        // hideEatIn shows and showEatIn stays hidden until handleList finds at least one category;
        // the two then swap.
        hideEatIn.setVisibility(View.VISIBLE);
        showEatIn.setVisibility(View.GONE);
        getMenuInfo();
    }

    private void getMenuInfo() {
        LinearLayoutManager categoryManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(categoryManager);

        menuManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        menuList.setLayoutManager(menuManager);

        // Both adapters must exist before handleList runs, because it notifies them.
        categoryAdapter = new OrderCategoryAdapter(categories);
        categoryAdapter.isInStore(true);
        categoryAdapter.bindToRecyclerView(categoryList);
        menuAdapter = new OrderMenuAdapter(menus, menuList);
        menuList.setAdapter(menuAdapter);

        handleList();
    }

    private void handleList() {
        if (getArguments() != null) {
            categories = getArguments().getParcelableArrayList("extra_menu_in_store");
            categoryAdapter.setNewData(categories);

            // A null or empty list ends here, so nothing is marked chosen and the menu list stays
            // empty.
            if (categories != null && categories.size() != 0) {
                hideEatIn.setVisibility(View.GONE);
                showEatIn.setVisibility(View.VISIBLE);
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
                        // A subcategory whose menu list is null or empty adds neither its header
                        // object nor any rows.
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
     * jsonCategory must be non-null. The menu list is rebuilt the same way handleList builds it
     * for the first category.
     */
    public void loadMenuDatas(JsonCategory jsonCategory) {
        menus.clear();
        if(jsonCategory.getMenus() != null ) {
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
        final RecyclerView.SmoothScroller smoothScroller = new MenuSmoothScroller(getActivity()) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_END;
            }
        };
        // The scroll to the first row is posted 300 ms later rather than started now, so it runs
        // after this call has returned and the list has had time to take the new rows. This
        // scroller snaps to end, whereas the take-out screen snaps to start and scrolls at once.
        menuList.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScroller.setTargetPosition(0);
                menuManager.startSmoothScroll(smoothScroller);
            }
        }, 300L);
    }
}
