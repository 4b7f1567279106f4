/*
 * Robolectric tests that drive CommonWebActivity by launching it with a "url" extra and then
 * handing links straight to the WebViewClient the activity installed on its WebView, as the page
 * would when a link is followed. Each check looks at where the link went: back to the WebView (a
 * false return), into a PDF viewer page loaded as data, or out to another activity, seen as the
 * next intent started on the shadow. tap can only work after open, since the client it fetches is
 * the one the launched activity set.
 */
package jp.co.syberia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;

import jp.co.syberia.ui.activity.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page: what it loads, and where it hands mail, phone, PDF and outside links. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {
    /**
     * JUnit makes a fresh test instance for each test method, so every test gets its own harness.
     */
    private final AppHarness app = new AppHarness();

    /**
     * The page address goes in the "url" extra, the only input these tests give the activity.
     */
    private CommonWebActivity open(String url) {
        return app.launch(CommonWebActivity.class, new Intent().putExtra("url", url));
    }

    /**
     * Calls the client directly instead of loading a real page, so the return value is the
     * override decision itself: false leaves the load to the WebView, true means the activity
     * dealt with the link.
     */
    private static boolean tap(CommonWebActivity web, String url) {
        WebView view = web.findViewById(R.id.mWeb);
        WebViewClient client = shadowOf(view).getWebViewClient();
        return client.shouldOverrideUrlLoading(view, new Link(url));
    }

    @Test
    public void loadsTheGivenPageAndPdfsThroughTheViewer() {
        CommonWebActivity web = open("https://www.restaurant.example/sp/news/");
        ShadowWebView shadow = shadowOf((WebView) web.findViewById(R.id.mWeb));
        assertEquals("https://www.restaurant.example/sp/news/", shadow.getLastLoadedUrl());

        // an ordinary link stays in the page
        assertFalse(tap(web, "https://www.restaurant.example/sp/menu/"));
        // A link ending in .pdf is taken over and the whole address is percent-encoded into a
        // viewer URL, for example ":" becomes %3A and "/" becomes %2F, which is then loaded as
        // data into the same WebView.
        assertTrue(tap(web, "https://www.restaurant.example/guide.pdf"));
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("gview?embedded=true&url=https%3A%2F%2Fwww.restaurant.example%2Fguide.pdf"));

        // The close control must be laid out with a real height, not merely present, before its
        // click is expected to finish the activity.
        View close = web.findViewById(R.id.tvFinish);
        assertTrue(close.getHeight() > 0);
        close.performClick();
        assertTrue(web.isFinishing());

        // The extension check ignores case, and it also applies to the start address: an
        // upper-case .PDF given at launch goes through the viewer on the first load, with no tap.
        CommonWebActivity pdf = open("https://www.restaurant.example/terms.PDF");
        assertTrue(shadowOf((WebView) pdf.findViewById(R.id.mWeb)).getLastLoadDataWithBaseURL().data
                .contains("url=https%3A%2F%2Fwww.restaurant.example%2Fterms.PDF"));
    }

    @Test
    public void mailLinksOpenTheMailerWithTheirFields() {
        // Registers an activity for an empty mailto SENDTO intent so the package manager has a
        // mail app to resolve to.
        Intent mailer = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        shadowOf(AppHarness.app().getPackageManager()).addResolveInfoForIntent(mailer, new android.content.pm.ResolveInfo() {
            {
                activityInfo = new android.content.pm.ActivityInfo();
                activityInfo.packageName = "mail.app";
                activityInfo.name = "mail.app.Compose";
            }
        });
        CommonWebActivity web = open("https://www.restaurant.example/sp/news/");
        // The cc list is split on ';' into separate entries, and subject and body are
        // percent-decoded before they become intent extras.
        assertTrue(tap(web, "mailto:shop@restaurant.example?cc=a@x.example;b@x.example&subject=%E5%95%8F%E3%81%84&body=hello%20there"));
        Intent sent = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertArrayEquals(new String[]{"shop@restaurant.example"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"a@x.example", "b@x.example"}, sent.getStringArrayExtra(Intent.EXTRA_CC));
        assertEquals("問い", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("hello there", sent.getStringExtra(Intent.EXTRA_TEXT));

        // a blind copy stays out of the copy field, and a link with no address is passed over
        assertTrue(tap(web, "mailto:shop@restaurant.example?bcc=c@x.example"));
        sent = shadowOf(web).getNextStartedActivity();
        assertArrayEquals(new String[]{"c@x.example"}, sent.getStringArrayExtra(Intent.EXTRA_BCC));
        assertNull(sent.getStringArrayExtra(Intent.EXTRA_CC));
        // A mailto link with no address still counts as handled (true) but starts nothing.
        assertTrue(tap(web, "mailto:"));
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void phoneLinksAskForThePermissionThenCall() {
        CommonWebActivity web = open("https://www.restaurant.example/sp/news/");
        assertTrue(tap(web, "tel:0120000000"));
        ShadowActivity shadow = shadowOf(web);
        // no call yet: only the permission request
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(CommonWebActivity.MY_PERMISSION_REQUEST_PHONE_CALL, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);

        // The grant is set on the application before the result is delivered, so a check of the
        // held permission agrees with the GRANTED result passed next.
        shadowOf(AppHarness.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the tapped tel: URI unchanged.
        assertEquals("tel:0120000000", call.getDataString());
    }

    @Test
    public void outsideLinksGoToTheBrowserAndAnOutsideStartLeaves() {
        CommonWebActivity web = open("https://www.restaurant.example/sp/news/");
        // A non-web scheme in a tapped link is handled, sent to ACTION_VIEW with the same URI, and
        // the activity stays open.
        assertTrue(tap(web, "market://details?id=other.app"));
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("market://details?id=other.app", browser.getDataString());
        assertFalse(web.isFinishing());

        // When the start address itself has a non-web scheme, the activity hands it off at launch
        // and finishes, unlike a tapped link.
        CommonWebActivity outside = open("line://ti/p/shop");
        assertEquals("line://ti/p/shop", shadowOf(outside).getNextStartedActivity().getDataString());
        assertTrue(outside.isFinishing());
    }

    /** A link the page asks to open. */
    private static final class Link implements WebResourceRequest {
        private final Uri uri;

        Link(String url) {
            uri = Uri.parse(url);
        }

        @Override public Uri getUrl() { return uri; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }
}
