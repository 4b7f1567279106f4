package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityClaimOrderConfirmBinding;
import jp.co.syberia.model.request.PostClaimModel;
import jp.co.syberia.model.response.JsonCertificationClaim;
import jp.co.syberia.model.response.JsonClaimModel;
import jp.co.syberia.model.retrofit.IRetrofitRequest;
import jp.co.syberia.model.retrofit.RetrofitClient;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DialogOkListener;
import unnamed.DispatchRunnable;

/**
 * Shows the claim entered on ClaimOrderActivity for a last check. Back returns to the form, which
 * still holds the entries; send fetches a csrf token with certification, posts the claim with it
 * to replyShopForm, and reports the result.
 */
public class ClaimOrderConfirmActivity extends BaseDrawerActivity {

    public static final String EXTRA_CLAIM_ORDER = "extra_claim_order";
    public static final String KEY_CLAIM_ORDER = "key_claim_order";
    public static final String KEY_DATE_UI_CLAIM = "key_date_ui_claim";

    private ActivityClaimOrderConfirmBinding binding;

    private PostClaimModel claimModel;
    /**
     * The visit date as the form showed it; the model holds it in the API's format.
     */
    private String dateUiClaim;

    @Override
    public void onCreate(Bundle bundle) {
        // getViewBinding is read by the base class during super.onCreate.
        binding = ActivityClaimOrderConfirmBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(true);
        enableTitle(true);

        super.initWidget();
        binding.layoutInclude.txtTitle.setText(R.string.title_claim_confirm);

        getDataFromIntent();
        showClaim();

        binding.btnSendClaim.setOnClickListener(v -> sendClaim());
        binding.layoutContent.btnBackHome.setOnClickListener(v -> backToHome());
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getBundleExtra(EXTRA_CLAIM_ORDER);
            if (args != null) {
                claimModel = args.getParcelable(KEY_CLAIM_ORDER);
                dateUiClaim = args.getString(KEY_DATE_UI_CLAIM);
            }
        }
    }

    private void showClaim() {
        if (claimModel == null) return;
        binding.layoutContent.tvStoreValue.setText(claimModel.getShopName());
        binding.layoutContent.tvDateValue.setText(dateUiClaim);
        binding.layoutContent.tvTotalVisitValue.setText(claimModel.getFrequency());
        binding.layoutContent.tvOrderFavoriteValue.setText(claimModel.getFavoriteMenu());
        binding.layoutContent.tvGenderValue.setText(claimModel.getGender());
        binding.layoutContent.tvProfessionValue.setText(claimModel.getJob());
        binding.layoutContent.tvAgeValue.setText(claimModel.getAge());
        binding.layoutContent.tvNameValue.setText(claimModel.getNameConfirm());
        binding.layoutContent.tvFuriganaValue.setText(claimModel.getFuriganaConfirm());
        binding.layoutContent.tvEmailValue.setText(claimModel.getMail());
        binding.layoutContent.tvPostalCodeValue.setText(claimModel.getZipCode());
        binding.layoutContent.tvAddressValue.setText(claimModel.getAddressConfirm());
        binding.layoutContent.tvPhoneValue.setText(claimModel.getPhoneNumber());
        binding.layoutContent.tvContentValue.setText(claimModel.getFeedback());
    }

    /**
     * Back to the claim form, which is still below this screen with its entries.
     */
    public void backToClaim() {
        finish();
    }

    @Override
    public void clickBack() {
        backToClaim();
    }

    /**
     * Step 1: a csrf token from certification; step 2 (postClaim) sends the claim with it.
     */
    public void sendClaim() {
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        if (claimModel == null) return;

        startLoadingDialog();
        IRetrofitRequest request = RetrofitClient.getInstanceClaim().create(IRetrofitRequest.class);
        request.getCertificationClaim().enqueue(new Callback<JsonCertificationClaim>() {
            @Override
            public void onResponse(Call<JsonCertificationClaim> call, Response<JsonCertificationClaim> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    claimModel.setCsrf(response.body().getCsrf());
                    postClaim(request);
                } else {
                    runOnUiThread(new DispatchRunnable(2, ClaimOrderConfirmActivity.this));
                    showSendResult(null);
                }
            }

            @Override
            public void onFailure(Call<JsonCertificationClaim> call, Throwable t) {
                runOnUiThread(new DispatchRunnable(2, ClaimOrderConfirmActivity.this));
                showSendResult(null);
            }
        });
    }

    private void postClaim(IRetrofitRequest request) {
        request.sendClaim(claimModel).enqueue(new Callback<JsonClaimModel>() {
            @Override
            public void onResponse(Call<JsonClaimModel> call, Response<JsonClaimModel> response) {
                runOnUiThread(new DispatchRunnable(2, ClaimOrderConfirmActivity.this));
                showSendResult(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<JsonClaimModel> call, Throwable t) {
                runOnUiThread(new DispatchRunnable(2, ClaimOrderConfirmActivity.this));
                showSendResult(null);
            }
        });
    }

    /**
     * result is null when no answer could be read. A failure shows the server's first message,
     * or the common error message when there is none.
     */
    private void showSendResult(JsonClaimModel result) {
        if (result != null && result.isSuccess()) {
            DialogUtils.showDialogAlertApp(this, getString(R.string.msg_claim_finish),
                    new DialogOkListener(this, RESULT_OK, 2));
        } else {
            ArrayList<String> messages = result != null ? result.getMessages() : null;
            String message = messages != null && !messages.isEmpty()
                    ? messages.get(0) : getString(R.string.common_error_message);
            DialogUtils.showDialogErrorApp(this, message, new DialogOkListener(this, RESULT_CANCELED, 2));
        }
    }

    /**
     * After a sent claim the send button gives way to the finish block with its back-home
     * button. After a failure the screen stays as it is, so the claim can be sent again or taken
     * back to the form.
     */
    private void showClaimFinish() {
        binding.layoutBottom.setVisibility(View.GONE);
        binding.layoutContent.layoutClaimFinish.setVisibility(View.VISIBLE);
        binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0,
                binding.layoutContent.getRoot().getTop() + binding.layoutContent.layoutClaimFinish.getTop()));
    }

    private void backToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Entry point used by the result dialog's OK listener: result is RESULT_OK when the claim was
     * sent.
     */
    public static void onClaimDialogResult(ClaimOrderConfirmActivity activity, int result) {
        if (result == RESULT_OK) {
            activity.showClaimFinish();
        }
    }
}
