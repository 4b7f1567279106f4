/*
 * Bottom sheet that lets the user pick one size from a list passed in as JSON text under the
 * argument key CHOOSE_SIZE. When the sheet is shown, it parses that JSON with Gson and preselects
 * the first default size that is not out of stock. It then fills the title and the list and wires
 * up the close and select buttons. Row picks come back through onItemOptionSizeClick, which
 * records the position and shows that size's price. Confirming rewrites the default flags to match
 * the pick, then hands the whole list and the position to the listener before closing.
 */
package jp.co.syberia.ui.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseBottomSheet;
import jp.co.syberia.databinding.LayoutBottomSheetChooseSizeBinding;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.model.response.JsonOptionSize;
import jp.co.syberia.ui.adapter.OptionSizeDetailAdapter;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

public class ChooseSizeBottomDialog extends BaseBottomSheet implements OptionSizeDetailAdapter.OnItemOptionSizeClickListener {

    public static final String TAG = "ChooseOptionSizeBottomDialog";
    private LayoutBottomSheetChooseSizeBinding binding;
    private OptionSizeDetailAdapter adapter;
    /**
     * Index into the size list of the current pick. It stays RecyclerView.NO_POSITION (-1) until a
     * row is picked or a default is preselected.
     */
    private int selectedSize = RecyclerView.NO_POSITION;
    /**
     * Set only by the one-argument constructor. With the no-argument constructor it stays null,
     * and the select button then has no effect.
     */
    private OnClickButtonSelectSizeListener listener;
    private JsonOptionSize jsonOptionSize;

    public ChooseSizeBottomDialog(OnClickButtonSelectSizeListener listener) {
        this.listener = listener;
    }

    public ChooseSizeBottomDialog() {
        // do not remove
        // this constructor for system android
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBottomSheetChooseSizeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onShowDialog() {
        super.onShowDialog();
        LogEventFirebaseUtils.logEventScreen(getContext(), getString(R.string.detail_size));

        // Arguments are read again on every show, replacing any earlier value. Without arguments,
        // jsonOptionSize keeps what it had, which is null at first.
        if (getArguments() != null) {
            String info = getArguments().getString("CHOOSE_SIZE");
            jsonOptionSize = new Gson().fromJson(info, JsonOptionSize.class);

        }
        // This returns before the list and buttons are set up, so with no data the sheet shows no
        // list and neither button responds.
        if (jsonOptionSize == null || jsonOptionSize.getSizeInfo() == null) return;
        for (int i = 0; i < jsonOptionSize.getSizeInfo().size(); i++) {
            // Out of stock only counts when ShopUtils.canCheckOutOfStock() is true. Example: S is
            // default and out of stock, M is default, L is not. With checking on, S is skipped and
            // M at index 1 is picked; with checking off, S at index 0 is picked.
            boolean outOfStock = jsonOptionSize.getSizeInfo().get(i).isOut_of_stock() && ShopUtils.canCheckOutOfStock();
            if (jsonOptionSize.getSizeInfo().get(i).getDefaultFlg() == 1 && !outOfStock) {
                // This runs before the adapter exists and only sets selectedSize and the price
                // text. If no row qualifies, neither is set.
                onItemOptionSizeClick(jsonOptionSize.getSizeInfo().get(i), i);
                break;
            }
        }
        binding.txtTitle.setText(!StringUtils.isNullOrEmpty(jsonOptionSize.getSizeName()) ? jsonOptionSize.getSizeName() : getString(R.string.size));
        adapter = new OptionSizeDetailAdapter(jsonOptionSize.getSizeInfo(), this);
        binding.recyclerView.setAdapter(adapter);

        binding.imgClose.setOnClickListener(this::onCancelButtonClick);
        binding.txtSelect.setOnClickListener(this::onConfirmButtonClick);
    }

    private void onCancelButtonClick(View view) {
        // Resets the pick to NO_POSITION before closing. No listener call is made on cancel.
        selectedSize = RecyclerView.NO_POSITION;
        dismiss();
    }

    private void onConfirmButtonClick(View view) {
        if (listener != null && jsonOptionSize != null && jsonOptionSize.getSizeInfo() != null) {
            // Flags are changed in place on the same list that is then passed to the listener, so
            // the caller receives the updated defaults.
            setDefaultFlg();
            // Chuyển danh sách kích cỡ qua listener
            listener.onClickButtonSelectSizeListener(jsonOptionSize.getSizeInfo(), selectedSize);
            // Đóng dialog
            dismiss();
        }
    }

    @Override
    public void onItemOptionSizeClick(JsonOptionInfo info, int position) {
        // position is the adapter's row index and is later used as an index into getSizeInfo().
        this.selectedSize = position;
        binding.txtPrice.setText(AndroidUtil.formatPriceMax5Characters(info.getPrice()));
    }

    /**
     * Flags are rewritten only when some item already has defaultFlg 1. Example: flags 1,0,0 with
     * selectedSize 2 become 0,0,1; with selectedSize still -1 every flag becomes 0; if no flag was
     * 1, the list is left unchanged.
     */
    private void setDefaultFlg() {
        JsonOption defaultItem = getDefaultItem(jsonOptionSize.getSizeInfo());
        if (defaultItem != null) {
            for (int i = 0; i < jsonOptionSize.getSizeInfo().size(); i++) {
                jsonOptionSize.getSizeInfo().get(i).setDefaultFlg(i == selectedSize ? 1 : 0);
            }
        }
    }

    private JsonOption getDefaultItem(ArrayList<JsonOptionInfo> list) {
        for (JsonOptionInfo jsonOption : list) {
            if (jsonOption.getDefaultFlg() == 1) {
                return jsonOption;
            }
        }
        return null;
    }

    /**
     * position is NO_POSITION (-1) when nothing was picked.
     */
    public interface OnClickButtonSelectSizeListener {
        void onClickButtonSelectSizeListener(ArrayList<JsonOptionInfo> jsonOptionList, int position);
    }

}
