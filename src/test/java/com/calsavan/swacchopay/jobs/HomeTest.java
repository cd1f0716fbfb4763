/*
 * Tests Home in MainActivity: user details, balances, service cards, strips and the refresh loop,
 * all against the stub Backend. tick wraps TestUtil.waitFor and advances the main looper by one
 * second on each poll, so the refresh loop keeps running while a condition is awaited. view and
 * items read from the main field, which each test must set first. items finds the strip fragment
 * of a given class among the children of the fragment in frameLayout and counts its list items,
 * returning 0 until the strip and its adapter exist.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.ContactbkashActivity;
import com.calsavan.swacchopay.fragment.HomenewsFragment;
import com.calsavan.swacchopay.fragment.HomeofferFragment;
import com.calsavan.swacchopay.helper.NoticeCountupdate;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** J6: Home shows the user's details and balances from the backend, the cards and the strips. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String PHONE = "01712345678";
    MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    /** Home's refresh loop runs once a second: advance the clock while waiting. */
    static void tick(BooleanSupplier c) {
        TestUtil.waitFor(() -> {
            // Runs main-looper tasks due within the next second, so each poll lets the refresh
            // loop take one pass.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return c.getAsBoolean();
        });
    }

    View view(int id) {
        return main.findViewById(id);
    }

    int items(Class<?> strip) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.frameLayout)
                .getChildFragmentManager().getFragments()) {
            if (strip.isInstance(f)) {
                RecyclerView r = f.getView().findViewById(R.id.recyclerView);
                // A strip whose data has not arrived has no adapter yet and counts as 0, so tick
                // keeps waiting.
                return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    @Test
    public void homeShowsDetailsBalancesCardsAndStrips() {
        TestUtil.signIn("Rahim", PHONE);
        // Main 1250, drive 300 and bank 75, read back below from Tvbalance, Tvdrive and Tvbank.
        Backend.setBalance(PHONE, 1250, 300, 75);
        main = TestUtil.start(MainActivity.class);
        TextView balance = (TextView) view(R.id.Tvbalance);
        // Waits for everything at once because name, offers, news, notice dot and recycler each
        // load separately; the offer count must match the backend's offers rows.
        tick(() -> "Rahim".equals(((TextView) view(R.id.Tvname)).getText().toString())
                && items(HomeofferFragment.class) == Backend.rows("offers").size()
                && items(HomenewsFragment.class) == 1 && view(R.id.Notipoint).getVisibility() == View.VISIBLE
                && ((RecyclerView) view(R.id.recycler)).getAdapter() != null);
        // The label line joins the phone number and the level, e.g. "01712345678, Silver".
        assertEquals(PHONE + ", Silver", ((TextView) view(R.id.Tvlable)).getText().toString());
        assertEquals(2, ((RecyclerView) view(R.id.recycler)).getAdapter().getItemCount());
        // a new account: no birthday/gender yet and no SMS
        assertEquals(View.VISIBLE, view(R.id.CardVeryfy).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.TallysmsLayout).getVisibility());

        // The toggle is clicked only after UserInfo holds the new main balance.
        tick(() -> "1250".equals(UserInfo.main));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the loop's next pass takes the new balances
        // The first click shows the balances and the second one hides them again.
        view(R.id.visibility).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the count-up animation
        assertEquals("1250", balance.getText().toString());
        assertEquals(View.VISIBLE, balance.getVisibility());
        assertEquals("300", ((TextView) view(R.id.Tvdrive)).getText().toString());
        assertEquals("75", ((TextView) view(R.id.Tvbank)).getText().toString());
        view(R.id.visibility).performClick();
        // When hidden, the main balance is INVISIBLE and keeps its space, while the drive balance
        // is GONE.
        assertEquals(View.INVISIBLE, balance.getVisibility());
        assertEquals(View.GONE, view(R.id.Tvdrive).getVisibility());
    }

    @Test
    public void servicesSwitchedOffByTheLabelAreRefused() {
        TestUtil.signIn("Rahim", PHONE);
        main = TestUtil.start(MainActivity.class);
        tick(() -> "off".equals(Lableinfo.upay)); // Silver: upay and pubali are "off"
        shadowOf(main).clearNextStartedActivities(); // the permission request
        view(R.id.Upayclick).performClick();
        view(R.id.Pubali).performClick();
        // Neither refused click started an activity; each showed one toast, two in all.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.Theserviceisdown),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

        // Send money is not switched off for Silver: it opens ContactbkashActivity and sets the
        // static Type_2.
        view(R.id.Sendmoneyclick).performClick();
        assertEquals(ContactbkashActivity.class, TestUtil.next(main).getClass());
        assertEquals("Send Money", ContactbkashActivity.Type_2);
    }

    @Test
    public void refreshLoopKeepsCardsAndDotCurrent() {
        TestUtil.signIn("Rahim", PHONE);
        main = TestUtil.start(MainActivity.class);
        tick(() -> view(R.id.Notipoint).getVisibility() == View.VISIBLE);
        // SMS card: shown at 5 or fewer, hidden above
        Backend.set(PHONE, "sms", "5");
        // Three seconds gives the loop enough passes to read the new SMS count.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view(R.id.TallysmsLayout).getVisibility());
        // 6 is above the threshold of 5, so the card should hide on a later pass.
        Backend.set(PHONE, "sms", "6");
        // profile completed: the verify card goes
        Backend.set(PHONE, "birthday", "01/01/1990");
        Backend.set(PHONE, "gender", "Male");
        // every notice read: the dot goes
        for (Map<String, String> n : Backend.rows("notices")) {
            // Each notice is marked read through the app's own helper, as opening it would do.
            new NoticeCountupdate().UpdateNotice(main, n.get("id"));
        }
        tick(() -> view(R.id.TallysmsLayout).getVisibility() == View.GONE
                && view(R.id.CardVeryfy).getVisibility() == View.GONE
                && view(R.id.Notipoint).getVisibility() == View.GONE);
    }

    /** Turning the phone rebuilds Home with its offer and news strips once each. */
    @Test
    public void recreatedHomeKeepsOneStripEach() {
        TestUtil.signIn("Rahim", PHONE);
        // setup() runs the create, start and resume steps; recreate() then destroys and rebuilds
        // the activity as a rotation would.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.recreate().get();
        // Runs pending fragment transactions before the containers are counted; a duplicate strip
        // would make a count of 2.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((android.view.ViewGroup) view(R.id.frameLayoutoffer)).getChildCount());
        assertEquals(1, ((android.view.ViewGroup) view(R.id.frameLayoutnews)).getChildCount());
    }
}
