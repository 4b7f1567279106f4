/*
 * Shows a bottom sheet of set tabs, one per set in a JSON set group from the arguments, each tab
 * holding a SetFragment that lists that set's change-set choices. onShowDialog reads the group and
 * the incoming set and change-set indices, then builds the fragments on a background thread in
 * loadFragments. loadFragments posts setupTabs and hideLoading back to the UI thread in that
 * order. selectedSetIndex and selectedChangeSetIndex hold the shared selection: a tab change
 * resets the choice to the origin choice, a default or the first in-stock item, and SetFragment
 * clicks overwrite it. Each change updates the price text, and confirm reports both indices.
 */
package jp.co.syberia.ui.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseBottomSheet;
import jp.co.syberia.databinding.LayoutBottomSheetChooseSetBinding;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.model.response.JsonOptionSet;
import jp.co.syberia.ui.adapter.ViewPagerAdapter;
import jp.co.syberia.ui.fragment.SetFragment;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.ShopUtils;

import unnamed.TooltipUtils;

/**
 * セッティング画面で表示されるセット商品選択用のダイアログ
 */
public class ChooseSetBottomDialog extends BaseBottomSheet implements SetFragment.OnItemSetClickListener {

    public static final String TAG = "ChooseSetBottomDialog";

    private LayoutBottomSheetChooseSetBinding binding;
    private JsonOptionSet jsonOptionSet;
    /**
     * Index of the current tab; it starts at the incoming set position and changes on every switch
     * to another tab.
     */
    private int selectedSetIndex = 0;
    /**
     * Choice within the current tab's change set; NO_POSITION means nothing is chosen and shows a
     * price of zero.
     */
    private int selectedChangeSetIndex = RecyclerView.NO_POSITION;
    /**
     * originSet and originChangeSet keep the incoming selection so that switching back to that tab
     * restores the original choice instead of a default.
     */
    private int originSet;
    private int originChangeSet;

    private ViewPagerAdapter viewPagerAdapter;
    private OnClickSelectedSetBottomDialogListener listener;

    /**
     * interface
     */
    public interface OnClickSelectedSetBottomDialogListener {
        void onClickSelectedListener(int selectedSetPosition, int selectedChangeSetPosition);
    }

    public ChooseSetBottomDialog() {
    }

    public ChooseSetBottomDialog(OnClickSelectedSetBottomDialogListener listener) {
        this.listener = listener;
    }

