/*
 * Shows a bottom sheet where the user ticks any number of options from an option group passed as
 * JSON in the arguments, with a running price total. onShowDialog parses the group and seeds the
 * checked positions from each option's default flag. It then shows the summed price and binds the
 * list adapter and the two buttons. Each adapter click replaces the checked positions and
 * recomputes the total through getTotalOptionPrice. Confirming turns the positions into a copy of
 * the whole group, where every option carries default flag 1 or 0, and hands it to the listener.
 */
package jp.co.syberia.ui.bottomsheetdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseBottomSheet;
import jp.co.syberia.databinding.LayoutBottomSheetChooseSizeBinding;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.model.response.JsonOptionOption;
import jp.co.syberia.ui.adapter.OptionDetailAdapter;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

/**
 * 商品オプション選択用のダイアログ
 */
public class ChooseOptionBottomDialog extends BaseBottomSheet implements OptionDetailAdapter.OnItemOptionClickListener {

    public static final String TAG = "ChooseOptionBottomDialog";

    /**
     * Holds the option list parsed in onShowDialog; the positions kept in selectedMultiple and
     * reported by the adapter index into this list.
     */
    private ArrayList<JsonOptionInfo> jsonOptionInfoGrouped = new ArrayList<>();    /*全てのオプション */
    /**
     * Rebuilt on each confirm with one flagged copy per option, in the same order as
     * jsonOptionInfoGrouped.
     */
    private ArrayList<JsonOptionInfo> jsonOptionSelected = new ArrayList<>();/*選択されたオプション*/
    /**
     * Positions, not ids, of the checked options. Reset and seeded from default flags in
     * onShowDialog, then replaced by the adapter's list on each click.
     */
    private ArrayList<Integer> selectedMultiple = new ArrayList<>();

    private LayoutBottomSheetChooseSizeBinding binding;
    private OptionDetailAdapter adapter;
    private OnClickButtonSelectOptionListener listener;

    /**
     * Parsed from the arguments on each show; when the arguments are null, the value from an
     * earlier show stays in use.
     */
    private JsonOptionOption jsonOptionOption;

    /**
     * interface
     */
    public interface OnClickButtonSelectOptionListener {
        void onClickButtonSelectOptionListener(ArrayList<JsonOptionInfo> result);
    }


    /**
     * 選択されたオプションの合計価格を計算する。
     *
     * @return 価格
     */
    private String getTotalOptionPrice(ArrayList<Integer> items) {
        int sum = 0;
        // Each entry is a position into jsonOptionInfoGrouped, so a position outside it throws and
        // a repeated position is counted twice. For example, items [1] with a price of 50 at
        // position 1 give a sum of 50.
        for (int i : items) {
            sum += jsonOptionInfoGrouped.get(i).getPrice();
        }
        return AndroidUtil.formatPriceWithPlus(sum);
    }


    /**
     * Constructor
     */
    public ChooseOptionBottomDialog() {
    }

    /**
     * Only this constructor sets the listener; with the no-argument one, confirming still builds
     * the result but delivers it nowhere.
     */
    public ChooseOptionBottomDialog(OnClickButtonSelectOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBottomSheetChooseSizeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 閉じるボタンが押下された場合の処理。
     */
    private void onCancelClicked(View v) {
        // Clearing here drops the current positions; the next show on this instance starts from
        // the default flags only.
        selectedMultiple.clear();
        dismiss();
    }

    /**
     * 選択ボタンが押下された場合の処理。
     */
    private void onConfirmClicked(View v) {
        // The flagged copies are built before dismissing, and the listener receives them after the
        // dialog is dismissed.
        setOptionDefaultFlg();
        dismiss();
        if (listener != null) {
            listener.onClickButtonSelectOptionListener(jsonOptionSelected);
        }
    }

    @Override
    public void onShowDialog() {
        super.onShowDialog();

        Context context = getContext();
        // Without a context or an attached activity the method returns before any view is bound,
        // so the buttons get no click handlers.
        if (context == null || !isAdded() || isDetached() || getActivity() == null)
            return;

        // Firebase ログ
        LogEventFirebaseUtils.logEventScreen(context, getString(R.string.detail_option));

        // 前画面からの選択状態
        if (getArguments() != null) {
            String chooseOption = getArguments().getString("CHOOSE_OPTION");
            Gson gson = new Gson();
            jsonOptionOption = gson.fromJson(chooseOption, JsonOptionOption.class);
        }

        // When the group or its option list is missing, nothing below runs, and the title, price,
        // list and buttons stay as inflated.
        if (jsonOptionOption != null && jsonOptionOption.getOptionInfo() != null) {
            ArrayList<JsonOptionInfo> tmp = jsonOptionOption.getOptionInfo();
            selectedMultiple = new ArrayList<>();
            if (!tmp.isEmpty()) {
                int sum = 0;
                for (int i = 0; i < tmp.size(); i++) {
                    JsonOption jsonOption = tmp.get(i);
                    // Example: default flags [1, 0, 1] with prices 100, 50 and 30 give positions
                    // [0, 2] and a shown total of 130.
                    if (jsonOption.getDefaultFlg() == 1) {
                        selectedMultiple.add(i);
                        sum += jsonOption.getPrice();
                    }
                }
                this.binding.txtPrice.setText(AndroidUtil.formatPriceWithPlus(sum));
            } else {
                // An empty list skips the price helper and shows zero through the plus-price
                // string resource.
                this.binding.txtPrice.setText(getString(R.string.price_value_with_plus, "0"));
            }

            // タイトルの表示
            String optionName = jsonOptionOption.getOptionName();
            this.binding.txtTitle.setText(StringUtils.isNullOrEmpty(optionName) ? getString(R.string.option) : optionName);

            // プルダウン
            jsonOptionInfoGrouped = jsonOptionOption.getOptionInfo();
            // The adapter is built over the same list that getTotalOptionPrice and
            // setOptionDefaultFlg index, and it reports clicks back through onItemOptionClick.
            adapter = new OptionDetailAdapter(jsonOptionInfoGrouped, this);
            binding.recyclerView.setAdapter(adapter);

            // バツボタンクリックリスナー
            binding.imgClose.setOnClickListener(v -> onCancelClicked(v));

            // 選択ボタンクリックリスナー
            binding.txtSelect.setOnClickListener(v -> onConfirmClicked(v));
        }
    }

    @Override
    public void onItemOptionClick(JsonOptionInfo data, ArrayList<Integer> selectedOptions) {
        this.binding.txtPrice.setText(getTotalOptionPrice(selectedOptions));
        // The adapter's list becomes the current selection, so confirm flags exactly the options
        // whose prices were last summed.
        selectedMultiple = selectedOptions;
    }

    /**
     * 選択されたオプションのデフォルトフラグセット
     */
    private void setOptionDefaultFlg() {
        jsonOptionSelected = new ArrayList<>();
        for (int i = 0; i < jsonOptionInfoGrouped.size(); i++) {
            // Each option is marked 1 only if its index is in selectedMultiple, otherwise 0, so
            // the result has one entry per option whether it is selected or not.
            if (selectedMultiple.contains(i)) {
                // Select
                jsonOptionSelected.add(jsonOptionOption.cloneOption(jsonOptionInfoGrouped.get(i), 1));
            } else {
                // Not select
                jsonOptionSelected.add(jsonOptionOption.cloneOption(jsonOptionInfoGrouped.get(i), 0));
            }
        }
    }
}
