/*
 * Starts AutoTitleWebViewActivity1 with a "url" extra and checks two things: its WebView loads
 * that url, and the title bar shows the page title the WebView reports.
 */
package com.by.yuquan.app.webview;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoTitleWebViewActivity1Test {

    @Test
    public void loadsTheUrlAndShowsThePageTitle() {
        // Robolectric's WebView only records loaded urls and fetches nothing, so this unreachable
        // local address is enough.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoTitleWebViewActivity1.class).putExtra("url", "http://127.0.0.1:1/shop1/");
        AutoTitleWebViewActivity1 activity = Robolectric.buildActivity(AutoTitleWebViewActivity1.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:1/shop1/", shadowOf(webView).getLastLoadedUrl());
        // Calls the chrome client the activity installed, the way a finished page would, to
        // deliver a title.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "花语女装店");
        assertEquals("花语女装店", ((TextView) activity.findViewById(R.id.titleBar_title)).getText().toString());
    }
}
