/*
 * Lets the user configure one menu item (size, pop, options, set with its change choice, and
 * quantity) in a bottom sheet and add it to the cart. Showing the sheet requests the item's
 * details and keeps the content hidden until the response arrives. The response is then normalized
 * into absolute prices and one default per section, and each section is drawn. Child choice
 * dialogs report picks back through the four listener callbacks, which update the per-section
 * prices and the DataMemory singleton's CHOOSE_* fields. Adding to the order reads those fields
 * back, posts them, stores the returned cart and notifies the listener before dismissing.
 */
package jp.co.syberia.ui.bottomsheetdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseBottomSheet;
import jp.co.syberia.databinding.LayoutDetailMenuBottomDialogBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.both.ChoicedOesmenu;
import jp.co.syberia.model.both.ChoicedOption;
import jp.co.syberia.model.request.PostChoicedMenu;
import jp.co.syberia.model.request.PostChoicedMenuModel;
import jp.co.syberia.model.request.PostMenuOption;
import jp.co.syberia.model.response.JsonChoicedMenuModel;
import jp.co.syberia.model.response.JsonMenuOptionData;
import jp.co.syberia.model.response.JsonMenuOptionModel;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.model.response.JsonOptionOption;
import jp.co.syberia.model.response.JsonOptionSet;
import jp.co.syberia.model.response.JsonOptionSize;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.LogEventFirebaseUtils;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import okhttp3.Call;

/**
 * The four child dialogs call back into this sheet, so each callback must leave the section price
 * fields and DataMemory's CHOOSE_* fields consistent before setTotalPrice runs.
 */
