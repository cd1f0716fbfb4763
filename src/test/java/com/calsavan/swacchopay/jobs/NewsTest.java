/*
 * Robolectric tests of a Home news card. openNews signs in and finds the news list inside the Home
 * fragment's child fragment. It taps the first card and returns the NewsActivity that starts. One
 * test checks that the WebView loads that row's link. The other simulates a main-frame load error,
 * then presses retry.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.NewsActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J26: a Home news card opens its link in NewsActivity's WebView. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    NewsActivity openNews() {
        TestUtil.signIn("Rahim", "01712345678");
        MainActivity main = TestUtil.start(MainActivity.class);
        // The news strip is a child of the fragment in frameLayout, so it is found through that
        // fragment's child manager, not the activity's.
        Fragment strip = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout)
                .getChildFragmentManager().findFragmentById(R.id.frameLayoutnews);
        RecyclerView list = strip.getView().findViewById(R.id.recyclerView);
        // Cards arrive from the stub backend asynchronously, and at least one must be present
        // before the click.
        TestUtil.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.Clicknew).performClick();
        return (NewsActivity) TestUtil.next(main);
    }

    @Test
    public void newsCardOpensItsLink() {
        NewsActivity news = openNews();
        WebView web = news.findViewById(R.id.web_view);
        // The first card must carry the first "news" row from the backend, so that row's link is
        // the expected URL.
        assertEquals(Backend.rows("news").get(0).get("link"), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void failedPageShowsNoInternetPanelAndRetryReloads() {
        NewsActivity news = openNews();
        WebView web = news.findViewById(R.id.web_view);
        // A hand-built request for NewsActivity.URLlink that reports itself as the main frame; its
        // headers are not needed, so they return null.
        WebResourceRequest main = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(NewsActivity.URLlink); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, main, null);
        assertEquals(View.VISIBLE, news.findViewById(R.id.NoInternet).getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Retry hides the no-internet panel and shows the WebView again.
        news.findViewById(R.id.button).performClick();
        assertEquals(View.GONE, news.findViewById(R.id.NoInternet).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
