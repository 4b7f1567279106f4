/*
 * Runs a point-card screen that switches between a registered view and an unregistered view. On
 * start it shows a loading dialog, calls getDPointCardPushData, and dealDPointCardPushData reads
 * the cached card list from DataMemory to choose the view. Deleting goes through a double-click
 * guard, a confirmation dialog and a JSON POST; a zero return code flips the view and clears the
 * shared cached list. Registering opens RegisterDocomoActivity, either for a result that reruns
 * initData or, when launched with a from_type_register extra, by forwarding that extra and
 * finishing this screen.
 */
package jp.co.syberia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.databinding.ActivityPointManagementBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostDeletePointCard;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonListPointCardModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;

import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import unnamed.BaseStringRequest;
import okhttp3.MediaType;
import unnamed.HttpRequest;
import okhttp3.Call;

public class PointManagementActivity extends BaseDrawerActivity {
    private ActivityPointManagementBinding binding;
    /**
     * Stays -1 unless initWidget reads a from_type_register extra; registerDocomo uses it to
     * choose between waiting for a result and handing off.
     */
    private int fromType=-1;
    @Override
    public void initData() {
        super.initData();
        startLoadingDialog();
        getDPointCardPushData();
        initAction();
    }

    @Override
    public void dealDPointCardPushData() {
        super.dealDPointCardPushData();
        JsonListPointCardModel jsonListPointCardModel = DataMemory.getInstance().JSON_LIST_POINT_CARD_MODEL;
        // Only the first card in the list is shown. Null, empty or blank-number data only reveals
        // the register button; the other views are left as they were.
        if(jsonListPointCardModel != null
                && jsonListPointCardModel.getJsonPointCards()!=null && jsonListPointCardModel.getJsonPointCards().size()>0
                && !android.text.TextUtils.isEmpty(jsonListPointCardModel.getJsonPointCards().get(0).getPointCardNo())) {
            // A number that already contains "*" is shown unchanged; any other number goes through
            // AndroidUtil.formatDPointCardCode first.
            String dPoint = jsonListPointCardModel.getJsonPointCards().get(0).getPointCardNo().contains("*")?jsonListPointCardModel.getJsonPointCards().get(0).getPointCardNo(): AndroidUtil.formatDPointCardCode(jsonListPointCardModel.getJsonPointCards().get(0).getPointCardNo());
            binding.tvDocomoCardInfo.setText(dPoint);
            binding.tvDocomoUnRegister.setVisibility(View.GONE);
            binding.docomoRegisteredLayout.setVisibility(View.VISIBLE);
            binding.registerDocomoBtn.setVisibility(View.GONE);
        }else{
            binding.registerDocomoBtn.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        // No layout id is given here; the screen's view comes from the binding returned by
        // getViewBinding.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate, so getViewBinding returns a non-null binding during the
        // base class setup.
        binding=ActivityPointManagementBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

    }
    private void initAction(){
        binding.deleteDocomoBtn.setOnClickListener(view -> deleteDocomoBtn());
        binding.registerDocomoBtn.setOnClickListener(view -> registerDocomo());
    }
    private void deleteDocomoBtn(){
        // The guard is keyed by the button id, so a rapid second tap on delete is dropped before
        // any dialog opens.
        if (AndroidUtil.isDoubleClick(R.id.deleteDocomoBtn)) {
            return;
        }
        showDeleteConfirmDialog();
    }
    private void showDeleteConfirmDialog(){
        DialogUtils
                .showDialogContentTwoButton(PointManagementActivity.this,
                        getString(R.string.is_delete_point),
                        getString(R.string.to_delete),
                        getString(R.string.not_agree),
                        () -> {
                            // The request is sent only from this confirm callback; the other
                            // button sends nothing.
                            deletePoint();
                        });
    }
    private void deletePoint(){
        // When offline, the error dialog is shown and the loading dialog is stopped, and no
        // request is built.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils
                    .showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            stopLoadingDialog();
            return;
        }
        // With an empty access code nothing is sent and nothing is shown.
        if (!TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
            startLoadingDialog();
            // The request body is the Gson JSON of a PostDeletePointCard built with 0.
            final PostDeletePointCard postDeletePointCard=new PostDeletePointCard(0);
            String body=new Gson().toJson(postDeletePointCard);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            HttpRequest builder = new HttpRequest("https://api.sample-host.example/api/2/deletePointCardInfo", null, null);
            builder.content = body;
            builder.mediaType = mediaType;
            if (body == null) {
                throw new IllegalArgumentException("the content can not be null !");
            }
            // fall back to the builder's default media type
            if (mediaType == null) {
                builder.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
            }
            builder
                    .build()
                    .execute(new BaseStringRequest() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures are handed to the base class's
                            // handleErrorRequest.
                            handleErrorRequest(call, e, id);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A response that is not valid JSON, or that Gson cannot parse, only
                            // closes the loading dialog.
                            if(AndroidUtil.isJSONValid(response)) {
                                JsonBaseModel jsonBaseModel=null;
                                try {
                                    jsonBaseModel = new Gson().fromJson(response, JsonBaseModel.class);
                                }catch (JsonSyntaxException jsonSyntaxException){
                                    stopLoadingDialog();
                                    return;
                                }
                                // Return code 0 means the deletion succeeded. The view switches to
                                // the unregistered state, and the shared cached list is set to
                                // null so that later reads of DataMemory find no card.
                                if(jsonBaseModel.getRtnCode()==0){
                                    binding.tvDocomoUnRegister.setVisibility(View.VISIBLE);
                                    binding.docomoRegisteredLayout.setVisibility(View.GONE);
                                    binding.registerDocomoBtn.setVisibility(View.VISIBLE);
                                    DataMemory.getInstance().JSON_LIST_POINT_CARD_MODEL = null;
                                    DialogUtils.showDialogErrorApp(PointManagementActivity.this, getString(R.string.delete_success));
                                }else{
                                    // For any nonzero code the model shows its own message and the
                                    // view stays as it is.
                                    jsonBaseModel.showErrorMsg(PointManagementActivity.this);
                                }
                                stopLoadingDialog();
                            }else{
                                stopLoadingDialog();
                            }
                        }
                    });
        }
    }
    @Override
    public void initWidget() {

        // These flags are set before super.initWidget runs.
        enableBack(true);
        enableMenu(true);
        enableTitle(true);
        enableHome(false);
        super.initWidget();
        // The value is -1 when the screen is started without the extra, as happens when it is
        // opened from this screen's own menu flow.
        fromType=getIntent().getIntExtra("from_type_register",-1);
        String unregisterStr = getString(R.string.content_text_not_registered);
        SpannableString spannableString = new SpannableString(unregisterStr);
        // The span clears the default underline, so the link is marked by colour alone; a tap
        // opens the registration page in an external browser.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                openWithBrowserApp("https://dpoint.jp/ctrw/register/s-001.html?utm_source=dpointclubpartne_YOUR_PARTNER_ID&utm_medium=applink&utm_campaign=dpc_202010_YOUR_APP&partnerid=YOUR_PARTNER_ID");
            }
        };
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#D6000F"));
        // the link covers the three characters before the full-width opening parenthesis
        int end = unregisterStr.indexOf("\uff08");
        int start=end-3;
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.txtContentNotRegistered.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan. A transparent highlight
        // stops a coloured box from flashing behind the link.
        binding.txtContentNotRegistered.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtContentNotRegistered.setHighlightColor(Color.TRANSPARENT);
        binding.layoutTitle.txtTitle.setText(R.string.dpoint_Top);
    }

    private void registerDocomo(){
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils
                    .showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }
        // The button is disabled so repeated taps cannot launch several registration screens;
        // onResume enables it again.
        binding.registerDocomoBtn.setEnabled(false);
        binding.registerDocomoBtn.setClickable(false);
        // With no from_type_register extra, registration returns a result under request code 555.
        // Otherwise the extra is passed along and this screen finishes, so no result comes back
        // here.
        if(fromType==-1){
            startActivityForResult(new Intent(this, RegisterDocomoActivity.class), 555);
        }else{
            startActivity(new Intent(this, RegisterDocomoActivity.class)
                    .putExtra("from_type_register",fromType));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This re-enables the button that registerDocomo disabled, once the user returns to this
        // screen.
        binding.registerDocomoBtn.setEnabled(true);
        binding.registerDocomoBtn.setClickable(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 555 reloads the card data; cancelled or other results
        // change nothing.
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                case 555:
                    initData();
                    break;
                default:
                    break;
            }
        }
    }
    public void openWithBrowserApp(String url){
        // Any exception from parsing the URL or starting the activity is caught and ignored, so a
        // missing browser leaves the tap without effect.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }catch (Exception e){
        }
    }
}
