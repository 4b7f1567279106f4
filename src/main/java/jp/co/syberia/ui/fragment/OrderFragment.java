/*
 * Displays the menu of one order category in a two-column grid and forwards item taps to a
 * listener. onCreate looks the category up by its code in the activity-scoped OrderViewModel.
 * onCreateView starts a background thread that flattens the category into one list, then
 * buildMenuList runs on the UI thread to set the opening-hours notice, the note text and the
 * adapter. Sub-category headers fill a whole row and menu items take half. Reaching the last item
 * while scrolling, or getting an empty list, calls the activity's fetchMode when the host is an
 * OrderActivity.
 */
package jp.co.syberia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.syberia.R;
import jp.co.syberia.databinding.FragmentOrderBinding;
import jp.co.syberia.model.response.JsonCategory;
import jp.co.syberia.model.response.JsonOrderMenu;
import jp.co.syberia.model.response.JsonSubCategory;
import jp.co.syberia.ui.activity.OrderActivity;
import jp.co.syberia.ui.adapter.OrderMenuAdapter;
import jp.co.syberia.ui.viewmodel.OrderViewModel;
import jp.co.syberia.util.ShopUtils;

public class OrderFragment extends Fragment implements OrderMenuAdapter.OnItemMenuClickListener {
    private static final String ARG_PARAM1 = "categoryCd";
    public static final String TAG = "OrderFragment";
    private FragmentOrderBinding binding;
    private JsonCategory jsonCategory;
    /**
     * Mixed list of JsonSubCategory headers, each followed by its JsonOrderMenu items, or only
     * menu items when the category has no sub-categories.
     */
    private ArrayList<Object> menus;
    private OrderMenuAdapter menuAdapter;
    /**
     * Only the constructor sets this, so an instance made through the no-argument constructor
     * drops item taps.
     */
    private OrderMenuAdapter.OnItemMenuClickListener listener;
    private GridLayoutManager gridLayoutManager;

    public OrderFragment() {
    }

    public OrderFragment(OrderMenuAdapter.OnItemMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int categoryCd = getArguments().getInt(ARG_PARAM1);
            // Scoping to the activity shares one ViewModel with the activity and its other
            // fragments. If no category matches, jsonCategory stays null and fetchMenus returns
            // early.
            OrderViewModel viewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
            jsonCategory = viewModel.findCateByCd(categoryCd);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Calling shutdown after execute still runs the queued task, then lets the thread end.
        executorService.execute(this::fetchMenus);
        executorService.shutdown();
    }

    private void buildMenuList() {

        ArrayList<JsonSubCategory> subCategories = jsonCategory.getSubCategories();
        // With sub-categories the hours notice is hidden; otherwise it shows the category's start
        // and end times.
        if (subCategories != null && !jsonCategory.getSubCategories().isEmpty()) {
            binding.txtOverTime.setVisibility(View.GONE);
        } else {
            String timeTemplate = getString(R.string.time_open_category_menu);
            String startTime = jsonCategory.getStartHoursCate();
            String endTime = jsonCategory.getEndHoursCate();
            String formattedTime = String.format(timeTemplate, startTime, endTime);
            binding.txtOverTime.setVisibility(jsonCategory.isTimeCateValid() ? View.GONE : View.VISIBLE);
            binding.txtOverTime.setText(formattedTime);
            // This branch decides the final visibility: shown when shouldDisplayTimeRange returns
            // true, otherwise shown only when the category time is not valid.
            if (ShopUtils.shouldDisplayTimeRange(jsonCategory.getStartTimeCateRaw(), jsonCategory.getEndTimeCateRaw())) {
                binding.txtOverTime.setVisibility(View.VISIBLE);
            } else {
                binding.txtOverTime.setVisibility(jsonCategory.isTimeCateValid() ? View.GONE : View.VISIBLE);
            }
        }
        // With no items, fetchMode is requested at once instead of waiting for a scroll to the
        // end.
        if (menus != null && menus.isEmpty()) {
            if (getActivity() != null && getActivity() instanceof OrderActivity) {
                OrderActivity mainActivity = (OrderActivity) getActivity();
                mainActivity.runOnUiThread(mainActivity::fetchMode);
            }
        }
        if (ShopUtils.flowTabMenuToOrderMenu()) {
            if (menus != null && !menus.isEmpty()) {
                binding.txtTextNote.setVisibility(View.VISIBLE);
            }
        }
        menuAdapter = new OrderMenuAdapter(menus, this);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // View types 1 and 2 take both columns and every other type takes one. For example,
        // [header, m1, m2, m3] lays out as a header row, then m1 beside m2, then m3 alone.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 1 and 2 take two spans
                if (menuAdapter.getItemViewType(position) != 1
                        && menuAdapter.getItemViewType(position) != 2) {
                    return 1;
                }
                return 2;
            }
        });
        binding.recyclerViewMenu.setLayoutManager(gridLayoutManager);
        binding.recyclerViewMenu.setAdapter(menuAdapter);
    }

    @Override
    public void onItemMenuClickListener(JsonOrderMenu jsonMenu) {
        if (listener != null) {
            listener.onItemMenuClickListener(jsonMenu);
        }
    }

    /**
     * Runs on the background thread started in initView; the list is built here and only the UI
     * work is posted to the main thread.
     */
    private void fetchMenus() {
        try {
            if (jsonCategory == null) {
                return;
            }
            menus = new ArrayList<>();
            if (jsonCategory.getSubCategories() != null && !jsonCategory.getSubCategories().isEmpty()) {
                for (JsonSubCategory subCategory : jsonCategory.getSubCategories()) {
                    menus.add(subCategory);
                    // Each header is followed by its own menus; for example, sub-categories A (a1,
                    // a2) and B (b1) give [A, a1, a2, B, b1].
                    menus.addAll(subCategory.getMenus());
                }
            } else if (jsonCategory.getMenus() != null) {
                menus.addAll(jsonCategory.getMenus());
            }
            // getActivity() is null once the fragment is detached, and then the grid is not built.
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::buildMenuList);
            }
        } finally {
            // The finally block runs even after the early return, so the scroll listener is
            // attached in every case; post moves the registration onto the UI thread.
            RecyclerView recyclerViewMenu = binding.recyclerViewMenu;
            recyclerViewMenu.post(() -> recyclerViewMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // The end of the list is reached when the last visible position equals
                    // itemCount - 1, and this is checked on every scroll callback.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) { // check if end of list
                        if (getActivity() != null && getActivity() instanceof OrderActivity) {
                            OrderActivity mainActivity = (OrderActivity) getActivity();
                            mainActivity.runOnUiThread(mainActivity::fetchMode);
                        }
                    }
                }
            }));
        }
    }

    /**
     * The category code goes into the arguments, which survive recreation, while the listener is
     * held only by this instance.
     */
    public static OrderFragment newInstance(int categoryCd, OrderMenuAdapter.OnItemMenuClickListener listener) {
        OrderFragment fragment = new OrderFragment(listener);
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, categoryCd);
        fragment.setArguments(args);
        return fragment;
    }
}