    /**
     * セットごとのフラグメントを作成し、完了後にタブを設定する。
     */
    private void loadFragments() {
        // The finally block posts hideLoading even after the early return or an exception, so the
        // loading image is hidden in every case, while setupTabs is posted only after all
        // fragments are added.
        try {
            if (jsonOptionSet == null || jsonOptionSet.getSetInfo() == null || viewPagerAdapter == null) {
                return;
            }

            JsonOptionInfo jsonOptionInfo;
            ArrayList<JsonOptionInfo> changeSet;

            // Each set gets its own fragment with its change set serialized back to JSON; only the
            // current set's fragment starts with selectedChangeSetIndex, the others with their
            // default.
            for (int i = 0; i < jsonOptionSet.getSetInfo().size(); i++) {
                jsonOptionInfo = (JsonOptionInfo) jsonOptionSet.getSetInfo().get(i);
                changeSet = jsonOptionInfo.getChangeSet();

                /* フラグメントの一覧で管理できるデフォルトの選択肢 */
                int selectedDefaultItem = getDefaultItemPosition(changeSet);
                //もしフラグメントの一覧＆デフォルトのフラッグは一つも無いの場合
                if (selectedDefaultItem == RecyclerView.NO_POSITION) {
                    // Without a usable default, the fallback gives the first in-stock choice,
                    // NO_POSITION if every choice is out of stock, or 0 when stock cannot be
                    // checked.
                    selectedDefaultItem = getChangeSetDefaultIndexIfDontHave(changeSet);
                }

                if (i == selectedSetIndex) {
                    // An incoming NO_POSITION is replaced by the computed default, so the tab
                    // listener and confirm use the same index the fragment starts with.
                    if (selectedChangeSetIndex == RecyclerView.NO_POSITION) {
                        selectedChangeSetIndex = selectedDefaultItem;
                    }
                    viewPagerAdapter.addFrag(SetFragment.newInstance(new Gson().toJson(changeSet), selectedChangeSetIndex, this), jsonOptionInfo.getName());
                } else {
                    viewPagerAdapter.addFrag(SetFragment.newInstance(new Gson().toJson(changeSet), selectedDefaultItem, this), jsonOptionInfo.getName());
                }
            }

            if (getActivity() != null) {
                // runOnUiThread from this background thread posts to the main thread's queue, so
                // setupTabs runs before the hideLoading posted in finally.
                getActivity().runOnUiThread(this::setupTabs);
            }
        } finally {
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::hideLoading);
            }
        }
    }

    private void hideLoading() {
        binding.imgLoading.setVisibility(View.GONE);
    }

    // デフォルトが無い場合、在庫のある最初の選択肢の位置を返す
    private int getChangeSetDefaultIndexIfDontHave(ArrayList<JsonOptionInfo> changeSets) {
        // 在庫切れが判定できる場合
        if (ShopUtils.canCheckOutOfStock()) {
            // Example: for [A out of stock, B, C] with no default flags the filter gives [B, C],
            // and B is found by reference at index 1 of the original list and returned.
            ArrayList<JsonOptionInfo> changeSetInStocks = changeSets.stream()
                    .filter(ChooseSetBottomDialog::isInStock)
                    .collect(Collectors.toCollection(ArrayList::new));

            if (changeSetInStocks.isEmpty()) return RecyclerView.NO_POSITION;

            JsonOption optionIndexDefault = getDefaultItem(changeSetInStocks);
            if (optionIndexDefault == null) {
                for (int i = 0; i < changeSets.size(); i++) {
                    JsonOptionInfo tmp = changeSets.get(i);
                    if (tmp == changeSetInStocks.get(0)) {
                        return i;
                    }
                }
            } else {
                // When an in-stock choice carries the default flag, 0 is returned rather than that
                // choice's index.
                return 0;
            }
        }
        // Without stock checks the first position is returned, whatever the list holds.
        return 0;
    }

    private static boolean isInStock(JsonOptionInfo jsonOptionInfo) {
        return !jsonOptionInfo.isOut_of_stock();
    }

    /**
     * 選択されたオプションのデフォルトフラグを取得。
     *
     * @param jsonOptionInfoArrayList　選択されたセット
     * @return JsonOption
     */
    private JsonOption getDefaultItem(ArrayList<JsonOptionInfo> jsonOptionInfoArrayList) {
        // Returns the first entry with default flag 1, or null when none has it; stock is not
        // considered here.
        JsonOptionInfo selectedItem = null;
        for (JsonOptionInfo jsonOptionInfo : jsonOptionInfoArrayList) {
            if (jsonOptionInfo.getDefaultFlg() == 1) {
                selectedItem = jsonOptionInfo;
                break;
            }
        }
        return selectedItem;
    }

    /**
     * 選択されたオプションポジションのデフォルトフラグを取得。
     *
     * @param jsonOptionInfoArrayList　選択されたセット
     * @return デフォルトの位置（無い場合は -1）
     */
    private int getDefaultItemPosition(ArrayList<JsonOptionInfo> jsonOptionInfoArrayList) {
        // Out-of-stock defaults are skipped when stock can be checked, so a later in-stock default
        // still wins: flags [1 out of stock, 0, 1] give 2.
        for (int i = 0; i < jsonOptionInfoArrayList.size(); i++)
            if (jsonOptionInfoArrayList.get(i).getDefaultFlg() == 1) {
                // Check stock
                if (ShopUtils.canCheckOutOfStock() && jsonOptionInfoArrayList.get(i).isOut_of_stock())
                    continue;

                return i;
            }

        return RecyclerView.NO_POSITION;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBottomSheetChooseSetBinding.inflate(inflater, container, false);
        // Created with the view so that loadFragments has an adapter to fill; it uses the child
        // fragment manager, so the set fragments belong to this dialog.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        return binding.getRoot();
    }

    /**
     * タブの設定
     */
    private void setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                scrollToCenterOrEnd(binding.layoutTabContainer, tab);

                JsonOptionInfo jsonOptionInfo = (JsonOptionInfo) jsonOptionSet.getSetInfo().get(tab.getPosition());
                ArrayList<JsonOptionInfo> changeSet = jsonOptionInfo.getChangeSet();

                // Switching to another tab replaces the choice with the origin choice when
                // returning to the incoming set, else with the in-stock default, else with the
                // fallback; NO_POSITION shows a price of zero.
                if (selectedSetIndex != tab.getPosition()) {
                    selectedSetIndex = tab.getPosition();

                    // if select origin tab
                    if (selectedSetIndex == originSet && originChangeSet != RecyclerView.NO_POSITION) {
                        selectedChangeSetIndex = originChangeSet;
                        int priceChangeSetOption = changeSet.get(originChangeSet).getPrice();
                        setupPrice(priceChangeSetOption);
                        return;
                    }

                    int defaultPosition = getDefaultItemPosition(changeSet);
                    if (defaultPosition != RecyclerView.NO_POSITION) {

                        selectedChangeSetIndex = defaultPosition;
                        setupPrice(changeSet.get(defaultPosition).getPrice());

                    } else {
                        selectedChangeSetIndex = getChangeSetDefaultIndexIfDontHave(changeSet);

                        if (selectedChangeSetIndex != RecyclerView.NO_POSITION) {
                            int priceChangeSetOption = changeSet.get(selectedChangeSetIndex).getPrice();
                            setupPrice(priceChangeSetOption);
                        } else {
                            setupPrice(0);
                        }
                    }

                } else {
                    // Selecting the tab already recorded in selectedSetIndex keeps the current
                    // choice and only shows its price again.
                    if (selectedChangeSetIndex != RecyclerView.NO_POSITION) {
                        int priceChangeSetOption = changeSet.get(selectedChangeSetIndex).getPrice();
                        setupPrice(priceChangeSetOption);
                    } else {
                        setupPrice(0);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab being left has its fragment refreshed; every page comes from
                // loadFragments, which only adds SetFragment instances.
                SetFragment setFragment = (SetFragment) viewPagerAdapter.getFragment(tab.getPosition());
                setFragment.refreshFragment();

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPager.setAdapter(viewPagerAdapter);

        // ViewPagerのオフスクリーンページ数を設定
        binding.viewPager.setOffscreenPageLimit(1);

        // A NO_POSITION set index falls back to the first tab.
        binding.viewPager.setCurrentItem(selectedSetIndex == RecyclerView.NO_POSITION ? 0 : selectedSetIndex);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // タイトルの表示
        if (getActivity() != null) {
            // Only a null set name falls back to the string resource; an empty name is shown as
            // is.
            String setName = jsonOptionSet.getSetName() != null ? jsonOptionSet.getSetName() : getActivity().getString(R.string.set);
            binding.txtTitle.setText(setName);
        }

        // 長押しでツールチップを表示しない
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);

            if (null != tab) {
                // Tab views are taken as the children of the layout's first child in tab order, so
                // child i belongs to tab i.
                ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
                View view = vg.getChildAt(i);
                view.setOnLongClickListener(ChooseSetBottomDialog::consumeTouchEvent);
            }
        }
    }

    /**
     * 閉じるボタンが押下された場合の処理。
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * 選択ボタンが押下された場合の処理。
     */
    private void onConfirmClicked(View v) {

        // Both the callback and dismiss depend on the listener, so with none set pressing select
        // leaves the dialog open. The change-set index is sent as is, including NO_POSITION.
        if (listener != null) {
            listener.onClickSelectedListener(selectedSetIndex, selectedChangeSetIndex);
            dismiss();
        }
    }

    @Override
    public void onShowDialog() {
        super.onShowDialog();

        // Firebase ログ
        LogEventFirebaseUtils.logEventScreen(getContext(), getString(R.string.detail_change_set));

        // 前画面からの選択状態
        if (getArguments() != null) {
            String chooseSet = getArguments().getString("CHOOSE_SET");
            Gson gson = new Gson();
            jsonOptionSet = gson.fromJson(chooseSet, JsonOptionSet.class);

            // The selected and origin indices read the same keys; a missing key gives 0, so
            // NO_POSITION reaches loadFragments only when passed explicitly.
            selectedSetIndex = getArguments().getInt("CHOOSE_SET_POSITION");
            originSet = getArguments().getInt("CHOOSE_SET_POSITION");
            selectedChangeSetIndex = getArguments().getInt("CHOOSE_CHANGE_SET_POSITION");
            originChangeSet = getArguments().getInt("CHOOSE_CHANGE_SET_POSITION");
        }

        // loadFragments runs on a one-off single-thread executor; shutdown lets that task finish
        // and then releases the thread. The buttons are wired right away, before the tabs exist.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::loadFragments);
        executor.shutdown();
        binding.imgClose.setOnClickListener(v -> onCloseClicked(v));
        binding.txtSelect.setOnClickListener(v -> onConfirmClicked(v));
    }

    @Override
    public void onChangeSetItemClick(JsonOptionInfo item, int position) {
        selectedChangeSetIndex = position;
        // A NO_POSITION position clears the choice and shows a price of zero.
        if (position != RecyclerView.NO_POSITION) {
            int priceChangeSetOption = item.getPrice();
            setupPrice(priceChangeSetOption);
        } else {
            setupPrice(0);
        }
    }

    private void scrollToCenterOrEnd(HorizontalScrollView scrollView, TabLayout.Tab tab) {
        try {
            // Posted to the tab layout so that the widths are read on a later pass of the UI
            // thread rather than during tab selection.
            this.binding.tabLayout.post(() -> scrollToCenterOrEndTask(tab, scrollView));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void scrollToCenterOrEndTask(TabLayout.Tab tab, HorizontalScrollView scrollView) {
        if (tab != null) {
            // Get view width and tab positions
            int scrollViewWidth = scrollView.getWidth();
            int totalTabsWidth = 0;
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab currentTab = binding.tabLayout.getTabAt(i);
                if (currentTab != null) {
                    totalTabsWidth += currentTab.view.getWidth();
                }
            }

            int tabStartPosition = tab.view.getLeft();
            // Centering applies when more than half a viewport of tabs lies from this tab's left
            // edge to the end and the tab is not the last one.
            boolean shouldScrollToCenter = (totalTabsWidth - tabStartPosition) > scrollViewWidth / 2
                    && tab.getPosition() != binding.tabLayout.getTabCount() - 1;

            if (shouldScrollToCenter) {
                // Example: a viewport of 400, a tab at left 600 with width 100 and tabs 1200 wide
                // give 600 > 200 and an offset of 150, so scrolling to 450 shows the tab from 150
                // to 250, centered.
                int offset = (scrollViewWidth - tab.view.getWidth()) / 2;
                scrollView.scrollTo(tabStartPosition - offset, 0);
            } else {
                // The total width lies past the scroll range, and HorizontalScrollView clamps it,
                // leaving the strip at its right end.
                scrollView.scrollTo(totalTabsWidth, 0);
            }
        }
    }

    // ツールチップを消して長押しを消費する
    private static boolean consumeTouchEvent(View view) {
        TooltipUtils.setTooltip(view, null);
        return true;
    }

    private void setupPrice(int priceChangeSetOption) {
        // All price text in this dialog is set through this method.
        this.binding.txtPrice.setText(AndroidUtil.formatPriceWithPlus(priceChangeSetOption));
    }

}
