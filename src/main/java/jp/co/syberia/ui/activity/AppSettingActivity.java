/*
 * Runs a settings screen whose one switch turns push notifications on or off on the server.
 * initData fills the switch from cached SUKIPASS_CARD_INFO. When nothing is cached, it shows a
 * loading dialog and fetches the info, and dealGetPaymentInfo then sets the switch. The listener
 * is attached through listenCheck only after the switch has been set in code, so loading a saved
 * value posts nothing. A user toggle posts the new state; on success the state is saved locally
 * and the card info is fetched again.
 */
package jp.co.syberia.ui.activity;

import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostSetPush;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.ui.view.CustomToast;
import jp.co.syberia.util.AndroidUtil;

import unnamed.aa3;
import unnamed.nf2;
import unnamed.op2;
import unnamed.ra3;
import unnamed.up2;

public class AppSettingActivity extends BaseDrawerActivity {
    @BindView(R.id.notificationSwitch)
    public Switch notificationSwitch;
    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;

    @Override
    public int getContentView() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(false);
        super.initWidget();
        configTitle(titleLayout);
        configDrawer(lyDrawer);
    }

    /**
     * Installs the switch's one change listener; calling it again replaces the previous listener
     * rather than adding a second, so repeated calls do not stack handlers.
     */
    private void listenCheck(){
        notificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // When offline, the handler shows a toast and returns without posting. The switch
            // is moved back to its previous position.
            if (!AndroidUtil.isNetworkConnected(AppSettingActivity.this)) {
                CustomToast.showToast(AppSettingActivity.this, R.string.internet_connect_fail);
                // Detaching first stops the revert from re-entering this handler, which would
                // revert again while offline and recurse. For example, the user turns it on,
                // setChecked(false) runs with no listener, then listenCheck re-attaches it.
                notificationSwitch.setOnCheckedChangeListener(null);
                notificationSwitch.setChecked(!isChecked);
                listenCheck();
                return;
            }

            // The body is a PostSetPush of 1 when the switch is now on and 0 when off, the
            // constant 2, and the stored fcmToken, or an empty string when none is stored, sent to
            // the push-setting endpoint.
            op2.for__3().do__5("https://app.example/api/2/setPushInfo")
                    .for__3(new Gson().this__2(
                            new PostSetPush(isChecked ? 1 : 0,
                                    2,
                                    SpoApplication.get("fcmToken", ""))
                    ))
                    .new__4(ra3.for__3("application/json; charset=utf-8"))
                    .if__3()
                    .do__5(new up2() {
                        @Override
                        public void onError(aa3 request, Exception e, int id) {
                            // Failures go to the inherited handleErrorRequest; this callback
                            // leaves the switch where the user put it.
                            handleErrorRequest(request, e, id);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (AndroidUtil.isJSONValid(response)) {
                                AppSettingActivity.this.stopLoadingDialog();
                                JsonBaseModel baseModel;
                                try {
                                    baseModel = new Gson().new__4(response,
                                            JsonBaseModel.class);
                                } catch (nf2 e){
                                    return;
                                }
                                if (baseModel.getRtnCode() == 0) {
                                    // Saves the switch position as read when the response arrives;
                                    // dealNotificationStatus restores the switch from this flag.
                                    SpoApplication.set("isOpenNotification", notificationSwitch.isChecked());
                                    CustomToast.showToast(AppSettingActivity.this, R.string.save_success);
                                    // Drops the cached card info before refetching, so initData
                                    // and dealGetPaymentInfo do not reuse the state from before
                                    // the change.
                                    DataMemory.getInstance().SUKIPASS_CARD_INFO = null;
                                    getSukipassAndPaymentInfo();
                                } else {
                                    baseModel.showErrorMsg(AppSettingActivity.this);
                                }
                            } else {
                                AppSettingActivity.this.stopLoadingDialog();
                            }
                        }
                    });
        });
    }

    @Override
    public void dealGetPaymentInfo() {
        super.dealGetPaymentInfo();
        // Dereferences the cache with no null check, so it must be filled before this runs. A
        // pushSet of 1 means on and any other value means off, and listenCheck comes after
        // setChecked.
        notificationSwitch.setChecked(DataMemory.getInstance().SUKIPASS_CARD_INFO.getPushSet() == 1);
        listenCheck();
    }

    @Override
    public void dealNotificationStatus(String title, boolean status) {
        super.dealNotificationStatus(title, status);
        // Uses the locally saved flag, defaulting to off, rather than the server's pushSet.
        notificationSwitch.setChecked(SpoApplication.get("isOpenNotification", false));
    }

    @Override
    public void initData() {
        super.initData();
        // Removes any listener so the setChecked below does not post the value it has just loaded.
        notificationSwitch.setOnCheckedChangeListener(null);
        if (DataMemory.getInstance().SUKIPASS_CARD_INFO != null) {
            notificationSwitch.setChecked(DataMemory.getInstance().SUKIPASS_CARD_INFO.getPushSet() == 1);
            listenCheck();
        } else {
            startLoadingDialog();
            getSukipassAndPaymentInfo();
        }
    }
}
