/*
 * Shows the option-selection screen for one menu item and keeps its choices in the shared
 * DataMemory singleton. initData binds five option grids to empty lists and requests the item's
 * details; a successful reply goes to refreshUI. refreshUI fills the grids, picks a default in
 * each group, stores the picks (CHOOSE_SIZE, CHOOSE_POP, CHOOSE_OPTION, CHOOSE_SET, CHOOSE_CHANGE)
 * and then calls chooseOption to show the summed price. The static instance returned by
 * getInstance lets code outside this class call the public refresh, clear and scroll methods after
 * a pick. The order button stays disabled until a reply reports an active order, and then opens
 * one of two cart screens.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostMenuOption;
import jp.co.syberia.model.response.JsonMenuOptionData;
import jp.co.syberia.model.response.JsonMenuOptionModel;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.ui.adapter.OptionGridAdapter;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.ui.view.MeasuredGridView;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DateUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.aa3;
import unnamed.cq0;
import unnamed.cq2;
import unnamed.dq2;
import unnamed.ih0;
import unnamed.kh0;
import unnamed.nf2;
import unnamed.ra3;
import unnamed.up2;

/**
 * Adapters are created with integer kinds 0 for size, 1 for option, 2 for set, 3 for change set
 * and 4 for pop, and setScrollTo uses the same numbers to choose which grid to scroll to.
 */
public class OptionActivity extends BaseDrawerActivity {

