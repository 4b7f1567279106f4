/*
 * Shows a bottom sheet listing the popups of one option, passed as JSON in the arguments together
 * with the index of the popup picked earlier. onShowDialog parses both, shows the price of the
 * preselected popup, sets the title and binds the adapter, which reports later picks through
 * onItemOptionPopupClick. positionPopupSelected carries the pick from the arguments, clicks and
 * cancel through to confirm. Confirm hands the whole option and that index to a listener.
 */
package jp.co.syberia.ui.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseBottomSheet;
import jp.co.syberia.databinding.LayoutBottomSheetChooseSizeBinding;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.ui.adapter.OptionPopupDetailAdapter;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.StringUtils;

/**
 * 商品オプションポップアップ選択用ダイアログ
 */
public class ChoosePopupBottomDialog extends BaseBottomSheet implements OptionPopupDetailAdapter.OnItemOptionPopupClickListener {

    public static final String TAG = "ChooseOptionPopupBottomDialog";

    private LayoutBottomSheetChooseSizeBinding binding;
    private OptionPopupDetailAdapter adapter;
    private ChoosePopupBottomDialog.OnClickButtonSelectPopupListener listener;

    private JsonOptionInfo jsonOptionInfo;
    /**
     * -1 means no popup is picked; the value is set from the arguments, by each click, and back to
     * -1 on cancel.
     */
    private int positionPopupSelected = -1;

    public interface OnClickButtonSelectPopupListener {
        void onClickButtonSelectPopupListener(JsonOptionInfo selectedItem, int position);
    }

    /**
     * Constructor
     */
    public ChoosePopupBottomDialog() {
    }

    public ChoosePopupBottomDialog(OnClickButtonSelectPopupListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBottomSheetChooseSizeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onShowDialog() {
        super.onShowDialog();

            // Firebase ログ
            LogEventFirebaseUtils.logEventScreen(getContext(), getString(R.string.detail_popup));

            // 前画面からの選択状態
            if (getArguments() != null) {
                // The option comes from CHOOSE_SIZE; the position read just after falls back to 0
                // when its key is missing, as Bundle.getInt does, so the first popup then counts
                // as picked.
                String chooseOption = getArguments().getString("CHOOSE_SIZE");
                Gson gson = new Gson();
                jsonOptionInfo = gson.fromJson(chooseOption, JsonOptionInfo.class);
                // ポップアップの選択状態
                positionPopupSelected = getArguments().getInt("SELECTED_POPUP_POSITION");
            }

            if (jsonOptionInfo != null && jsonOptionInfo.getPopups() != null) {

                // The loop only matches a position inside the popup list, so -1 or an index past
                // its end leaves the price text as inflated. For a position of 2 in a list of 4,
                // popup 2 is passed to onItemOptionPopupClick to show its price.
                for (int i = 0; i < jsonOptionInfo.getPopups().size(); i++) {
                    if (positionPopupSelected == i) {
                        JsonOptionInfo tmp = (JsonOptionInfo) jsonOptionInfo.getPopups().get(i);
                        onItemOptionPopupClick(tmp, i);
                        break;
                    }
                }

                // タイトルの表示
                String popupName = jsonOptionInfo.getPopupName();
                this.binding.txtTitle.setText(StringUtils.isNullOrEmpty(popupName) ? getString(R.string.pop) : popupName);

                // プルダウン
                adapter = new OptionPopupDetailAdapter(jsonOptionInfo.getPopups(), positionPopupSelected, this);
                binding.recyclerView.setAdapter(adapter);

                // バツボタンクリックリスナー
                binding.imgClose.setOnClickListener(v -> onCancelClicked(v));

                // 選択ボタンクリックリスナー
                binding.txtSelect.setOnClickListener(v -> onConfirmClicked(v));
            }
        }

    @Override
    public void onItemOptionPopupClick(JsonOptionInfo selectedItem, int position) {
        // 選択されたポップアップ
        positionPopupSelected = position;
        // Only the price text changes here; the chosen index stored above is what confirm reports.
        this.binding.txtPrice.setText(AndroidUtil.formatPriceWithPlus(selectedItem.getPrice()));
    }

    /**
     * 閉じるボタンが押下された場合の処理。
     */
    private void onCancelClicked(View v) {
        // After this reset, a later show whose arguments are null starts with nothing picked while
        // the earlier parsed option remains.
        positionPopupSelected = -1;
        dismiss();
    }

    /**
     * 選択ボタンが押下された場合の処理。
     */
    private void onConfirmClicked(View v) {
        // If the listener was lost on recreation, it is taken from the host when the host
        // implements it. It receives the whole option info plus the chosen index, or -1 if
        // none was chosen.
        if (listener == null) {
            if (getParentFragment() instanceof OnClickButtonSelectPopupListener) {
                listener = (OnClickButtonSelectPopupListener) getParentFragment();
            } else if (getActivity() instanceof OnClickButtonSelectPopupListener) {
                listener = (OnClickButtonSelectPopupListener) getActivity();
            }
        }
        if (listener != null) {
            // The listener is called before dismiss, so it runs while the dialog is still shown;
            // -1 is passed as is when nothing was picked.
            listener.onClickButtonSelectPopupListener(jsonOptionInfo, positionPopupSelected);
        }
        dismiss();
    }
}