public class DetailMenuBottomDialog extends BaseBottomSheet implements
        ChooseSizeBottomDialog.OnClickButtonSelectSizeListener,
        ChoosePopupBottomDialog.OnClickButtonSelectPopupListener,
        ChooseOptionBottomDialog.OnClickButtonSelectOptionListener,
        ChooseSetBottomDialog.OnClickSelectedSetBottomDialogListener {
    public static final String TAG = DetailMenuBottomDialog.class.getSimpleName();

    // region views
    private LayoutDetailMenuBottomDialogBinding binding;
    // endregion

    // region variables
    private String storeCode;
    // dialog
    private ChooseSizeBottomDialog sizeBottomDialog;
    private ChoosePopupBottomDialog popupBottomDialog;
    private ChooseOptionBottomDialog optionBottomDialog;
    private ChooseSetBottomDialog chooseSetBottomDialog;
    // model
    private JsonMenuOptionData data;
    /**
     * Assigned only by setDataDefault and only when the set section has entries. While it is null,
     * openSetDialog does nothing.
     */
    private JsonOptionSet optionSet;
    private JsonOptionSize jsonOptionSize;
    /**
     * The size entry whose popups the popup dialog lists. It is assigned only in setupSize's
     * branch for a size that has popups.
     */
    private JsonOptionInfo jsonOptionSizeSelected;
    private JsonOptionOption jsonOptionOption;
    private OnChooseProductCompleteListener listener;

    /**
     * Per-unit sum of the four section prices. The quantity is applied only when the displayed
     * total is formatted.
     */
    private int totalPrice = 0;
    private int priceSize = 0;
    private int pricePopup = 0;
    private int priceOption = 0;
    private int priceSet = 0;
    /**
     * Kept within 1 to 20 by increaseAmount and decreaseAmount, and sent as the order quantity.
     */
    private int amountNumber = 1;
    /**
     * Indices into optionSet's set list and the chosen set's change list, passed to the set dialog
     * so it opens on the current pick. A value of -1 means nothing has been picked.
     */
    private int selectedSetIndex = 0;
    private int selectedChangeSetIndex = -1;
    /**
     * Position of the chosen popup in the selected size's popup list, or -1 for none. It is reset
     * whenever the size changes, because popups belong to a size.
     */
    private int selectedPopupIndex = -1;
    /**
     * When true, and the tab-menu-to-order flow is not active, an out-of-stock default is shown as
     * none with price 0.
     */
    private boolean canCheckOutOfStock;
    // endregion

    public DetailMenuBottomDialog() {
    }

    /**
     * onAttach still replaces this listener with the host context, or throws if the host does not
     * implement the interface.
     */
    public DetailMenuBottomDialog(OnChooseProductCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnChooseProductCompleteListener {
        void onChooseProductComplete(boolean flag);
    }

    /**
     * The host context must implement OnChooseProductCompleteListener; otherwise attaching throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnChooseProductCompleteListener) {
            listener = (OnChooseProductCompleteListener) context;
        } else {
            throw new ClassCastException(context + " must implement OnChooseProductCompleteListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the sheet's content view.
        binding = LayoutDetailMenuBottomDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Runs each time the sheet is shown. It wires all click handlers and recreates the four child
     * dialogs, then starts the detail request, whose response fills the content.
     */
    @Override
    public void onShowDialog() {
        super.onShowDialog();
        // Skips setup when the fragment is not attached, because binding, getString and the child
        // fragment manager all need an attached fragment.
        if (!isAdded()) {
            return;
        }
        // get StoreCode
        if (getArguments() != null) {
            storeCode = getArguments().getString("shop_code");
            // In the tab-menu-to-order flow the sheet is read-only: quantity and add controls are
            // hidden and only the finish action remains.
            if (ShopUtils.flowTabMenuToOrderMenu()) {
                binding.layoutButton.setVisibility(View.GONE);
                binding.imgPlus.setVisibility(View.GONE);
                binding.txtCount.setVisibility(View.GONE);
                binding.imgMinus.setVisibility(View.GONE);
                binding.tvFinish.setVisibility(View.VISIBLE);
            }
        }
        LogEventFirebaseUtils.logEventScreen(getContext(), getString(R.string.detail_menu));
        // setup basic views
        initialSetup(false);
        updateStatusButton();
        // Asynchronous; the loaded data reaches the views later through refreshUI.
        getOptionDetail();
        canCheckOutOfStock = ShopUtils.canCheckOutOfStock();
        binding.txtCount.setText(String.valueOf(amountNumber));
        binding.imgMinus.setOnClickListener(this::decreaseAmount);
        binding.imgPlus.setOnClickListener(this::increaseAmount);
        binding.tvFinish.setOnClickListener(this::dismissFromButton);
        // initial dialog
        sizeBottomDialog = new ChooseSizeBottomDialog(this);
        popupBottomDialog = new ChoosePopupBottomDialog(this);
        optionBottomDialog = new ChooseOptionBottomDialog(this);
        chooseSetBottomDialog = new ChooseSetBottomDialog(this);
        binding.detailSize.txtChange.setOnClickListener(this::openSizeDialog);
        binding.detailPop.txtChange.setOnClickListener(this::openPopupDialog);
        binding.detailOption.txtChange.setOnClickListener(this::openOptionDialog);
        binding.detailSet.txtChange.setOnClickListener(this::openSetDialog);
        binding.txtCancel.setOnClickListener(this::resetAmountAndDismiss);
        binding.txtAddToOrder.setOnClickListener(this::addToOrder);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isRemoving()) {
            LogEventFirebaseUtils.logEventClick(getContext(), getString(R.string.prefix_screen_bg, getString(R.string.detail_menu)));
        }
    }

    // region Action click button
    private void increaseAmount(View view) {
        // The upper bound of 20 matches the limit updateStatusButton uses to grey out the plus
        // icon.
        if (amountNumber < 20) {
            amountNumber++;
        }
        // The total is recomputed even when the bound stops the change, so the display always
        // matches amountNumber.
        setTotalPrice();
        updateStatusButton();
    }

    private void decreaseAmount(View view) {
        if (amountNumber > 1) {
            amountNumber--;
        }
        setTotalPrice();
        updateStatusButton();
    }

    private void dismissFromButton(View view) {
        dismiss();
    }

    private void openSizeDialog(View view) {
        // The double-click check is keyed by the view id, so a rapid second tap on the same link
        // is ignored.
        if (AndroidUtil.isDoubleClick(binding.detailSize.txtChange.getId())) return;
        // jsonOptionSize is null until the response is handled, so taps before loading do nothing.
        // The size list passed here already holds absolute prices.
        if (sizeBottomDialog != null && jsonOptionSize != null && !sizeBottomDialog.isVisible()
                && !sizeBottomDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("CHOOSE_SIZE", new Gson().toJson(jsonOptionSize));
            sizeBottomDialog.setArguments(bundle);
            sizeBottomDialog.show(getChildFragmentManager(), "ChooseOptionSizeBottomDialog");
        }
    }

    private void openPopupDialog(View view) {
        if (AndroidUtil.isDoubleClick(binding.detailPop.txtChange.getId())) return;
        // The popup dialog gets the currently selected size entry, under the same "CHOOSE_SIZE"
        // key, plus the current popup position (-1 if none).
        if (popupBottomDialog != null && jsonOptionSizeSelected != null && !popupBottomDialog.isVisible()
                && !popupBottomDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("CHOOSE_SIZE", new Gson().toJson(jsonOptionSizeSelected));
            bundle.putInt("SELECTED_POPUP_POSITION", selectedPopupIndex);
            popupBottomDialog.setArguments(bundle);
            popupBottomDialog.show(getChildFragmentManager(), "ChooseOptionPopupBottomDialog");
        }
    }

    private void openOptionDialog(View view) {
        // jsonOptionOption is passed with its option list already replaced by the grouped list
        // from setDataDefault.
        if (AndroidUtil.isDoubleClick(binding.detailOption.txtChange.getId())) return;
        if (optionBottomDialog != null && jsonOptionOption != null && !optionBottomDialog.isVisible()
                && !optionBottomDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("CHOOSE_OPTION", new Gson().toJson(jsonOptionOption));
            optionBottomDialog.setArguments(bundle);
            optionBottomDialog.show(getChildFragmentManager(), "ChooseOptionBottomDialog");
        }
    }

    private void openSetDialog(View view) {
        if (AndroidUtil.isDoubleClick(binding.detailSet.txtChange.getId())) return;
        // The set dialog gets the whole set structure plus the parent and child positions so it
        // can mark the current choice.
        if (chooseSetBottomDialog != null && optionSet != null && !chooseSetBottomDialog.isVisible()
                && !chooseSetBottomDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("CHOOSE_SET", new Gson().toJson(optionSet));
            bundle.putInt("CHOOSE_SET_POSITION", selectedSetIndex);
            bundle.putInt("CHOOSE_CHANGE_SET_POSITION", selectedChangeSetIndex);
            chooseSetBottomDialog.setArguments(bundle);
            chooseSetBottomDialog.show(getChildFragmentManager(), "ChooseSetBottomDialog");
        }
    }

    private void resetAmountAndDismiss(View view) {
        // The quantity is reset before dismissing. If the overridden dismiss is suppressed by a
        // showing loading dialog, the sheet stays open with quantity 1.
        amountNumber = 1;
        dismiss();
    }

    private void addToOrder(View view) {
        // The loading dialog is shown before the request is built, and the dismiss override
        // refuses to close the sheet while it is showing.
        if (AndroidUtil.isDoubleClick(R.id.txtAddToOrder)) {
            return;
        }
        startLoadingDialog();
        addMenuToCart();
    }
    // endregion Action click button

    private void onOffAddToOrderBtn(boolean isOn) {
        // Returns early without a context because getResources below needs an attached context.
        if (getContext() == null) {
            return;
        }
        binding.txtAddToOrder.setClickable(isOn);
        binding.txtAddToOrder.setEnabled(isOn);
        // The button's look follows its state: red background with white text when enabled, grey
        // when disabled.
        binding.txtAddToOrder.setBackgroundResource(isOn ?
                R.drawable.bg_border_4_color_red : R.drawable.bg_border_4_color_grey_alpha_12);
        binding.txtAddToOrder.setTextColor(isOn ? Color.WHITE : getResources().getColor(R.color.disable_gray_alpha40));
    }

    private void refreshUI(JsonMenuOptionModel response) {
        // Applied before the data check, so the add button reflects the response's active-order
        // flag even when there is no item data.
        onOffAddToOrderBtn(response.isActiveOrder());
        // With no item data the content stays hidden and setDataDefault never runs, so the sheet
        // shows no details.
        if (response.getData() == null || response.getData().isEmpty()) {
            binding.layoutContent.setVisibility(View.GONE);
            return;
        }
        // Only the first entry of the response data list is used.
        data = response.getData().get(0);
        // set image
        String imageUrl = "";
        if (!TextUtils.isEmpty(data.getImage())) {
            // Absolute image paths are used as they are; relative ones are prefixed with the fixed
            // image base path.
            imageUrl = data.getImage().startsWith("http")
                    ? data.getImage()
                    : "http://img.vendor.example/img/menu/" + data.getImage();
        }
        // Glide is called only when the host activity is valid for loading; otherwise the layout's
        // own image stays.
        if (!TextUtils.isEmpty(data.getImage()) && AndroidUtil.isValidContextForGlide(getActivity())) {
            Glide.with(this).load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.default_menu))
                    .into(binding.imgMenu);
        }
        if (data.getOesMenuCode() != null && !data.getOesMenuCode().isEmpty()) {
            // MENU_CODE takes the first OES menu code of the item, or null when the item has none.
            DataMemory.getInstance().MENU_CODE = data.getOesMenuCode().get(0).getOesMenuCode();
        } else {
            DataMemory.getInstance().MENU_CODE = null;
        }

        // set some default data
        DataMemory.getInstance().CHOOSE_SIZE = null;
        DataMemory.getInstance().CHOOSE_POP = null;
        // An empty list rather than null, so option code that iterates CHOOSE_OPTION works if
        // setupOption is never reached.
        DataMemory.getInstance().CHOOSE_OPTION = new ArrayList<>();
        DataMemory.getInstance().CHOOSE_CHANGE = null;

        binding.txtNameMenu.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : "");
        setDataDefault();
        setTotalPrice();
    }

    // region Setup data
    private void initialSetup(boolean isDone) {
        binding.layoutContent.setVisibility(isDone ? View.VISIBLE : View.GONE);
        binding.imgMinus.setEnabled(isDone);
        binding.imgPlus.setEnabled(isDone);
        binding.txtAddToOrder.setEnabled(isDone);
    }

    /**
     * Normalizes and renders the size, option and set sections in that order; the size step also
     * sets up the pop section. It changes price and default flags on the parsed response objects
     * in place, so the child dialogs later see the adjusted values.
     */
    private void setDataDefault() {
        // 1. Setup size layout
        jsonOptionSize = data.getSize();
        // When no size section is shown, the item's base price stands for the size price. For
        // example, a base price of 500 gives priceSize 500.
        if (jsonOptionSize == null || !jsonOptionSize.isDisplayOption()) {
            binding.detailSize.getRoot().setVisibility(View.GONE);
            priceSize = data.getPrice();
        } else {
            binding.detailSize.txtTitle.setText(!StringUtils.isNullOrEmpty(jsonOptionSize.getSizeName()) ? jsonOptionSize.getSizeName() : getString(R.string.size));
            if (jsonOptionSize.getSizeInfo() == null || jsonOptionSize.getSizeInfo().isEmpty()) {
                DataMemory.getInstance().CHOOSE_SIZE = null;
                binding.detailSize.getRoot().setVisibility(View.GONE);
                priceSize = data.getPrice();
            } else {
                // With a single size there is nothing to switch to, so the change link is made
                // invisible but keeps its space.
                if (jsonOptionSize.getSizeInfo().size() == 1) {
                    binding.detailSize.txtChange.setVisibility(View.INVISIBLE);
                }
                // Converts each size price from a surcharge into an absolute price. For example,
                // base 500 and surcharge 50 becomes 550, which is why priceSize alone covers the
                // base.
                for (JsonOptionInfo item : jsonOptionSize.getSizeInfo()) {
                    int itemPrice = item.getPrice();
                    item.setPrice(itemPrice + data.getPrice());
                }
                // Guarantees a default: if no size is flagged, the first one is flagged, so
                // setupSize always finds a selection.
                if (getDefaultItem(jsonOptionSize.getSizeInfo()) == null) {
                    jsonOptionSize.getSizeInfo().get(0).setDefaultFlg(1);
                }
                setupSize(jsonOptionSize.getSizeInfo());
            }
        }

        // 2. Setup option layout
        jsonOptionOption = data.getOption();
        if (jsonOptionOption == null || jsonOptionOption.getOptionInfo() == null || jsonOptionOption.getOptionInfo().isEmpty()) {
            binding.detailOption.getRoot().setVisibility(View.GONE);
        } else {
            binding.detailOption.txtTitle.setText(!StringUtils.isNullOrEmpty(jsonOptionOption.getOptionName()) ? jsonOptionOption.getOptionName() : getString(R.string.option));
            // The option list is replaced with its grouped form before display, and that grouped
            // list is what the option dialog later receives.
            jsonOptionOption.setOptionInfo(jsonOptionOption.getOptionInFosGrouped());
            setupOption(jsonOptionOption.getOptionInfo());
        }

        // 3. Setup set layout
        JsonOptionSet optionSet = data.getSet();
        if (optionSet == null || optionSet.getSetInfo() == null || optionSet.getSetInfo().isEmpty()) {
            binding.imgBackground.setVisibility(View.GONE);
            binding.detailSet.getRoot().setVisibility(View.GONE);
        } else {
            binding.detailSet.txtTitle.setText(!StringUtils.isNullOrEmpty(optionSet.getSetName()) ? optionSet.getSetName() : getString(R.string.set));
            binding.imgBackground.setVisibility(View.VISIBLE);
            if (optionSet.getSetInfo() == null || optionSet.getSetInfo().size() <= 0) {
                binding.imgBackground.setVisibility(View.GONE);
                binding.detailSet.getRoot().setVisibility(View.GONE);
            } else {
                // Each change price becomes change price plus its parent set price. For example, a
                // set priced 200 with a change priced 30 yields 230, the value later used as
                // priceSet.
                for (JsonOptionInfo item : optionSet.getSetInfo()) {
                    for (JsonOption child : item.getChangeSet()) {
                        int childPrice = child.getPrice();
                        child.setPrice(childPrice + item.getPrice());
                    }
                }
                this.optionSet = optionSet;
                // If a default set exists but none of its changes is flagged, its first change is
                // flagged. With no default set, setupSet receives -1 and shows none.
                if (setDefaultPos() != -1 && changeSetDefaultPos() == -1) {
                    this.optionSet.getSetInfo().get(setDefaultPos()).getChangeSet().get(0).setDefaultFlg(1);
                }
                setupSet(setDefaultPos(), changeSetDefaultPos());
            }
        }
        // Ends the loading state and reveals the content once every section has been drawn.
        stopLoadingDialog();
        initialSetup(true);
    }

    /**
     * The list passed in is expected to carry exactly the chosen size with default flag 1. This
     * holds both for the first render and for the list returned by the size dialog.
     */
    private void setupSize(ArrayList<JsonOptionInfo> listSize) {
        jsonOptionSize.setSizeInfo(listSize);
        // The first default-flagged size becomes the shared size choice, or null if none is
        // flagged.
        DataMemory.getInstance().CHOOSE_SIZE = getDefaultItem(listSize);
        JsonOptionInfo rItemSelectd = null;
        // Finds the list entry with the same selectId as the chosen size, so the displayed entry
        // is taken from this list.
        for (JsonOptionInfo item : listSize) {
            if (DataMemory.getInstance().CHOOSE_SIZE != null && item.getSelectId() == DataMemory.getInstance().CHOOSE_SIZE.getSelectId()) {
                rItemSelectd = item;
                break;
            }
        }
        // Shows none at price 0 when no size matched, or when the match is out of stock and
        // out-of-stock checks apply (not the tab flow, and canCheckOutOfStock true).
        if (rItemSelectd == null || (!ShopUtils.flowTabMenuToOrderMenu() && rItemSelectd.isOut_of_stock() && canCheckOutOfStock)) {
            binding.detailSize.txtNameOption.setText(R.string.none);
            binding.detailSize.txtPrice.setText(getString(R.string.price_value, String.valueOf(0)));
            priceSize = 0;
        } else {
            binding.detailSize.txtNameOption.setText(rItemSelectd.getName());
            binding.detailSize.txtPrice.setText(AndroidUtil.formatPriceMax5Characters(rItemSelectd.getPrice()));
            priceSize = rItemSelectd.getPrice();
        }
        // setup pop layout
        if (rItemSelectd == null || rItemSelectd.getPopups() == null || rItemSelectd.getPopups().isEmpty()) {
            // ko hien thi layout Pop
            DataMemory.getInstance().CHOOSE_POP = null;
            pricePopup = 0;
            binding.detailPop.getRoot().setVisibility(View.GONE);
        } else {
            binding.detailPop.getRoot().setVisibility(View.VISIBLE);
            binding.detailPop.txtTitle.setText(
                    !StringUtils.isNullOrEmpty(rItemSelectd.getPopupName()) ? rItemSelectd.getPopupName() : getString(R.string.pop));
            // Flags the first popup when none is flagged, so a popup is selected by default.
            if (getDefaultItem(rItemSelectd.getPopups()) == null) {
                rItemSelectd.getPopups().get(0).setDefaultFlg(1);
            }
            jsonOptionSizeSelected = rItemSelectd;
            setupPopup(rItemSelectd.getPopups(), getDefaultItem(rItemSelectd.getPopups()));
        }
    }

    /**
     * Picks popupInfoSelected as the pop choice unless it is null or out of stock under the active
     * checks. In that case the display shows none and the index becomes -1, and CHOOSE_POP is left
     * as it was.
     */
    private void setupPopup(ArrayList<JsonOptionInfo> popupInfo, JsonOptionInfo popupInfoSelected) {
        if (popupInfoSelected == null || (!ShopUtils.flowTabMenuToOrderMenu() && popupInfoSelected.isOut_of_stock() && canCheckOutOfStock)) {
            selectedPopupIndex = -1;
            pricePopup = 0;
            binding.detailPop.txtNameOption.setText(R.string.none);
            binding.detailPop.txtPrice.setText(getString(R.string.price_value, "0"));
        } else {
            // indexOf compares with equals, so the index is -1 if the selected object is not in
            // this list.
            selectedPopupIndex = popupInfo.indexOf(popupInfoSelected);
            // luu tru menu pop minh chon
            DataMemory.getInstance().CHOOSE_POP = popupInfoSelected;
            binding.detailPop.txtNameOption.setText(popupInfoSelected.getName());
            binding.detailPop.txtPrice.setText(AndroidUtil.formatPriceMax5Characters(popupInfoSelected.getPrice()));
            pricePopup = popupInfoSelected.getPrice();
        }
    }

    /**
     * Every default-flagged option counts as selected. Their prices are summed, and their names
     * are joined one per line; for example, flagged "Cheese" and "Bacon" show as two lines.
     */
    private void setupOption(ArrayList<JsonOptionInfo> listRes) {
        JsonOptionInfo itemDefault = getDefaultItem(listRes);
        // With no flagged option CHOOSE_OPTION becomes null, which addMenuToCart treats as sending
        // no options.
        if (itemDefault == null) {
            priceOption = 0;
            DataMemory.getInstance().CHOOSE_OPTION = null;
            binding.detailOption.txtPrice.setText(getString(R.string.price_value, "0"));
            binding.detailOption.txtNameOption.setText(R.string.none);
        } else {
            DataMemory.getInstance().CHOOSE_OPTION = getDefaultOptionItem(listRes);
            priceOption = getTotalOptionPrice();
            StringBuilder optionName = new StringBuilder();
            for (int i = 0; i < DataMemory.getInstance().CHOOSE_OPTION.size(); i++) {
                if (i == 0) {
                    optionName = new StringBuilder(DataMemory.getInstance().CHOOSE_OPTION.get(i).getName());
                } else {
                    optionName.append("\n").append(DataMemory.getInstance().CHOOSE_OPTION.get(i).getName());
                }
            }
            binding.detailOption.txtPrice.setText(AndroidUtil.formatPriceMax5Characters(priceOption));
            binding.detailOption.txtNameOption.setText(optionName.toString());
            // Lifts the line limit so every chosen option name stays visible.
            binding.detailOption.txtNameOption.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Renders the chosen set and change at the given positions; -1 for either shows none.
     */
    private void setupSet(int parentIndex, int childIndex) {
        selectedSetIndex = parentIndex;
        // Short-circuit order matters: parentIndex -1 is tested first, so get(-1) is never
        // reached, and the size check keeps childIndex inside the change list.
        if (parentIndex == -1 || childIndex == -1 || childIndex >= optionSet.getSetInfo().get(parentIndex).getChangeSet().size()) {
            DataMemory.getInstance().CHOOSE_SET = null;
            binding.detailSet.txtPrice.setText(getString(R.string.price_value, "0"));
            binding.detailSet.txtChildOption.setVisibility(View.GONE);
            binding.detailSet.txtNameOption.setText(R.string.none);
        } else {
            JsonOptionInfo option = optionSet.getSetInfo().get(parentIndex);
            // The set choice is stored before the change is checked, but addMenuToCart sends the
            // set only when CHOOSE_CHANGE is non-null.
            DataMemory.getInstance().CHOOSE_SET = option;
            if (option != null) {
                JsonOption changeSet = option.getChangeSet().get(childIndex);
                if (changeSet == null || (!ShopUtils.flowTabMenuToOrderMenu() && changeSet.isOut_of_stock() && canCheckOutOfStock)) {

                    DataMemory.getInstance().CHOOSE_CHANGE = null;
                    binding.detailSet.txtPrice.setText(getString(R.string.price_value, "0"));
                    binding.detailSet.txtNameOption.setText(R.string.none);
                    binding.detailSet.txtChildOption.setVisibility(View.GONE);
                    priceSet = 0;
                } else {
                    DataMemory.getInstance().CHOOSE_CHANGE = changeSet;
                    // The change price already includes its parent set price from setDataDefault,
                    // so it alone stands for the set section.
                    priceSet = changeSet.getPrice();
                    binding.detailSet.txtPrice.setText(AndroidUtil.formatPriceMax5Characters(changeSet.getPrice()));
                    binding.detailSet.txtNameOption.setText(option.getName());
                    binding.detailSet.txtChildOption.setVisibility(View.VISIBLE);
                    binding.detailSet.txtChildOption.setText(changeSet.getName());
                }
            }
        }
    }

    /**
     * Returns the first entry whose default flag is 1, or null for an empty list or when no entry
     * is flagged.
     */
    private JsonOptionInfo getDefaultItem(ArrayList<JsonOptionInfo> listRes) {
        for (JsonOptionInfo item : listRes) {
            if (item.getDefaultFlg() == 1) {
                return item;
            }
        }
        return null;
    }

    /**
     * Collects every default-flagged entry into a new list; an empty input gives an empty list.
     */
    private ArrayList<JsonOption> getDefaultOptionItem(ArrayList<JsonOptionInfo> listRes) {
        ArrayList<JsonOption> listOption = new ArrayList<>();
        for (JsonOption item : listRes) {
            if (item.getDefaultFlg() == 1) {
                listOption.add(item);
            }
        }
        return listOption;
    }

    /**
     * Index of the first set flagged as default, or -1 when none is flagged.
     */
    private int setDefaultPos() {
        int pos = -1;
        for (int i = 0; i < optionSet.getSetInfo().size(); i++) {
            if (optionSet.getSetInfo().get(i).getDefaultFlg() == 1) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Index of the first default-flagged change inside the default set. It is -1 when there is no
     * default set or none of its changes is flagged.
     */
    private int changeSetDefaultPos() {
        int changePos = -1;
        if (setDefaultPos() != -1) {
            for (int i = 0; i < optionSet.getSetInfo().get(setDefaultPos()).getChangeSet().size(); i++) {
                if (optionSet.getSetInfo().get(setDefaultPos()).getChangeSet().get(i).getDefaultFlg() == 1) {
                    changePos = i;
                    break;
                }
            }
        }
        return changePos;
    }

    /**
     * Sums the prices of the current CHOOSE_OPTION entries. setupOption calls it only after giving
     * CHOOSE_OPTION a non-null list.
     */
    private int getTotalOptionPrice() {
        int totalPrice = 0;
        ArrayList<JsonOption> listOption = DataMemory.getInstance().CHOOSE_OPTION;
        for (JsonOption item : listOption) {
            totalPrice += item.getPrice();
        }
        return totalPrice;
    }

    /**
     * For example, size 550, pop 100, options 80 and set 230 give a per-unit total of 960; with
     * quantity 3 the display shows 2880.
     */
    private void setTotalPrice() {
        totalPrice = priceSize + pricePopup + priceOption + priceSet;
        int priceAdded = totalPrice * amountNumber;
        binding.txtTotalPrice.setText(AndroidUtil.formatPriceMax5Characters(priceAdded));
    }

    /**
     * The icons mark the bounds: plus greys out at 20 and minus greys out at 1. The count text is
     * refreshed here too.
     */
    private void updateStatusButton() {
        if (amountNumber < 20) {
            binding.imgPlus.setImageResource(R.drawable.ic_plus);
        } else {
            binding.imgPlus.setImageResource(R.drawable.btn_plus_disable);
        }
        if (amountNumber > 1) {
            binding.imgMinus.setImageResource(R.drawable.btn_minus);
        } else {
            binding.imgMinus.setImageResource(R.drawable.ic_minus_disable);
        }
        binding.txtCount.setText(String.valueOf(amountNumber));
    }
    // endregion Setup data

    // region Listener
    @Override
    public void onClickButtonSelectSizeListener(ArrayList<JsonOptionInfo> jsonOptionSize, int codeSelect) {
        // -1 means the dialog closed without a pick. Otherwise the popup index is cleared first,
        // because setupSize rebuilds the pop section for the new size.
        if (codeSelect != -1) {
            selectedPopupIndex = -1;
            setupSize(jsonOptionSize);
            setTotalPrice();
        }
    }

    @Override
    public void onClickButtonSelectPopupListener(JsonOptionInfo jsonOptionSize, int codeSelect) {
        // Looks up the picked popup by position in the size entry the dialog returned, then lets
        // setupPopup apply it; setupPopup sets pricePopup again.
        if (codeSelect != -1) {
            pricePopup = jsonOptionSize.getPrice();
            setupPopup(jsonOptionSize.getPopups(), jsonOptionSize.getPopups().get(codeSelect));
            setTotalPrice();
        }
    }

    @Override
    public void onClickButtonSelectOptionListener(ArrayList<JsonOptionInfo> listOptionSelected) {
        // The returned list replaces the stored one, so reopening the dialog shows the same flags,
        // and setupOption treats its flagged entries as selected.
        jsonOptionOption.setOptionInfo(listOptionSelected);
        setupOption(listOptionSelected);
        setTotalPrice();
    }

    @Override
    public void onClickSelectedListener(int selectedIndex, int selectedChildIndex) {
        // A child index of -1 clears the set choice and its price. The stored indices revert to
        // the default positions so the dialog reopens on the default.
        if (selectedChildIndex != -1) {
            selectedSetIndex = selectedIndex;
            selectedChangeSetIndex = selectedChildIndex;
            setupSet(selectedIndex, selectedChildIndex);
        } else {
            selectedSetIndex = setDefaultPos();
            selectedChangeSetIndex = changeSetDefaultPos();
            binding.detailSet.txtPrice.setText(getString(R.string.price_value, "0"));
            binding.detailSet.txtNameOption.setText(R.string.none);
            binding.detailSet.txtChildOption.setVisibility(View.GONE);
            priceSet = 0;
            DataMemory.getInstance().CHOOSE_SET = null;
            DataMemory.getInstance().CHOOSE_CHANGE = null;
        }
        setTotalPrice();
    }
    // endregion

    // region API
    private void getOptionDetail() {
        // Returns without a context. Offline, it only shows an error dialog, so the content stays
        // hidden.
        if (getContext() == null) return;
        if (!AndroidUtil.isNetworkConnected(getContext())) {
            DialogUtils.showDialogErrorApp(getContext(), getString(R.string.internet_connect_fail));
        } else {
            // get PostMenuOption
            String menuId = DataMemory.getInstance().MENU_ID;
            // A non-empty shop code from the arguments wins; otherwise the shared store code is
            // used.
            String shopCode = storeCode != null && !storeCode.isEmpty() ? storeCode : DataMemory.getInstance().STORE_CODE;
            // Gives up before the loading dialog starts if the fragment can no longer show
            // dialogs.
            if (fragmentNotAvailableForShowDialog()) return;
            startLoadingDialog();
            PostMenuOption request = new PostMenuOption(menuId, shopCode);
            Gson gson = new Gson();
            String json = gson.toJson(request);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest httpRequest = new HttpRequest("https://api.store.example/api/2/getMenuDetailInfoV2", null, null);
            httpRequest.content = json;
            httpRequest.mediaType = mediaType;
            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            httpRequest
                    .build()
                    .execute(new BaseStringRequest() {
                        @Override
                        public void onResponse(String response, int id) {
                            // The callback can arrive after the fragment has gone, so views are
                            // not touched in that case.
                            if (fragmentNotAvailableForShowDialog()) return;
                            stopLoadingDialog();
                            // An invalid body ends silently after the loading dialog is stopped,
                            // leaving the content hidden.
                            if (!AndroidUtil.isJSONValid(response)) return;
                            JsonMenuOptionModel responseDetail;
                            try {
                                responseDetail = gson.fromJson(response, JsonMenuOptionModel.class);
                            } catch (JsonSyntaxException e) {
                                stopLoadingDialog();
                                if (getActivity() != null) {
                                    DialogUtils.showDialogErrorApp(getActivity(), getActivity().getString(R.string.common_error_message));
                                }
                                return;
                            }
                            // Only return code 0 is treated as success; any other code shows the
                            // response's own error message.
                            if (responseDetail.getRtnCode() == 0) {
                                responseDetail.checkActiveOrderWithTime();
                                // && binds tighter than ||, so the out-of-stock check runs when
                                // the stored order option is neither 3 nor 5, or when the date
                                // check passes.
                                if (SpoApplication.get("OPTION_ORDER_SELECTED", 0) != 3 && SpoApplication.get("OPTION_ORDER_SELECTED", 0) != 5 || DateUtils.isOrderTOCheckOutOfStockValid()) {
                                    responseDetail.checkOutOfStockDetail();
                                }
                                refreshUI(responseDetail);
                            } else {
                                stopLoadingDialog();
                                if (getActivity() != null) {
                                    responseDetail.showErrorMsg(getActivity());
                                }
                            }
                        }

                        @Override
                        public void onError(Call request, Exception e, int id) {
                            // A failed request is handed to the shared error handler, and the
                            // loading dialog is stopped so the sheet can be dismissed.
                            handleErrorRequest(request, e, id);
                            stopLoadingDialog();
                        }
                    });
        }
    }

    /**
     * Builds the cart request only from DataMemory's CHOOSE_* fields, so it reflects whatever the
     * setup methods and callbacks last stored there.
     */
    private void addMenuToCart() {
        PostChoicedMenu postChoicedMenu;
        JsonOption menuSize = DataMemory.getInstance().CHOOSE_SIZE;
        JsonOption menuPop = DataMemory.getInstance().CHOOSE_POP;
        ArrayList<JsonOption> menuOption = DataMemory.getInstance().CHOOSE_OPTION;
        JsonOption menuSet = DataMemory.getInstance().CHOOSE_SET;
        JsonOption menuChange = DataMemory.getInstance().CHOOSE_CHANGE;
        int menuPrice = DataMemory.getInstance().MENU_PRICE;
        // -1 marks "no size chosen" and selects the PostChoicedMenu constructor that omits the
        // sales price id.
        int salesPriceId = menuSize != null ? menuSize.getSelectId() : -1;
        // The sent price is MENU_PRICE plus the chosen size price plus the chosen pop price;
        // options and set are sent as separate entries with their own prices.
        int price = menuPrice + (menuSize != null ? menuSize.getPrice() : 0) + (menuPop != null ? menuPop.getPrice() : 0);
        ArrayList<ChoicedOesmenu> listOesMenuCodes = new ArrayList<>();
        ArrayList<ChoicedOption> choicedPopups = new ArrayList<>();
        ArrayList<ChoicedOption> choicedOptions = new ArrayList<>();
        ArrayList<ChoicedOption> choicedSets = new ArrayList<>();
        ArrayList<ChoicedOption> choicedChanges = new ArrayList<>();

        // The size's OES menu codes are used when present; otherwise an empty list is sent.
        if (menuSize != null && menuSize.getOesMenuCodes() != null && !menuSize.getOesMenuCodes().isEmpty()) {
            listOesMenuCodes = menuSize.getOesMenuCodes();
        }

        if (menuPop != null) {
            ArrayList<ChoicedOesmenu> choicedOesmenus = new ArrayList<>();
            if (menuPop.getOesMenuCodes() != null && !menuPop.getOesMenuCodes().isEmpty()) {
                choicedOesmenus = menuPop.getOesMenuCodes();
            }
            choicedPopups.add(new ChoicedOption(menuPop.getSelectId(), menuPop.getPrice(), choicedOesmenus));
        }

        // A null CHOOSE_OPTION sends an empty options list; each selected option becomes one entry
        // with its id, price and OES codes.
        if (menuOption != null) {
            for (JsonOption item : menuOption) {
                ArrayList<ChoicedOesmenu> choicedOesmenus = new ArrayList<>();
                if (item.getOesMenuCodes() != null && !item.getOesMenuCodes().isEmpty()) {
                    choicedOesmenus = item.getOesMenuCodes();
                }
                choicedOptions.add(new ChoicedOption(item.getSelectId(), item.getPrice(), choicedOesmenus));
            }
        }

        // Set and change entries are sent only when a change is chosen, so a stored set without a
        // change is left out.
        if (menuChange != null) {
            if (menuSet != null) {
                ArrayList<ChoicedOesmenu> choicedOesmenus = new ArrayList<>();
                if (menuSet.getOesMenuCodes() != null && !menuSet.getOesMenuCodes().isEmpty()) {
                    choicedOesmenus = menuSet.getOesMenuCodes();
                }
                choicedSets.add(new ChoicedOption(menuSet.getSelectId(), menuSet.getPrice(), choicedOesmenus));
            }
            ArrayList<ChoicedOesmenu> choicedOesmenus = new ArrayList<>();
            if (menuChange.getOesMenuCodes() != null && !menuChange.getOesMenuCodes().isEmpty()) {
                choicedOesmenus = menuChange.getOesMenuCodes();
            }
            choicedChanges.add(new ChoicedOption(menuChange.getSelectId(), menuChange.getPrice(), choicedOesmenus));
        }
        // MENU_ID must be a decimal integer string; anything else throws NumberFormatException
        // here.
        int menuId = Integer.parseInt(DataMemory.getInstance().MENU_ID);

        if (salesPriceId == -1) {
            postChoicedMenu = new PostChoicedMenu(menuId, price, amountNumber, listOesMenuCodes,
                    choicedPopups, choicedOptions, choicedSets, choicedChanges);
        } else {
            postChoicedMenu = new PostChoicedMenu(menuId, salesPriceId, price, amountNumber, listOesMenuCodes,
                    choicedPopups, choicedOptions, choicedSets, choicedChanges);
        }
        ArrayList<PostChoicedMenu> postChoicedMenuModels = new ArrayList<>();
        postChoicedMenuModels.add(postChoicedMenu);
        // The shared store code is sent here, even if the sheet received another shop code in its
        // arguments.
        String menuShop = DataMemory.getInstance().STORE_CODE;
        sendChoiceMenu(new PostChoicedMenuModel(postChoicedMenuModels, menuShop));
    }

    private void sendChoiceMenu(PostChoicedMenuModel postChoicedMenuModel) {
        if (getActivity() == null) return;
        if (!AndroidUtil.isNetworkConnected(getActivity())) {
            stopLoadingDialog();
            DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.internet_connect_fail));
        } else {
            // The stored late-night flag is copied into the request; a successful response updates
            // it below.
            postChoicedMenuModel.setLateNightFlg(SpoApplication.get("KEY_LATE_NIGHT_FLG", 0));
            // A pickup time is attached only for order options 3 or 5, and only when both the
            // stored date and time inputs are non-empty. It is built as the formatted date, a
            // space, then the time.
            if ((SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 3 || SpoApplication.get("OPTION_ORDER_SELECTED", 0) == 5)
                    && DataMemory.getInstance().TIME_ORDER_SELECT != null
                    && !DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput().isEmpty()
                    && DataMemory.getInstance().DATE_ORDER != null
                    && !DataMemory.getInstance().DATE_ORDER.getDateInput().isEmpty()) {
                String time = DateUtils.timeFormatOffDB(DataMemory.getInstance().DATE_ORDER.getDateInput()) + " " + DataMemory.getInstance().TIME_ORDER_SELECT.getTimeInput();
                postChoicedMenuModel.setTimePickupToOrder(DateUtils.convertTimePickupToOrder(time));
            }

            Gson gson = new Gson();
            String json = gson.toJson(postChoicedMenuModel);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest httpRequest = new HttpRequest("https://api.store.example/api/2/choicedMenuV2", null, null);
            httpRequest.content = json;
            httpRequest.mediaType = mediaType;
            if (json == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            if (mediaType == null) {
                httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            httpRequest
                    .build()
                    .execute(new BaseStringRequest() {
                        @Override
                        public void onResponse(String response, int id) {
                            // A response arriving when the sheet is not added, not visible or
                            // detached is ignored.
                            if (!isAdded() || !isVisible() || isDetached()) {
                                return;
                            }
                            stopLoadingDialog();
                            if (!AndroidUtil.isJSONValid(response)) return;
                            JsonChoicedMenuModel responseCart;
                            try {
                                responseCart = gson.fromJson(response, JsonChoicedMenuModel.class);
                            } catch (JsonSyntaxException e) {
                                DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                                return;
                            }
                            // Gson returns null for an empty body, so that case also gets the
                            // common error.
                            if (responseCart == null) {
                                DialogUtils.showDialogErrorApp(getActivity(), getString(R.string.common_error_message));
                                return;
                            }
                            if (responseCart.getRtnCode() != 0) {
                                responseCart.showErrorMsg(getActivity());
                                return;
                            }
                            if (responseCart.getRtnCode() == 0) {
                                // A successful response becomes the shared cart and is persisted
                                // through the application.
                                DataMemory.getInstance().CART_DATAS = responseCart;
                                SpoApplication.setCartDatas();

                                // Response flags map to the stored flag: 0 and 3 store 0, 1 and 2
                                // store 1, and any other value leaves it unchanged.
                                switch (responseCart.getLateNightFlg()) {
                                    case 0:
                                        SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                                        break;
                                    case 1:
                                    case 2:
                                        SpoApplication.set("KEY_LATE_NIGHT_FLG", 1);
                                        break;
                                    case 3:
                                        SpoApplication.set("KEY_LATE_NIGHT_FLG", 0);
                                    default:
                                }
                                // The listener is told first; dismissing is then skipped when the
                                // activity is gone or finishing or the state is already saved,
                                // since a fragment transaction after a saved state throws.
                                listener.onChooseProductComplete(true);
                                if (getActivity() == null || isStateSaved() ||
                                        getActivity().isFinishing()) return;
                                dismiss();
                            }
                        }

                        @Override
                        public void onError(Call request, Exception e, int id) {
                            handleErrorRequest(request, e, id);
                            stopLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void dismiss() {
        // While the loading dialog is showing, every dismiss request (cancel, finish or success)
        // is ignored, so the sheet cannot close mid-request.
        if (loadingDialog.isShowing()) {
            return;
        }
        super.dismiss();
    }
    //endregion API

    // region fake out of stock response
    private void fakeResponseOutOfStockOption(String response) {
        Dialog dialog = new Dialog(getContext(), R.style.MyDialog);
        dialog.setContentView(R.layout.fake_out_of_stock);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        EditText edt = dialog.findViewById(R.id.edtContent);
        TextView tvRight = dialog.findViewById(R.id.tvRight);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        edt.setHint("paste response here");
        tvRight.setOnClickListener(v -> confirmFakeResponseFromInput(edt, dialog, v));
        tvCancel.setOnClickListener(v -> confirmFakeResponseFromText(response, dialog, v));
        dialog.show();
    }

    private void confirmFakeResponseFromInput(EditText edt, Dialog dialog, View v) {
        String response = edt.getText().toString().trim();
        if (!AndroidUtil.isJSONValid(response)) {
            stopLoadingDialog();
            dialog.dismiss();
            return;
        }
        JsonMenuOptionModel responseDetail;
        try {
            responseDetail = new Gson().fromJson(response, JsonMenuOptionModel.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (responseDetail.getRtnCode() == 0) {
            responseDetail.checkActiveOrderWithTime();
            if (SpoApplication.get("OPTION_ORDER_SELECTED", 0) != 3 && SpoApplication.get("OPTION_ORDER_SELECTED", 0) != 5 || DateUtils.isOrderTOCheckOutOfStockValid()) {
                responseDetail.checkOutOfStockDetail();
            }
            refreshUI(responseDetail);
            initialSetup(true);
        } else {
            responseDetail.showErrorMsg(getActivity());
        }
        dialog.dismiss();
    }

    private void confirmFakeResponseFromText(String response, Dialog dialog, View v) {
        if (!AndroidUtil.isJSONValid(response)) {
            stopLoadingDialog();
            dialog.dismiss();
            return;
        }
        stopLoadingDialog();
        JsonMenuOptionModel responseDetail;
        try {
            responseDetail = new Gson().fromJson(response, JsonMenuOptionModel.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (responseDetail.getRtnCode() == 0) {
            responseDetail.checkActiveOrderWithTime();
            if (SpoApplication.get("OPTION_ORDER_SELECTED", 0) != 3 && SpoApplication.get("OPTION_ORDER_SELECTED", 0) != 5 || DateUtils.isOrderTOCheckOutOfStockValid()) {
                responseDetail.checkOutOfStockDetail();
            }
            refreshUI(responseDetail);
            initialSetup(true);
        } else {
            responseDetail.showErrorMsg(getActivity());
        }
        dialog.dismiss();
    }

    // endregion
}