    @BindView(R.id.tv_main)
    public TextView tvMain;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_cart)
    public TextView tvCart;
    @BindView(R.id.menuTopImg)
    public ImageView menuTopImg;
    @BindView(R.id.tv_option)
    public TextView tvOption;
    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;
    @BindView(R.id.gridSize)
    public MeasuredGridView gridSize;
    @BindView(R.id.gridPop)
    public MeasuredGridView gridPop;
    @BindView(R.id.gridOption)
    public MeasuredGridView gridOption;
    @BindView(R.id.gridSet)
    public MeasuredGridView gridSet;
    @BindView(R.id.gridChange)
    public MeasuredGridView gridChange;
    @BindView(R.id.arrow1)
    public ImageView arrow1;
    @BindView(R.id.arrow2)
    public ImageView arrow2;
    @BindView(R.id.arrow3)
    public ImageView arrow3;
    @BindView(R.id.arrow4)
    public ImageView arrow4;
    @BindView(R.id.arrowPop)
    public ImageView arrowPop;
    @BindView(R.id.label1)
    public TextView label1;
    @BindView(R.id.label2)
    public TextView label2;
    @BindView(R.id.label3)
    public TextView label3;
    @BindView(R.id.label4)
    public TextView label4;
    @BindView(R.id.labelPop)
    public TextView labelPop;
    @BindView(R.id.mScroll)
    public ScrollView mScroll;
    @BindView(R.id.orderBtn)
    public Button orderBtn;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.tvMenuName)
    public TextView tvMenuName;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    public OptionGridAdapter adapter1;
    public OptionGridAdapter adapterPop;
    /**
     * Each list starts empty so initData can give every adapter a list before any reply arrives.
     * When a field is given a new list, setNewDatas must be called again for the adapter to show
     * it.
     */
    public ArrayList<JsonOptionInfo> sizeDatas = new ArrayList();
    public ArrayList<JsonOptionInfo> popDatas = new ArrayList();
    public OptionGridAdapter adapter2;
    public ArrayList<JsonOptionInfo> optionDatas = new ArrayList();
    public OptionGridAdapter adapter3;
    public ArrayList<JsonOptionInfo> setDatas = new ArrayList();
    public OptionGridAdapter adapter4;
    public ArrayList<JsonOptionInfo> changeSetDatas = new ArrayList();
    /**
     * Base price of the item from the last reply that had data; chooseOption adds the chosen
     * extras to it. It stays 0 until such a reply arrives.
     */
    public int menuPrice = 0;
    /**
     * Set in initWidget; getInstance returns null until initWidget has run.
     */
    public static OptionActivity instance;

    public OptionActivity() {
    }

    public static OptionActivity getInstance() {
        return instance;
    }

    public int getContentView() {
        return R.layout.activity_option;
    }

    /**
     * The option tab is styled as the selected one (red background, white text), and the cart and
     * pay tabs as unselected (white background, dark text).
     */
    public void initWidget() {
        instance = this;
        this.enableBack(true);
        this.enableMenu(true);
        super.initWidget();
        this.setRedtyle(this.tvOption);
        this.setWhiteStyle(this.tvCart);
        this.setWhiteStyle(this.tvPay);
        this.configTitle(this.titleLayout);
        this.configDrawer(this.lyDrawer);
    }

    private void setRedtyle(TextView tv) {
        tv.setTextColor(this.getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.corner3_red);
    }

    private void setWhiteStyle(TextView tv) {
        tv.setTextColor(this.getResources().getColor(R.color.darkText));
        tv.setBackgroundResource(R.drawable.corner_white);
    }

    /**
     * The order button is disabled before the request is sent, and only onOffNextBtn at the end of
     * refreshUI enables it again. Each grid is bound to its adapter here, so refreshUI only has to
     * pass new lists to adapters that already exist.
     */
    public void initData() {
        super.initData();
        this.orderBtn.setEnabled(false);
        this.orderBtn.setClickable(false);
        this.adapter1 = new OptionGridAdapter(this, 0);
        this.adapter1.setNewDatas(this.sizeDatas);
        this.gridSize.setAdapter(this.adapter1);
        this.adapterPop = new OptionGridAdapter(this, 4);
        this.adapterPop.setNewDatas(this.popDatas);
        this.gridPop.setAdapter(this.adapterPop);
        this.adapter2 = new OptionGridAdapter(this, 1);
        this.adapter2.setNewDatas(this.optionDatas);
        this.gridOption.setAdapter(this.adapter2);
        this.adapter3 = new OptionGridAdapter(this, 2);
        this.adapter3.setNewDatas(this.setDatas);
        this.gridSet.setAdapter(this.adapter3);
        this.adapter4 = new OptionGridAdapter(this, 3);
        this.adapter4.setNewDatas(this.changeSetDatas);
        this.gridChange.setAdapter(this.adapter4);
        this.getDetail();
    }

    /**
     * Sends the stored MENU_ID and STORE_CODE as a JSON body and shows a loading dialog while the
     * request runs. Without a network connection it shows a toast and sends nothing, so the button
     * stays disabled and the grids stay empty.
     */
    private void getDetail() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            CustomToast.showToast(this, R.string.internet_connect_fail);
        } else {
            String MENU_ID = DataMemory.getInstance().MENU_ID;
            String STORE_CODE = DataMemory.getInstance().STORE_CODE;
            this.startLoadingDialog();
            // The body is the Gson serialization of PostMenuOption, built from the two stored
            // identifiers.
            String params = (new Gson()).toJson(new PostMenuOption(MENU_ID, STORE_CODE));
            ra3 MEDIA_TYPE_MARKDOWN = ra3.parse("application/json; charset=utf-8");
            cq2 request = new cq2("https://menu-api.example/api/2/getMenuDetailInfoV2", null, null, null, params,
                    MEDIA_TYPE_MARKDOWN, 0);
            (new dq2(request)).execute(new up2() {
                public void onError(aa3 ca, Exception e, int i) {
                    OptionActivity.this.handleErrorRequest(ca, e, i);
                }

                public void onResponse(String response, int i) {
                    // Only a reply that is valid JSON is decoded; any other reply just closes the
                    // loading dialog.
                    if (AndroidUtil.isJSONValid(response)) {
                        OptionActivity.this.stopLoadingDialog();

                        JsonMenuOptionModel menuOptionModel;
                        try {
                            Gson gson = new Gson();
                            menuOptionModel = gson.fromJson(response,
                                    JsonMenuOptionModel.class);
                        } catch (nf2 throwable) {
                            return;
                        }

                        // A return code of 0 means success. Any other code leaves the screen
                        // unchanged, and the model shows its own error message.
                        if (menuOptionModel.getRtnCode() == 0) {
                            menuOptionModel.checkActiveOrderWithTime();
                            // while check out of stock for order TO, must check time valid
                            if ((DataMemory.getInstance().OPTION_ORDER_SELECTED != 3 &&
                                    DataMemory.getInstance().OPTION_ORDER_SELECTED != 5) ||
                                    DateUtils.isOrderTOCheckOutOfStockValid()) {
                                // Runs whenever OPTION_ORDER_SELECTED is not 3 or 5 (for example
                                // 1). For 3 and 5 it runs only while
                                // DateUtils.isOrderTOCheckOutOfStockValid returns true.
                                menuOptionModel.checkOutOfStockDetail();
                            }
                            OptionActivity.this.refreshUI(menuOptionModel);
                        } else {
                            menuOptionModel.showErrorMsg(OptionActivity.this);
                        }
                    } else {
                        OptionActivity.this.stopLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * Enabled state, clickability and appearance always change together. On: red background, full
     * opacity, white text. Off: disabled background, 0.7 alpha, black text.
     */
    private void onOffNextBtn(boolean onOff) {
        orderBtn.setEnabled(onOff);
        orderBtn.setClickable(onOff);
        if (onOff) {
            orderBtn.setBackgroundResource(R.drawable.bg_red_btn);
            orderBtn.setAlpha(1);
            orderBtn.setTextColor(getResources().getColor(R.color.white));
        } else {
            orderBtn.setBackgroundResource(R.drawable.bg_order_disable);
            orderBtn.setAlpha((float) 0.7);
            orderBtn.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Builds the screen from the first entry of the reply's data list only. If that list is null
     * or empty, the grids, labels and DataMemory selections stay as they were, but chooseOption
     * and the button update still run.
     */
    private void refreshUI(JsonMenuOptionModel data) {
        gridSize.setFocusable(false);
        // Focus moves from the size grid to the scroll view, and the view is scrolled to the top
        // below, so the screen opens at the item header.
        mScroll.requestFocus();
        if (data.getData() != null && data.getData().size() > 0) {
            JsonMenuOptionData info = data.getData().get(0);
            // A missing name is shown as an empty label rather than passing null to the view.
            tvMenuName.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            if (!TextUtils.isEmpty(info.getComment())) {
                tvComment.setText(info.getComment());
                tvComment.setVisibility(View.VISIBLE);
            } else {
                tvComment.setVisibility(View.GONE);
            }
            menuPrice = info.getPrice();
            mScroll.scrollTo(0, 0);

            // refresh image
            String url = "";
            // An image value that starts with http is used as a complete URL. Any other non-empty
            // value is appended to the fixed image base path; for example, img01.jpg becomes that
            // base followed by img01.jpg.
            if (!TextUtils.isEmpty(info.getImage())) {
                if (info.getImage().startsWith("http")) {
                    url = info.getImage();
                } else {
                    url = ih0.create("http://menu-images.example/img/menu/").append(info.getImage()).toString();
                }
            }
            if (!TextUtils.isEmpty(info.getImage())) {

                // The load runs only if AndroidUtil.isValidContextForGlide accepts this activity.
                // The default_menu drawable is shown as a placeholder until the image arrives.
                if (AndroidUtil.isValidContextForGlide(OptionActivity.this))
                    kh0.with(this)
                            .load(url)
                            .apply(new cq0().placeholder(R.drawable.default_menu))
                            .into(menuTopImg);
            }

            // check oesMenuCode
            if (info.getOesMenuCode() == null || info.getOesMenuCode().isEmpty()) {
                // With no oesMenuCode entries, MENU_CODE is set to null, so a code from an earlier
                // item is not reused. Otherwise it takes the first entry's code.
                DataMemory.getInstance().MENU_CODE = null;
            } else {
                DataMemory.getInstance().MENU_CODE = info.getOesMenuCode().get(0).getOesMenuCode();
            }

            if (info.getSize() == null || info.getSize().getSizeInfo() == null ||
                    info.getSize().getSizeInfo().isEmpty()) {
                // Pops are read only from the chosen size, so when there are no sizes, both the
                // pop and the size selections are cleared.
                DataMemory.getInstance().CHOOSE_POP = null;
                DataMemory.getInstance().CHOOSE_SIZE = null;
            } else {
                sizeDatas = info.getSize().getSizeInfo();
                // If no size is flagged as default, the first size is flagged, so CHOOSE_SIZE is
                // never null once sizes exist. For example, flags 0,0,0 become 1,0,0 and the first
                // size is chosen.
                if (getDefaultItem(sizeDatas) == null) {
                    sizeDatas.get(0).setDefaultFlg(1);
                }
                DataMemory.getInstance().CHOOSE_SIZE = getDefaultItem(sizeDatas);
                adapter1.setNewDatas(sizeDatas);

                // get pop data by choosen size
                JsonOptionInfo optionChoosed = null;
                // Finds the first size whose selectId equals the chosen one, so that size's pop
                // list can be read.
                for (JsonOptionInfo datas : sizeDatas) {
                    if (datas.getSelectId() == DataMemory.getInstance().CHOOSE_SIZE.getSelectId()) {
                        optionChoosed = datas;
                        break;
                    }
                }

                // Pops follow the same first-item default rule as sizes. If the size has no popup
                // name, the label uses the pop string instead.
                if (optionChoosed != null && optionChoosed.getPopups() != null && !optionChoosed.getPopups().isEmpty()) {
                    labelPop.setText(!StringUtils.isNullOrEmpty(optionChoosed.getPopupName()) ?
                            optionChoosed.getPopupName() : getString(R.string.pop));
                    popDatas = optionChoosed.getPopups();
                    if (getDefaultItem(popDatas) == null) {
                        popDatas.get(0).setDefaultFlg(1);
                    }
                    DataMemory.getInstance().CHOOSE_POP = getDefaultItem(popDatas);
                    adapterPop.setNewDatas(popDatas);
                } else {
                    DataMemory.getInstance().CHOOSE_POP = null;
                }
            }

            // size ui
            gridSize.setVisibility(sizeDatas.isEmpty() ? View.GONE : View.VISIBLE);
            arrow1.setVisibility(sizeDatas.isEmpty() ? View.GONE : View.VISIBLE);
            label1.setVisibility(sizeDatas.isEmpty() ? View.GONE : View.VISIBLE);
            // The pop section's visibility depends on whether a pop is chosen, not on popDatas. In
            // refreshUI, CHOOSE_POP is non-null exactly when the chosen size has pops.
            gridPop.setVisibility(DataMemory.getInstance().CHOOSE_POP == null ? View.GONE : View.VISIBLE);
            arrowPop.setVisibility(DataMemory.getInstance().CHOOSE_POP == null ? View.GONE : View.VISIBLE);
            labelPop.setVisibility(DataMemory.getInstance().CHOOSE_POP == null ? View.GONE : View.VISIBLE);

            if (DataMemory.getInstance().CHOOSE_SIZE != null) {
                if (info.getSize().getSizeName() != null) {
                    label1.setText(info.getSize().getSizeName());
                } else {
                    label1.setText(getString(R.string.size));
                }
            }

            //option ui
            DataMemory.getInstance().CHOOSE_OPTION = new ArrayList();
            // Right after CHOOSE_OPTION is emptied, the set and change-set picks are cleared
            // before being filled again below, so the total does not include picks from an earlier
            // reply.
            DataMemory.getInstance().CHOOSE_SET = null;
            DataMemory.getInstance().CHOOSE_CHANGE = null;
            if (info.getOption() != null && info.getOption().getOptionInfo() != null &&
                    !info.getOption().getOptionInfo().isEmpty()) {
                optionDatas = info.getOption().getOptionInfo();
                adapter2.setNewDatas(optionDatas);
            }
            gridOption.setVisibility(optionDatas.isEmpty() ? View.GONE : View.VISIBLE);
            arrow2.setVisibility(optionDatas.isEmpty() ? View.GONE : View.VISIBLE);
            label2.setVisibility(optionDatas.isEmpty() ? View.GONE : View.VISIBLE);

            // Only the first option flagged as default is added. Unlike sizes, no option is chosen
            // when none is flagged, so CHOOSE_OPTION can stay empty.
            if (getDefaultItem(optionDatas) != null) {
                DataMemory.getInstance().CHOOSE_OPTION.add(getDefaultItem(optionDatas));
            }

            if (!optionDatas.isEmpty()) {
                if (info.getOption().getOptionName() != null) {
                    label2.setText(info.getOption().getOptionName());
                } else {
                    label2.setText(getString(R.string.option));
                }
            }

            // set
            if (info.getSet() == null || info.getSet().getSetInfo() == null ||
                    info.getSet().getSetInfo().isEmpty()) {
                DataMemory.getInstance().CHOOSE_SET = null;
            } else {
                // Sets get no forced default: if no set is flagged, CHOOSE_SET stays null and no
                // change sets are loaded.
                setDatas = info.getSet().getSetInfo();
                DataMemory.getInstance().CHOOSE_SET = getDefaultItem(setDatas);
                adapter3.setNewDatas(setDatas);

                // check change set exist or which one
                if (DataMemory.getInstance().CHOOSE_SET != null) {
                    JsonOptionInfo choosedData = null;

                    // Finds the first set with the chosen selectId, so that set's change-set list
                    // can be read.
                    for (JsonOptionInfo item : setDatas) {
                        if (item.getSelectId() == DataMemory.getInstance().CHOOSE_SET.getSelectId()) {
                            choosedData = item;
                            break;
                        }
                    }

                    // Change sets come from the chosen set and follow the first-item default rule.
                    if (choosedData != null && choosedData.getChangeSet() != null && !choosedData.getChangeSet().isEmpty()) {
                        changeSetDatas = choosedData.getChangeSet();
                        if (getDefaultItem(changeSetDatas) == null) {
                            changeSetDatas.get(0).setDefaultFlg(1);
                        }
                        DataMemory.getInstance().CHOOSE_CHANGE = getDefaultItem(changeSetDatas);
                        adapter4.setNewDatas(changeSetDatas);
                    } else {
                        DataMemory.getInstance().CHOOSE_CHANGE = null;
                    }
                }
            }
            gridSet.setVisibility(setDatas.isEmpty() ? View.GONE : View.VISIBLE);
            arrow3.setVisibility(setDatas.isEmpty() ? View.GONE : View.VISIBLE);
            label3.setVisibility(setDatas.isEmpty() ? View.GONE : View.VISIBLE);
            // Like the pop section, the change-set section is shown only when a change set is
            // chosen.
            gridChange.setVisibility(DataMemory.getInstance().CHOOSE_CHANGE == null ? View.GONE : View.VISIBLE);
            arrow4.setVisibility(DataMemory.getInstance().CHOOSE_CHANGE == null ? View.GONE : View.VISIBLE);
            label4.setVisibility(DataMemory.getInstance().CHOOSE_CHANGE == null ? View.GONE : View.VISIBLE);

            if (!setDatas.isEmpty()) {
                if (info.getSet().getSetName() != null) {
                    label3.setText(info.getSet().getSetName());
                } else {
                    label3.setText(getString(R.string.set));
                }
            }
        }

        // The price and button state are updated even when the reply had no data entries. In that
        // case the total uses whatever selections DataMemory already holds.
        chooseOption();
        // enable next button
        onOffNextBtn(data.isActiveOrder());
    }

    /**
     * Returns the first entry whose defaultFlg is 1, so if two entries are flagged, the earlier
     * one wins. Returns null for an empty list or when no entry is flagged.
     */
    private JsonOption getDefaultItem(ArrayList<JsonOptionInfo> datas) {
        for (JsonOption item : datas) {
            if (item.getDefaultFlg() == 1) {
                return item;
            }
        }
        return null;
    }

    @OnClick({R.id.orderBtn})
    public void toOrder() {
        // The value 1 opens CartActivity; every other value, including 3 and 5, opens
        // CartTakeOutActivity.
        if (DataMemory.getInstance().OPTION_ORDER_SELECTED == 1) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            startActivity(new Intent(this, CartTakeOutActivity.class));
        }
    }

    /**
     * Replaces the change-set list after a new set is picked. A null or empty list hides the
     * section but does not clear CHOOSE_CHANGE, which clearChangeSet does. Otherwise the
     * first-item default rule sets CHOOSE_CHANGE. The total is not recalculated here, so
     * chooseOption must be called afterwards.
     */
    public void changeSetRefresh(ArrayList<JsonOptionInfo> arrays) {
        if (arrays == null || arrays.isEmpty()) {
            changeSetDatas = new ArrayList();
            gridChange.setVisibility(View.GONE);
            arrow4.setVisibility(View.GONE);
            label4.setVisibility(View.GONE);
        } else {
            gridChange.setVisibility(View.VISIBLE);
            arrow4.setVisibility(View.VISIBLE);
            label4.setVisibility(View.VISIBLE);
            changeSetDatas = arrays;
            if (getDefaultItem(changeSetDatas) == null) {
                changeSetDatas.get(0).setDefaultFlg(1);
            }
            DataMemory.getInstance().CHOOSE_CHANGE = getDefaultItem(changeSetDatas);
            adapter4.setNewDatas(changeSetDatas);
            adapter4.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the pop list after a new size is picked, following the same rules as
     * changeSetRefresh. A null or empty list does not clear CHOOSE_POP. A null or empty popName
     * shows the pop string. The total is not recalculated here.
     */
    public void popRefresh(ArrayList<JsonOptionInfo> options, String popName) {
        if (options == null || options.isEmpty()) {
            popDatas = new ArrayList();
            gridPop.setVisibility(View.GONE);
            arrowPop.setVisibility(View.GONE);
            labelPop.setVisibility(View.GONE);
        } else {
            gridPop.setVisibility(View.VISIBLE);
            arrowPop.setVisibility(View.VISIBLE);
            labelPop.setVisibility(View.VISIBLE);
            popDatas = options;
            if (getDefaultItem(popDatas) == null) {
                popDatas.get(0).setDefaultFlg(1);
            }
            DataMemory.getInstance().CHOOSE_POP = getDefaultItem(popDatas);
            labelPop.setText(StringUtils.isNullOrEmpty(popName) ? getString(R.string.pop) : popName);
            adapterPop.setNewDatas(popDatas);
            adapterPop.notifyDataSetChanged();
        }
    }

    /**
     * Total = menuPrice + chosen size + every chosen option + set + change set + pop, and a
     * missing pick adds 0. For example, 500 + size 50 + options 30 and 20 + no set or change set +
     * pop 0 = 600, which is passed to formatPrice. CHOOSE_OPTION must not be null because it is
     * looped over directly.
     */
    public void chooseOption() {
        int price = 0;
        int standartPrice = 0;
        int optionPrice = 0;
        int setPrice = 0;
        int changePrice = 0;
        int popPrice = 0;

        if (DataMemory.getInstance().CHOOSE_SIZE != null) {
            price = DataMemory.getInstance().CHOOSE_SIZE.getPrice();
        }

        for (JsonOption entity : DataMemory.getInstance().CHOOSE_OPTION) {
            optionPrice += entity.getPrice();
        }

        if (DataMemory.getInstance().CHOOSE_SET != null) {
            setPrice = DataMemory.getInstance().CHOOSE_SET.getPrice();
        }

        if (DataMemory.getInstance().CHOOSE_CHANGE != null) {
            changePrice = DataMemory.getInstance().CHOOSE_CHANGE.getPrice();
        }

        if (DataMemory.getInstance().CHOOSE_POP != null) {
            popPrice = DataMemory.getInstance().CHOOSE_POP.getPrice();
        }

        // All parts are summed as int values, with the menu price as the base.
        standartPrice = menuPrice;
        tvPrice.setText(AndroidUtil.formatPrice(standartPrice + price + optionPrice + setPrice + changePrice + popPrice));
    }

    /**
     * Does nothing when no change set is chosen. Otherwise it clears the pick and hides the
     * section; updating the total is still left to chooseOption.
     */
    public void clearChangeSet() {
        if (DataMemory.getInstance().CHOOSE_CHANGE != null) {
            DataMemory.getInstance().CHOOSE_CHANGE = null;
            changeSetDatas = new ArrayList();
            gridChange.setVisibility(View.GONE);
            arrow4.setVisibility(View.GONE);
            label4.setVisibility(View.GONE);
            adapter4.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when no pop is chosen. Otherwise it clears the pick and hides the section;
     * chooseOption must run afterwards for the total to drop the pop price.
     */
    public void clearPop() {
        if (DataMemory.getInstance().CHOOSE_POP != null) {
            DataMemory.getInstance().CHOOSE_POP = null;
            popDatas = new ArrayList();
            gridPop.setVisibility(View.GONE);
            arrowPop.setVisibility(View.GONE);
            labelPop.setVisibility(View.GONE);
            adapterPop.notifyDataSetChanged();
        }
    }

    /**
     * focusView uses the same 0-4 kinds as the adapters. titleHeight is the height of the first
     * visible arrow, checked in the order size, option, set, change set; the pop arrow is not
     * checked, and 0 is used if none is visible. The target is the chosen grid's bottom minus the
     * scroll view's height, plus sixteen titleHeights.
     */
    public void setScrollTo(int focusView) {
        int titleHeight = 0;
        if (arrow1.getVisibility() == View.VISIBLE) {
            titleHeight = arrow1.getHeight();
        } else if (arrow2.getVisibility() == View.VISIBLE) {
            titleHeight = arrow2.getHeight();
        } else if (arrow3.getVisibility() == View.VISIBLE) {
            titleHeight = arrow3.getHeight();
        } else if (arrow4.getVisibility() == View.VISIBLE) {
            titleHeight = arrow4.getHeight();
        }
        int measuredHeight = 0;
        switch (focusView) {
            case 0:
                measuredHeight = (gridSize.getBottom() - mScroll.getHeight()) + titleHeight * 16;
                break;
            case 1:
                measuredHeight = (gridOption.getBottom() - mScroll.getHeight()) + titleHeight * 16;
                break;
            case 2:
                measuredHeight = (gridSet.getBottom() - mScroll.getHeight()) + titleHeight * 16;
                break;
            case 3:
                measuredHeight = (gridChange.getBottom() - mScroll.getHeight()) + titleHeight * 16;
                break;
            case 4:
                measuredHeight = (gridPop.getBottom() - mScroll.getHeight()) + titleHeight * 16;
                break;
        }

        // The view only scrolls down, and only when it is above the target. An unknown focusView
        // leaves the target at 0, so nothing happens. Example: grid bottom 1800, view height 1000,
        // titleHeight 20 gives a target of 1120, and the view scrolls there 50 ms later.
        if (mScroll.getScrollY() < measuredHeight) {
            int finalMeasuredHeight = measuredHeight;
            new Handler().postDelayed(() -> {
                mScroll.smoothScrollTo(0, finalMeasuredHeight);
            }, 50);
        }
    }

}
