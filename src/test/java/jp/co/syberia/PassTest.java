/*
 * Drives the pass flows end to end under Robolectric against the AppHarness server. It covers
 * buying a pass from the home banner through the cart, the pass screen's QR, clock, copy, enlarge
 * and delete actions, the rule that a pass stays valid through its last day, and registering a
 * pass by feeding QR bitmaps to the scanner's camera. Each test starts from a reset DataMemory, a
 * certified user, granted permissions and cleared taps. Each test ends by clearing the server's
 * billing hook and the camera frame, because both are held statically and would otherwise carry
 * into the next test. The helpers chain together: tapPassBanner opens home and clicks the first
 * banner, cartWithPayPay waits for the cart with rbPaypay checked, buy confirms the order, and
 * point gives the scanner a surface before setting the picture it reads.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.LocalDate;

import jp.co.syberia.custom.CustomTextViewPayment;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.model.request.PostSetSukipass;
import jp.co.syberia.ui.activity.CaptureActivity;
import jp.co.syberia.ui.activity.CartSukipassActivity;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.RegisterCreditActivity;
import jp.co.syberia.ui.activity.SukipassActivity;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.zxing.camera.CameraManager;
import localserver.Billing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pass: buying it, the pass screen, the expiry rule, and registering one with the QR scanner. */
@RunWith(RobolectricTestRunner.class)
public class PassTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own harness
     * and its own record of started intents.
     */
    private final AppHarness app = new AppHarness();

    /**
     * Runs before every test; the memory singleton is reset first so cached home or card data from
     * an earlier test cannot steer this one's screens.
     */
    @Before
    public void certify() {
        DataMemory.resetInstance();
        AppHarness.certify();
        AppHarness.grantPermissions();
        AppHarness.forgetTaps();
    }

    @After
    public void unpaid() {
        // With no hook installed, a charge is refused. The first test relies on that refusal, so a
        // hook left by aPaidPurchaseOpensTheNewPass would change its outcome.
        AppHarness.server().setBilling(null);
        CameraManager.setFrame(null);
    }

    /** Test setup: a pass card valid through the given day, registered to this user. */
    private static String holdPass(LocalDate until) {
        // Issues a card number valid through the given day, then registers it to the user; an
        // rtnCd other than 0 fails the test before it begins.
        String no = AppHarness.server().issuePass(until);
        assertEquals(0, AppHarness.postJson("setSukiPassInfo", new PostSetSukipass(no)).get("rtnCd").getAsInt());
        return no;
    }

    private static String heldPass() {
        // Returns the raw response body; tests check for the text "sukipassNo" in it to tell
        // whether the user still holds any pass.
        return AppHarness.post("getMyCardInfo", new PostAccessCode());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The home screen's pass banner (it goes first), tapped. */
    private void tapPassBanner() {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        LinearLayout banners = main.findViewById(R.id.headerLayout);
        // The banner row fills only after the home data arrives, so the click waits up to 10 s for
        // at least one child to exist.
        assertTrue(app.waitUntil(() -> banners.getChildCount() > 0, 10000));
        banners.getChildAt(0).performClick();
    }

    private CartSukipassActivity cartWithPayPay() {
        tapPassBanner();
        // The banner leads to the cart only when no valid pass is held. The rbPaypay option reads
        // as checked only once a method is linked, which is why callers link first.
        assertTrue(app.waitUntil(() -> app.current() instanceof CartSukipassActivity
                && ((CustomTextViewPayment) app.current().findViewById(R.id.rbPaypay)).isChecked(), 10000));
        return (CartSukipassActivity) app.current();
    }

    private static void buy(CartSukipassActivity cart) {
        cart.findViewById(R.id.orderBtn).performClick();
        // The order only goes through after txtRight is clicked in the dialog showing
        // content_purchase_suki.
        AppHarness.dialogWith(cart.getString(R.string.content_purchase_suki)).findViewById(R.id.txtRight).performClick();
    }

    /** The window gives the scanner its preview surface; the camera then sees the picture. */
    private static void point(CaptureActivity scanner, Bitmap picture) {
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        // A Robolectric SurfaceView never creates its surface, so each registered callback is
        // called by hand to let the scanner start its preview.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        // The frame is set after the surface exists; later steps swap pictures with setFrame
        // alone, because the preview is already running.
        CameraManager.setFrame(picture);
    }

    private static Bitmap qr(String text) {
        return AndroidUtil.encodeAsBitmapToDiglog(text, BarcodeFormat.QR_CODE, 300, 300);
    }

    /** The scanner as the drawer starts it. */
    private CaptureActivity scanner() {
        // Type 2 with the expiry flag false opens the scanner with no expiry dialog, unlike the
        // intent that home builds in the expiry test.
        return app.launch(CaptureActivity.class, new Intent().putExtra("type", 2)
                .putExtra("IS_SHOWING_DIALOG_SUKI_EXPIRED", false));
    }

    private boolean showsPass(String no) {
        // The pass screen shows the first six digits followed by four asterisks; for example,
        // 9100000000000011 appears as 910000****.
        return app.waitUntil(() -> app.current() instanceof SukipassActivity
                && text(app.current(), R.id.tvCardNo).equals(no.substring(0, 6) + "****"), 10000);
    }

    @Test
    public void buyingFromTheHomeBannerDeletesAnExpiredPassFirstAndTheUnpaidChargeIsRefused() {
        AppHarness.linkPayPay();
        holdPass(LocalDate.now().minusDays(1));
        CartSukipassActivity cart = cartWithPayPay();
        // The linked method's number is shown masked on the cart.
        assertTrue(text(cart, R.id.tvPayPayCardInfo).startsWith("***-****-"));
        buy(cart);
        assertTrue(app.waitUntil(() -> AppHarness.dialogTexts().stream().anyMatch(t -> t.contains("決済サービスに接続できない")), 10000));
        assertFalse(heldPass(), heldPass().contains("sukipassNo"));
        assertTrue(app.current() == cart && !cart.isFinishing());
    }

    @Test
    public void aPaidPurchaseOpensTheNewPass() {
        // The hook approves only charges whose paymentType is "4" and returns PAY-1 as the payment
        // id; any other type is refused.
        AppHarness.server().setBilling(charge -> new Billing.Result("4".equals(charge.paymentType()), "PAY-1", null));
        AppHarness.linkPayPay();
        buy(cartWithPayPay());
        assertTrue(app.waitUntil(() -> app.current() instanceof SukipassActivity, 10000));
        assertTrue(app.current().getIntent().getBooleanExtra("IS_UPDATE_SUKIPASS", false));
        // The number is read from the server, because it is issued during the purchase rather than
        // by holdPass.
        String no = AppHarness.postJson("getMyCardInfo", new PostAccessCode()).get("sukipassNo").getAsString();
        assertTrue(showsPass(no));
    }

    @Test
    public void thePassCartRegistersOrDeletesAPaymentMethodAndAsksForOneBeforeBuying() {
        // opened as the home screen opens it
        ActivityController<CartSukipassActivity> open = Robolectric.buildActivity(CartSukipassActivity.class, new Intent()
                .putExtra("key_buy_sukipass_start", "2024年01月01日").putExtra("key_buy_sukipass_end", "2099年12月31日")).setup();
        CartSukipassActivity cart = open.get();
        // Waits for the loading dialog to close, so the order tap lands on a ready screen.
        assertTrue(app.waitUntil(() -> AppHarness.latestDialog() == null, 10000));
        cart.findViewById(R.id.orderBtn).performClick();
        // Confirming the prompt does not order; it only reveals labelPaymentError under the
        // methods.
        AppHarness.dialogWith(cart.getString(R.string.order_need_payment)).findViewById(R.id.txtRight).performClick();
        assertTrue(cart.findViewById(R.id.labelPaymentError).isShown());

        cart.findViewById(R.id.rbCredit).performClick();
        Intent form = app.waitForStartedIntent(3000);
        assertEquals(RegisterCreditActivity.class.getName(), form.getComponent().getClassName());
        // Choosing the card starts the registration form with from_type_register 1.
        assertEquals(1, form.getIntExtra("from_type_register", 0));
        app.settle(300);
        cart.findViewById(R.id.rbPaypay).performClick();
        // Choosing rbPaypay with nothing linked sends a VIEW intent outside the app.
        assertTrue(app.waitUntil(() -> !app.outside.isEmpty(), 5000));
        assertEquals(Intent.ACTION_VIEW, app.outside.get(0).getAction());

        // linked in the browser, then back
        open.pause().stop();
        AppHarness.linkPayPay();
        open.restart().resume();
        assertTrue(app.waitUntil(() -> cart.findViewById(R.id.paypayRegisteredLayout).isShown(), 5000));
        assertFalse(cart.findViewById(R.id.labelPaymentError).isShown());
        cart.findViewById(R.id.deletePayPayBtn).performClick();
        AppHarness.dialogWith(cart.getString(R.string.is_delete_payment)).findViewById(R.id.txtRight).performClick();
        // After the delete is confirmed, the registered block hides, the error label returns and
        // the server drops paypayNo.
        assertTrue(app.waitUntil(() -> !cart.findViewById(R.id.paypayRegisteredLayout).isShown(), 5000));
        assertTrue(cart.findViewById(R.id.labelPaymentError).isShown());
        assertFalse(AppHarness.post("getPaymentInfo", new PostAccessCode()).contains("paypayNo"));
    }

    @Test
    public void thePassScreenShowsTheMaskedNumberItsQrAndTheClockAndCopiesAndDeletesIt() throws Exception {
        // Valid for 29 more days, so the banner leads straight to the pass screen instead of the
        // cart.
        String no = holdPass(LocalDate.now().plusDays(29));
        tapPassBanner();
        assertTrue(showsPass(no));
        SukipassActivity pass = (SukipassActivity) app.current();
        // The QR carries the full number, while the text view shows only the masked form.
        assertEquals(no, AppHarness.decode(pass.findViewById(R.id.imvCodeSukipass), new QRCodeReader()));
        // The clock must read two digits each for hours, minutes and seconds; the message argument
        // prints the actual text if it does not.
        assertTrue(text(pass, R.id.tv_timer_clock), text(pass, R.id.tv_timer_clock).matches("\\d\\d:\\d\\d:\\d\\d"));

        pass.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) pass.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the full, unmasked number.
        assertEquals(no, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy notice is dismissed so that later latestDialog lookups do not find it.
        AppHarness.dialogWith(pass.getString(R.string.copy_sukipass_code)).dismiss();

        // the enlarged QR at full brightness (write-settings allowed)
        pass.findViewById(R.id.llInfoSukipass).performClick();
        app.settle(200);
        // The enlarged QR is a DialogFragment found by its tag. While it is open, the timer clock
        // is hidden, and tapping its view closes it and brings the clock back.
        DialogFragment big = (DialogFragment) ((FragmentActivity) pass).getSupportFragmentManager().findFragmentByTag("qrSukipassDialog");
        assertNotNull(big);
        assertEquals(no, AppHarness.decode(big.getDialog().findViewById(R.id.imvQRSukipass), new QRCodeReader()));
        assertFalse(pass.findViewById(R.id.tv_timer_clock).isShown());
        big.requireView().performClick();
        app.settle(300);
        assertTrue(pass.findViewById(R.id.tv_timer_clock).isShown());

        pass.findViewById(R.id.btnHandover).performClick();
        // Handover shows an image dialog; latestDialog is null once imgClose has closed it.
        assertNotNull(AppHarness.latestDialog().findViewById(R.id.imgContent));
        AppHarness.latestDialog().findViewById(R.id.imgClose).performClick();
        assertNull(AppHarness.latestDialog());

        pass.findViewById(R.id.tv_detail_suki).performClick();
        Intent detail = app.waitForStartedIntent(3000);
        assertEquals(CommonWebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail link opens the in-app web screen with a fixed URL extra.
        assertEquals("https://news.example/special/sukipass_app/index.html", detail.getStringExtra("url"));

        pass.findViewById(R.id.deleteBtn).performClick();
        // Deletion runs only after txtRight in the is_delete_from_cart dialog. Afterwards the
        // screen shows txtAlertSukiDelete, hides the number, and the server no longer holds the
        // pass.
        AppHarness.dialogWith(pass.getString(R.string.is_delete_from_cart)).findViewById(R.id.txtRight).performClick();
        assertTrue(app.waitUntil(() -> pass.findViewById(R.id.txtAlertSukiDelete).isShown(), 5000));
        assertFalse(pass.findViewById(R.id.tvCardNo).isShown());
        assertFalse(heldPass().contains("sukipassNo"));
    }

    @Test
    public void aPassIsValidThroughItsLastDayAfterwardTheScannerOffersANewOne() {
        // This pass expires today, so it must still count as valid.
        holdPass(LocalDate.now());
        MainActivity main = app.launch(MainActivity.class, new Intent());
        // The tap waits for the home data to load so the screen's choice reads the registered
        // card. Earlier started intents are cleared so that only the tap's intent is seen.
        assertTrue(app.waitUntil(() -> DataMemory.getInstance().HOME_DATA != null, 10000));
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.txtBuySuki).performClick();
        assertEquals(SukipassActivity.class.getName(), app.waitForStartedIntent(5000).getComponent().getClassName());

        // Deletes the valid card through the number cached in DataMemory, then registers one that
        // ended yesterday.
        AppHarness.post("deleteSukipassCardInfo", new PostSetSukipass(DataMemory.getInstance().SUKIPASS_CARD_INFO.getSukipassNo()));
        holdPass(LocalDate.now().minusDays(1));
        main.findViewById(R.id.txtBuySuki).performClick();
        Intent scan = app.waitForStartedIntent(5000);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // With the expired pass, the same tap opens the scanner with the expiry flag true instead
        // of opening the pass screen.
        assertTrue(scan.getBooleanExtra("IS_SHOWING_DIALOG_SUKI_EXPIRED", false));

        CaptureActivity scanner = app.launch(CaptureActivity.class, scan);
        assertNotNull(AppHarness.dialogWith(scanner.getString(R.string.deadline_sukipass)));
        // The deadline dialog's txtBuySuki leads to the cart.
        AppHarness.latestDialog().findViewById(R.id.txtBuySuki).performClick();
        assertEquals(CartSukipassActivity.class.getName(), app.waitForStartedIntent(3000).getComponent().getClassName());
    }

    @Test
    public void aScannedPassIsRegisteredAndShownAndAnExpiredOneOffersAnother() {
        String expired = AppHarness.server().issuePass(LocalDate.now().minusDays(3));
        String fresh = "9100000000000011"; // a card of stubs/server/data/passes.json
        CaptureActivity scanner = scanner();
        // An expired pass is still registered when it is scanned, but the scanner answers with the
        // deadline dialog.
        point(scanner, qr(expired));
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(scanner.getString(R.string.deadline_sukipass)) != null, 8000));
        assertTrue(heldPass().contains(expired));

        // txtRegisterSuki resumes scanning; since the preview already runs, setting the next frame
        // is enough.
        AppHarness.latestDialog().findViewById(R.id.txtRegisterSuki).performClick();
        CameraManager.setFrame(qr(fresh));
        assertTrue(showsPass(fresh));
        assertTrue(app.current().getIntent().getBooleanExtra("IS_UPDATE_SUKIPASS", false));
        // The new pass opens with IS_UPDATE_SUKIPASS true, and the scanner finishes behind it.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void anUnreadablePictureIsPassedOverAndARefusedNumberLetsTheScannerGoOn() {
        String fresh = AppHarness.server().issuePass(LocalDate.now().plusDays(10));
        CaptureActivity scanner = scanner();
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // An all-white picture holds no QR, so after a second the scanner shows no dialog and
        // stays open.
        blank.eraseColor(0xFFFFFFFF);
        point(scanner, blank);
        app.settle(1000);
        assertNull(AppHarness.latestDialog());
        assertTrue(app.current() == scanner && !scanner.isFinishing());

        CameraManager.setFrame(qr("9000000000000000"));
        // A number the server will not register raises a refusal dialog, and scanning stops.
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith("このパスは登録できません。") != null, 8000));
        CameraManager.setFrame(qr(fresh));
        app.settle(500);
        // While that dialog is open, a valid frame is not acted on, and the pass stays
        // unregistered after 500 ms.
        assertFalse(heldPass().contains(fresh));
        // Only after txtOK does scanning resume and read the valid frame already set.
        AppHarness.latestDialog().findViewById(R.id.txtOK).performClick();
        assertTrue(showsPass(fresh));
    }
}
