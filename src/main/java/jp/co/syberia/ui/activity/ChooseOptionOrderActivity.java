package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityChooseOptionOrderBinding;
import jp.co.syberia.util.AndroidUtil;

import androidx.viewbinding.ViewBinding;

/**
 * This class use for the order feature
 * Inflate UI screen {@link R.layout#activity_choose_option_order}
 * <p>
 * Handle touch events
 *
 * @see BaseDrawerActivity
 */
public class ChooseOptionOrderActivity extends BaseDrawerActivity {

    // The property of view Binding
    private ActivityChooseOptionOrderBinding binding;

    private String nameShop;

    /**
     * These stay false unless the launching intent sets them.
     */
    private boolean showEatIn;
    private boolean isShowTakeAway;
    private boolean isSupportModeDT;

    /**
     * @see BaseDrawerActivity#getContentView()
     */
    @Override
    public int getContentView() {
        // The content view of the activity is set from the #getViewBinding() method.
        return 0;
    }

    /**
     * @see BaseDrawerActivity#getViewBinding()
     */
    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    /**
     * @see BaseDrawerActivity#initWidget()
     */
    @Override
    public void initWidget() {
        //region Restart App if data loss
        if (checkDataLossStoreCode()) {
            // Return so nothing below runs on lost store data.
            AndroidUtil.restartApp(this);
            return;
        }
        //endregion

        //region Set header for this class
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        enableHome(false);
        //endregion

        //region Call the method initWidget() to initialize the rest
        super.initWidget();
        //endregion

        //region Set the title name of the screen
        binding.lyTitle.txtTitle.setText(R.string.order_home);
        //endregion

        //region Get the intents from the previous screen
        if (getIntent() != null) {
            // Missing extras leave nameShop null and the flags false, which selects the
            // pick-right-store note.
            nameShop = getIntent().getStringExtra("key_name_shop");
            showEatIn = getIntent().getBooleanExtra("extra_key_show_ei", false);
            isShowTakeAway = getIntent().getBooleanExtra("extra_key_show_ta", false);
            isSupportModeDT = getIntent().getBooleanExtra("extra_key_show_mode_dt", false);
        }
        //endregion

        //region Set up instruction text
        binding.txtNoteOrder.setText(isSupportModeDT ? R.string.in_store_drive_thru : R.string.pick_right_store);
        //endregion

        //region Handle touch event for Ordering button
        binding.txtStartOrdering.setOnClickListener(v -> onStartOrderingClicked(v));
        //endregion
    }

    /**
     * The binding is created before super.onCreate() because the content view comes from
     * getViewBinding(), which returns null until then. initWidget runs 1500 ms later behind the
     * loading dialog, so the fields and the click listener stay unset until it does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //region Bind new UI screen
        binding = ActivityChooseOptionOrderBinding.inflate(getLayoutInflater());
        //endregion

        //region Call the method onCreate() to initialize the rest
        super.onCreate(savedInstanceState);
        //endregion

        //region Show loading dialog
        startLoadingDialog();
        //endregion

        // Do the initialize from the UI screen
        new Handler().postDelayed(this::initWidget, 1500);
    }

    /**
     * Handle touch event on a Ordering button in the UI screen {@link R.layout#activity_choose_option_order}
     * Click to move to next screen {@link OptionOrderActivity}.
     *
     * @param v instance of View.
     * @see View.OnClickListener#onClick(View v).
     */
    private void onStartOrderingClicked(View v) {
        // Drops a tap that AndroidUtil treats as a double click on this button.
        if (AndroidUtil.isDoubleClick(R.id.txtStartOrdering))
            return;

        //region Move to next screen {@link OptionOrderActivity}
        Intent intent = new Intent(this, OptionOrderActivity.class);
        // Forwards the received extras unchanged under the same keys. The listener is only set in
        // initWidget, so they have already been read.
        intent.putExtra("key_name_shop", nameShop);
        intent.putExtra("extra_key_show_ei", showEatIn);
        intent.putExtra("extra_key_show_ta", isShowTakeAway);
        intent.putExtra("extra_key_show_mode_dt", isSupportModeDT);
        startActivity(intent);
        //endregion
    }
}
