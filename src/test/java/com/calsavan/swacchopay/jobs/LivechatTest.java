/*
 * Tests the live chat screen against the stub Backend. setUp signs in and keeps the user id. The
 * first test opens chat from the bottom menu and accepts the prompt, which creates the chat
 * profile. It then sends a message, checks the user's bubble and the push, and has support reply
 * so the screen's polling shows it. The second test sends an empty message; the third counts
 * Volley cache threads while the poll runs.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LivechatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.Backend;

/** J28: the Live chat tab creates the chat profile, sends a message and shows support's reply. */
@RunWith(RobolectricTestRunner.class)
public class LivechatTest {
    /**
     * Passed to supportReply so the reply lands in this user's chat, and set as
     * LivechatActivity.userid when the screen is opened directly.
     */
    String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Rahim", "01712345678");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chatTabSendsAndShowsReplies() {
        MainActivity main = TestUtil.start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomnavigation)).setSelectedItemId(R.id.livechat);
        LivechatActivity chat = (LivechatActivity) TestUtil.next(main);
        // Accepting the prompt hides the Dailog view and shows Datalayout once the profile exists.
        chat.findViewById(R.id.Yesherte).performClick();
        TestUtil.waitFor(() -> chat.findViewById(R.id.Datalayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.findViewById(R.id.Dailog).getVisibility());
        assertEquals("Rahim", Backend.rows("chatprofiles").get(0).get("name"));

        ((EditText) chat.findViewById(R.id.Edtext)).setText("My money is late");
        chat.findViewById(R.id.Sendsms).performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("My money is late", text(TestUtil.row(list, 0), R.id.smstexts));
        // The user's own message hides the support layout; a support row, below, hides the user's
        // layout instead.
        assertEquals(View.GONE, TestUtil.row(list, 0).findViewById(R.id.FrindLayout).getVisibility());
        TestUtil.waitFor(() -> Backend.pushes().size() == 1);
        // Sending a message pushes a notification with the token "admin".
        assertEquals("admin", Backend.pushes().get(0).get("token"));

        Backend.supportReply(id, "We are checking it");
        // One second lets the screen's poll fetch the reply from the backend.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("We are checking it", text(TestUtil.row(list, 1), R.id.frindsmstexts));
        assertEquals(View.GONE, TestUtil.row(list, 1).findViewById(R.id.Yourlayout).getVisibility());
    }

    @Test
    public void emptyMessageIsRefused() {
        // The static userid is set directly because this test opens the screen without going
        // through the menu.
        LivechatActivity.userid = id;
        LivechatActivity chat = TestUtil.start(LivechatActivity.class);
        chat.findViewById(R.id.Sendsms).performClick();
        assertEquals("Enter text", ((EditText) chat.findViewById(R.id.Edtext)).getError().toString());
        // The button stays enabled after the refusal, so the user can try again.
        assertTrue(chat.findViewById(R.id.Sendsms).isEnabled());
        assertEquals(0, Backend.rows("chat").size());
    }

    /** The poll asks every second on the app's one request queue; it starts no new queue threads. */
    @Test
    public void pollStartsNoQueueEachSecond() {
        LivechatActivity.userid = id;
        TestUtil.start(LivechatActivity.class);
        // The first second lets the queue start before the baseline count.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long queues = queueThreads();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(queues, queueThreads());
    }

    private static long queueThreads() {
        // Each started Volley RequestQueue runs a CacheDispatcher thread, so this counts the
        // queues started and still alive.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher).count();
    }
}
