/*
 * Robolectric tests that build the app's screens and check where each navigates or which URL its
 * WebView loads. Each helper builds and sets up an activity, runs the main looper so posted or
 * delayed work executes, and then reads either the next started activity or the content WebView's
 * last loaded URL. The shared "RalriRex" preferences link the tests, because the cookie string a
 * finished page saves decides the splash screen's next route.
 */
package com.ralrirex.app;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrirex.app.ui.login.LoginActivity;
import com.ralrirex.app.ui.main.MainActivity;
import com.ralrirex.app.ui.register.RegisterActivity;
import com.ralrirex.app.ui.splash.SplashActivity;
import com.ralrirex.app.ui.webview.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String SITE = "https://dating-site.example/account/";

    /**
     * Uses the same file name and mode that the WebView base activity writes, so tests can seed or
     * read the saved "Cookies" value.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RalriRex", Context.MODE_PRIVATE);
    }

    /**
     * Asserts that the activity finished as it navigated, then returns the started activity's
     * short class name, such as ".ui.main.MainActivity".
     */
    private static String opened(Activity activity) {
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static String splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts right after setup. The two-second idle then runs the delayed navigation.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return opened(splash);
    }

    private static String click(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        // Idling runs any work the click posted, so the started activity can be read.
        shadowOf(getMainLooper()).idle();
        return opened(main);
    }

    private static WebView open(Class<? extends Activity> screen, Intent intent) {
        // The cast holds only for screens whose content view is the WebView itself.
        return (WebView) shadowOf(Robolectric.buildActivity(screen, intent).setup().get()).getContentView();
    }

    private static WebView granted(Class<? extends Activity> screen, Intent intent) {
        // The permission is granted before setup, so screens that check it during creation go on
        // to load their page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        return open(screen, intent);
    }

    private static String url(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void splashRoutesBySavedSessionCookie() {
        // With no saved cookies, or with cookies lacking sessdata, the splash screen opens the
        // main screen. Only a value containing sessdata=abc routes to the web view. commit writes
        // synchronously, so the next splash read sees the value.
        assertEquals(".ui.main.MainActivity", splashOpens());
        preferences().edit().putString("Cookies", "lang=en").commit();
        assertEquals(".ui.main.MainActivity", splashOpens());
        preferences().edit().putString("Cookies", "lang=en; sessdata=abc").commit();
        assertEquals(".ui.webview.WebViewActivity", splashOpens());
    }

    @Test
    public void welcomeButtonsOpenLogInAndRegister() {
        assertEquals(".ui.login.LoginActivity", click(R.id.sign_in));
        assertEquals(".ui.register.RegisterActivity", click(R.id.sign_up));
    }

    @Test
    public void logInLoadsOnlyWithThePermission() {
        // Without the storage permission nothing is loaded, so the last loaded URL stays null.
        assertNull(url(open(LoginActivity.class, null)));
        WebView webView = granted(LoginActivity.class, null);
        assertTrue(shadowOf(webView).wasClearCacheCalled());
        assertEquals(SITE + "login", url(webView));
    }

    @Test
    public void registerAndHomeLoadTheirPages() {
        assertEquals(SITE + "register", url(granted(RegisterActivity.class, null)));
        assertEquals(SITE + "home/", url(granted(WebViewActivity.class, null)));
        // A link on the site opens as given, while a link to another host falls back to the home
        // page.
        String link = "https://dating-site.example/profile/7";
        assertEquals(link, url(granted(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)))));
        link = "http://other.example/";
        assertEquals(SITE + "home/", url(granted(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)))));
    }

    @Test
    public void loadingDialogShowsUntilThePageFinishes() {
        WebView webView = granted(LoginActivity.class, null);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client callbacks are invoked by hand to simulate the start and end of a page load.
        client.onPageStarted(webView, SITE + "login", null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(webView, SITE + "login");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void finishedPageSavesTheSessionForTheNextStart() {
        WebView webView = granted(LoginActivity.class, null);
        // The cookie is set on the account path and the finished URL lies under it. getCookie for
        // SITE + "home/" therefore returns it, and the saved string contains sessdata=abc.
        CookieManager.getInstance().setCookie(SITE, "sessdata=abc");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, SITE + "home/");
        assertTrue(preferences().getString("Cookies", "").contains("sessdata=abc"));
        assertEquals(".ui.webview.WebViewActivity", splashOpens());
    }
}
