/*
 * Tests payment methods against the AppHarness server. In the first test, a card and a linked
 * method are registered through direct API posts, then shown and each deleted on the payment
 * screen. Other tests register a card through the form and its 3-D Secure web step, check the
 * form's validation order, check a refused token, and follow the outside link flow whose deep-link
 * return updates an open screen or, with none open, the home screen. link pulls the first href
 * from an HTML page, linkPayPay follows a link page to its final answer, and fillCardForm fills
 * the current form, including its month and year pickers.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.request.PostGetTokenRegisterCredit;
import jp.co.syberia.model.request.PostPayPayCreateLink;
import jp.co.syberia.model.request.PostSetCreditCard;
import jp.co.syberia.ui.activity.DeepLinkActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.PaymentManagementActivity;
import jp.co.syberia.ui.activity.RegisterCreditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Payment methods: the card and PayPay on the payment screen, card registration, the PayPay link and return. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {
    /**
     * The masked form the server reports and the screen shows: the first six digits, six
     * asterisks, then the last four.
     */
    private static final String CARD = "411111******1111";
    private final AppHarness app = new AppHarness();

    @Before
    public void certify() {
        DataMemory.resetInstance();
        AppHarness.certify();
    }

    private static String link(String page) {
        // Takes the first href only; the match stops at the closing double quote. If there is
        // none, the test fails and prints the page.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String registeredOnServer() {
        return AppHarness.post("getPaymentInfo", new PostAccessCode());
    }

    /** The PayPay link page's answer: the app's deep link with the result. */
    private static String linkPayPay(String linkPage) {
        // Two hops: the link page is fetched, its first href is followed, and that answer, a deep
        // link string, is returned.
        return AppHarness.browse(link(AppHarness.browse(linkPage)));
    }

    private RegisterCreditActivity fillCardForm(String number) {
        RegisterCreditActivity form = (RegisterCreditActivity) app.current();
        ((TextView) form.findViewById(R.id.edtCardNo)).setText(number);
        ((TextView) form.findViewById(R.id.edtCardName)).setText("taro yamada");
        ((TextView) form.findViewById(R.id.edtPhoneNumber)).setText("0312345678");
        form.findViewById(R.id.tvMonth).performClick();
        // Picks positions in the pickers' lists, 11 for the month and 2 for the year, not values.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(11);
        form.findViewById(R.id.tvYear).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ((TextView) form.findViewById(R.id.edtSecurityCode)).setText("123");
        return form;
    }

    @Test
    public void registeredCardAndPayPayShownAndEachDeletedAfterConfirmation() {
        // The expiry is written as 12/YY, two years ahead of the current year: a year whose last
        // two digits are 25 gives 12/27.
        String token = AppHarness.postJson("/4gtoken", new PostGetTokenRegisterCredit("4111111111111111",
                "12/" + (java.time.Year.now().getValue() % 100 + 2), "123", "TARO YAMADA")).get("token").getAsString();
        // Sending the token returns a 3-D Secure page. Following its link yields a URL with an
        // OrderId, which the second call with CARD completes.
        String secure = AppHarness.postJson("setCreditCardInfo", new PostSetCreditCard(null, token, "0312345678", true))
                .get("responseContents").getAsString();
        String orderId = Uri.parse(AppHarness.browse(link(secure))).getQueryParameter("OrderId");
        AppHarness.post("setCreditCardInfo", new PostSetCreditCard(CARD, orderId, "", false));
        // The link page's address is taken from data[0].linkQRCodeURL in the create-link reply.
        linkPayPay(AppHarness.postJson("paypay/create-link", new PostPayPayCreateLink()).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("linkQRCodeURL").getAsString());

        app.launch(MainActivity.class, new Intent()).findViewById(R.id.txtChangePaymentMethod).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof PaymentManagementActivity
                && text(app.current(), R.id.tvCreditCardInfo).equals(CARD), 5000));
        PaymentManagementActivity screen = (PaymentManagementActivity) app.current();
        assertTrue(text(screen, R.id.tvPayPayCardInfo).startsWith("***-****-"));
        assertTrue(screen.findViewById(R.id.paypayRegisteredLayout).isShown());

        screen.findViewById(R.id.deleteCreditBtn).performClick();
        // txtLeft cancels the delete; after 1.2 s the card must still be on the server.
        AppHarness.latestDialog().findViewById(R.id.txtLeft).performClick();
        app.settle(1200);
        assertTrue(registeredOnServer().contains(CARD));
        screen.findViewById(R.id.deleteCreditBtn).performClick();
        Dialog confirm = AppHarness.latestDialog();
        // The dialog's view tree must contain the is_delete_payment text before the delete is
        // confirmed.
        assertTrue(AppHarness.texts(confirm.getWindow().getDecorView()).contains(screen.getString(R.string.is_delete_payment)));
        confirm.findViewById(R.id.txtRight).performClick();
        assertTrue(app.waitUntil(() -> text(screen, R.id.txtAlertDelete).equals(screen.getString(R.string.credit_card_info_has_delete)), 5000));
        assertFalse(screen.findViewById(R.id.creditRegisteredLayout).isShown());
        assertFalse(registeredOnServer().contains(CARD));

        // After the card is deleted, the tap waits until deletePayPayBtn is enabled again.
        assertTrue(app.waitUntil(() -> screen.findViewById(R.id.deletePayPayBtn).isEnabled(), 3000));
        screen.findViewById(R.id.deletePayPayBtn).performClick();
        AppHarness.latestDialog().findViewById(R.id.txtRight).performClick();
        assertTrue(app.waitUntil(() -> text(screen, R.id.txtAlertDelete).equals(screen.getString(R.string.paypay_info_has_delete)), 5000));
        assertTrue(screen.findViewById(R.id.registerPayPayBtn).isShown());
        assertFalse(registeredOnServer().contains("paypayNo"));
    }

    @Test
    public void cardRegisteredThroughThreeDSecureAndShownOnTheScreenThatOpenedTheForm() {
        PaymentManagementActivity screen = app.launch(PaymentManagementActivity.class, new Intent());
        // Waits for loading to end, so the register tap reaches a ready screen.
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() == null, 5000));
        screen.findViewById(R.id.registerCreditBtn).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof RegisterCreditActivity, 3000));
        RegisterCreditActivity form = fillCardForm("4111111111111111");
        form.findViewById(R.id.registerBtn).performClick();

        WebView web = form.findViewById(R.id.mWeb);
        // Registering loads the 3-D Secure page into mWeb through loadDataWithBaseURL. The test
        // reads that data and follows its link, as the page would.
        assertTrue(app.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(form.findViewById(R.id.webLayout).isShown());
        String back = AppHarness.browse(link(shadowOf(web).getLastLoadDataWithBaseURL().data));
        assertTrue(back, back.startsWith("moap://?OrderId="));
        AppHarness.navigate(web, back);
        assertTrue(app.waitUntil(form::isFinishing, 5000));

        // Resuming the screen that opened the form shows the new card there.
        app.returnTo(screen);
        assertTrue(app.waitUntil(() -> text(screen, R.id.tvCreditCardInfo).equals(CARD)
                && screen.findViewById(R.id.creditRegisteredLayout).isShown(), 5000));
        assertTrue(registeredOnServer().contains(CARD));
    }

    @Test
    public void cardFormChecksEachFieldInTurn() {
        RegisterCreditActivity form = app.launch(RegisterCreditActivity.class,
                new Intent().putExtra("from_type_register", -1));
        // Each row gives a field, the text put in it, and the error expected next. Each row
        // corrects one more field, so the error moves along the checks in order. For example, 13
        // digits gives input_right_card_code, while 16 digits passes and the error moves on to the
        // name.
        Object[][] steps = {
                {R.id.edtCardNo, "", R.string.input_card_number},
                {R.id.edtCardNo, "4111111111111", R.string.input_right_card_code},
                {R.id.edtCardNo, "4111111111111111", R.string.input_card_name},
                {R.id.edtCardName, " t ", R.string.input_right_card_name_min_2},
                {R.id.edtCardName, "ＴＡＲＯ", R.string.input_right_card_name_half_with},
                {R.id.edtCardName, "taro yamada", R.string.phone_number_not_empty},
                {R.id.edtPhoneNumber, "0312345678", R.string.choose_card_valid_month},
                {R.id.tvMonth, "04", R.string.input_year},
                {R.id.tvYear, "30", R.string.input_security_code},
                {R.id.edtSecurityCode, "12", R.string.input_right_security_code},
        };
        for (Object[] step : steps) {
            ((TextView) form.findViewById((int) step[0])).setText((String) step[1]);
            form.findViewById(R.id.registerBtn).performClick();
            assertEquals(form.getString((int) step[2]), text(form, R.id.tvErrorContent));
            assertTrue(form.findViewById(R.id.errorLayout).isShown());
        }
        TextView name = form.findViewById(R.id.edtCardName);
        // The name field displays in upper case through its transformation method; the typed text
        // stays lower case.
        assertEquals("TARO YAMADA", name.getTransformationMethod().getTransformation(name.getText(), name).toString());
    }

    @Test
    public void refusedTokenShowsTheErrorAndRegistersNothing() {
        app.launch(RegisterCreditActivity.class, new Intent().putExtra("from_type_register", -1));
        // The server refuses a token for this number. A common error dialog appears, the form
        // stays open, no web page loads, and the server holds nothing beginning 411111.
        RegisterCreditActivity form = fillCardForm("4111111111111112");
        form.findViewById(R.id.registerBtn).performClick();
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() != null && AppHarness.texts(AppHarness.latestDialog()
                .getWindow().getDecorView()).contains(form.getString(R.string.common_error_message)), 5000));
        assertFalse(form.isFinishing());
        assertEquals(null, shadowOf((WebView) form.findViewById(R.id.mWeb)).getLastLoadDataWithBaseURL());
        assertFalse(registeredOnServer().contains("411111"));
    }

    @Test
    public void payPayLinkOpensOutsideAndItsReturnShowsOnTheOpenScreen() {
        // Built with a controller so the test can stop and resume the screen around the trip
        // outside the app.
        ActivityController<PaymentManagementActivity> open =
                Robolectric.buildActivity(PaymentManagementActivity.class, new Intent()).setup();
        PaymentManagementActivity screen = open.get();
        assertTrue(app.waitUntil(() -> screen.findViewById(R.id.registerPayPayBtn).isShown(), 5000));
        screen.findViewById(R.id.registerPayPayBtn).performClick();
        assertTrue(app.waitUntil(() -> !app.outside.isEmpty(), 5000));
        Intent browser = app.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        open.pause().stop();

        String back = linkPayPay(browser.getDataString());
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The deep link must resolve to DeepLinkActivity through the package manager, which
        // finishes as soon as it is launched.
        assertEquals(DeepLinkActivity.class.getName(),
                AppHarness.app().getPackageManager().resolveActivity(deepLink, 0).activityInfo.name);
        assertTrue(app.launch(DeepLinkActivity.class, deepLink).isFinishing());
        open.restart().resume();
        app.settle(300);
        // After the resume, the current activity is still DeepLinkActivity, so the return opened
        // no new screen. The open screen shows the linked dialog and the masked number instead.
        assertTrue("the return started no screen", app.current() instanceof DeepLinkActivity);
        assertTrue(AppHarness.dialogWith("PayPayアカウントを連携しました。") != null);
        assertTrue(app.waitUntil(() -> text(screen, R.id.tvPayPayCardInfo).startsWith("***-****-"), 5000));
    }

    @Test
    public void payPayReturnWithNoScreenOpenShowsOnTheHomeScreen() {
        String back = linkPayPay(AppHarness.postJson("paypay/create-link", new PostPayPayCreateLink())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("linkQRCodeURL").getAsString());
        // A successful link returns the app's deep link followed by ?rtnCd=0.
        assertTrue(back.startsWith(new PostPayPayCreateLink().getDeepLink() + "?rtnCd=0"));
        // A screen is created and destroyed first, so none is open when the return arrives.
        Robolectric.buildActivity(PaymentManagementActivity.class, new Intent()).setup().pause().stop().destroy();
        AppHarness.grantPermissions();

        app.launch(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
        // With no payment screen open, the return goes to home; 15 s allows home to launch and
        // load before the dialog appears.
        assertTrue(app.waitUntil(() -> app.current() instanceof MainActivity
                && AppHarness.dialogWith("PayPayアカウントを連携しました。") != null, 15000));
    }
}
