/*
 * Walks the point card screen from home in one test. The unregistered note's first link opens an
 * outside page, and registration signs in through RegisterDocomoActivity. The card then shows
 * masked, and deletion restores the unregistered state both on screen and on the server.
 */
package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.request.PostAccessCode;
import jp.co.syberia.ui.activity.MainActivity;
import jp.co.syberia.ui.activity.PointManagementActivity;
import jp.co.syberia.ui.activity.RegisterDocomoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The point card screen: d POINT sign-in and registration, the card shown, its deletion, the card's own page. */
@RunWith(RobolectricTestRunner.class)
public class PointCardTest {

    @Test
    public void pointCardRegisteredThroughSignInShownAndDeleted() {
        AppHarness app = new AppHarness();
        DataMemory.resetInstance();
        AppHarness.certify();
        app.launch(MainActivity.class, new Intent()).findViewById(R.id.txtChangePointCard).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof PointManagementActivity && AppHarness.latestDialog() == null, 5000));
        PointManagementActivity screen = (PointManagementActivity) app.current();

        TextView note = screen.findViewById(R.id.txtContentNotRegistered);
        ClickableSpan[] spans = ((Spanned) note.getText()).getSpans(0, note.length(), ClickableSpan.class);
        // A click on the TextView would not reach a span, so the first span's onClick is called
        // directly.
        spans[0].onClick(note);
        app.settle(100);
        assertTrue(app.outside.get(0).getDataString().startsWith("https://dpoint.jp/"));

        screen.findViewById(R.id.registerDocomoBtn).performClick();
        assertTrue(app.waitUntil(() -> app.current() instanceof RegisterDocomoActivity, 3000));
        assertTrue(app.signInDPoint());

        app.returnTo(screen);
        TextView card = screen.findViewById(R.id.tvDocomoCardInfo);
        // The mask is 3, five more digits, six asterisks and four digits, 16 characters in all;
        // substring(12) keeps those last four digits.
        assertTrue(app.waitUntil(() -> card.isShown() && card.getText().toString().matches("3\\d{5}\\*{6}\\d{4}"), 5000));
        assertFalse(screen.findViewById(R.id.registerDocomoBtn).isShown());
        String number = card.getText().toString().substring(12);
        // The server's card info must contain the same last four digits.
        assertTrue(AppHarness.post("getPointCardInfo", new PostAccessCode()).contains(number));

        screen.findViewById(R.id.deleteDocomoBtn).performClick();
        AppHarness.dialogWith(screen.getString(R.string.is_delete_point)).findViewById(R.id.txtRight).performClick();
        assertTrue(app.waitUntil(() -> AppHarness.dialogWith(screen.getString(R.string.delete_success)) != null, 5000));
        assertTrue(screen.findViewById(R.id.tvDocomoUnRegister).isShown());
        assertTrue(screen.findViewById(R.id.registerDocomoBtn).isShown());
        // After deletion, the server's list of registered cards is empty.
        assertEquals(0, AppHarness.postJson("getPointCardInfo", new PostAccessCode())
                .getAsJsonArray("listPointCardRegistered").size());
    }
}
