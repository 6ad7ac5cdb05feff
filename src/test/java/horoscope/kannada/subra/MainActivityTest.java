/*
 * Drives MainActivity under Robolectric through real clicks, menu items and Back presses. After
 * each action the main looper is idled, so queued fragment transactions and posted callbacks run
 * before the assertions. Every test starts on the sign grid.
 */
package horoscope.kannada.subra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import horoscope.api.HoroscopeApiServer;
import horoscope.kannada.subra.fragment.AstrologyFragment;
import horoscope.kannada.subra.fragment.HoroscopeDailyDetailFragment;
import horoscope.kannada.subra.fragment.HoroscopeSelectionFragment;
import horoscope.kannada.subra.fragment.HoroscopeTypeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Fragment commits and the networking results posted to the main thread run only when the
     * looper is idled.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast is unchecked, so a wrong type surfaces as a ClassCastException in the caller.
     */
    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    /**
     * clickMenuItem routes the id to onOptionsItemSelected, as a real tap would.
     */
    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_time_container);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    @Test
    public void signGridShowsTheTwelveSigns() {
        String[] signs = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
                "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        int[] cards = {R.id.selection1, R.id.selection2, R.id.selection3, R.id.selection4,
                R.id.selection5, R.id.selection6, R.id.selection7, R.id.selection8,
                R.id.selection9, R.id.selection10, R.id.selection11, R.id.selection12};
        for (int i = 0; i < signs.length; i++) {
            TextView name = (TextView) ((android.view.ViewGroup) find(cards[i])).getChildAt(0);
            assertEquals(signs[i], name.getText().toString());
        }
    }

    @Test
    public void aboutUsRowsSendTheirIntents() {
        menu(R.id.menu_astrology);
        assertTrue(shown() instanceof AstrologyFragment);
        // Opening astrology first shows that the about-us menu item replaces whatever screen is
        // showing.
        menu(R.id.menu_about_us);
        int[] rows = {R.id.moreAppsWrapper, R.id.rateUsWrapper, R.id.contact_us, R.id.disclaimer};
        String[] pages = {"https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://play.google.com/store/apps/details?id=horoscope.kannada.subra",
                "mailto:support@mail.example?subject=Hosroscope 2021 app related&body=Write your queries here",
                "https://textsaver.flap.tv/lists/3uwo"};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            // getNextStartedActivity consumes started intents in order, so each check reads the
            // intent from the click just made.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
        click(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share wraps its ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=horoscope.kannada.subra"));
    }

    /** Idles the main looper until the description shows, or for at most the given time. */
    private TextView awaitDescription(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Polls every 20 ms and idles each time so posted network callbacks can run; with 10000 ms
        // that is roughly 500 rounds at most. The view is returned whether or not it became
        // visible, so callers still assert on it.
        while (find(R.id.description).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        return find(R.id.description);
    }

    @Test
    public void periodHoroscopesComeFromTheService() throws Exception {
        // Port 0 lets the server pick a free port, which is then read back for the system
        // property.
        HttpServer server = HoroscopeApiServer.start(0);
        System.setProperty("horoscope.api", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            LocalDate today = LocalDate.now();
            // The same id means Aries on the grid and then the daily card on the period screen.
            click(R.id.selection1);
            click(R.id.selection1);
            assertTrue(awaitDescription(10000).getText().toString()
                    .startsWith("Daily Horoscope of " + today + " :\n\n\nAries: the day of " + today));
            assertEquals(View.INVISIBLE, find(R.id.progressBar).getVisibility());
            // Two Backs return to the grid, and the next two clicks choose Taurus and then weekly.
            back();
            back();
            click(R.id.selection2);
            click(R.id.selection2);
            // with(MONDAY) moves to this week's Monday, or stays there if today is Monday,
            // matching how the server labels the week. The horoscope text is expected with the
            // hyphens removed from its dates.
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            String week = monday + " to " + monday.plusDays(6);
            assertTrue(awaitDescription(10000).getText().toString().startsWith("Weekly Horoscope ("
                    + week + " :\n\n\nTaurus: the week of " + week.replace("-", "")));
            // One Back returns to Taurus's period cards, and selection3 opens monthly.
            back();
            click(R.id.selection3);
            assertTrue(awaitDescription(10000).getText().toString().contains(" Monthly Horoscope :\n\n\nTaurus: the month of "));
            // Arguments restored from saved state are equal strings, not the same objects.
            Bundle restored = new Bundle();
            restored.putString("zodiac_symbol", new String("Taurus"));
            restored.putString("zodiac_type", new String("weekly"));
            Fragment page = new HoroscopeDailyDetailFragment();
            page.setArguments(restored);
            // commitNow runs the transaction at once, so the title is already set when it is
            // asserted.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_time_container, page).commitNow();
            assertEquals("Taurus weekly horoscope 2021", text(R.id.detail_title));
            assertTrue(awaitDescription(10000).getText().toString().startsWith("Weekly Horoscope (" + week));
        } finally {
            // The server is stopped even if an assertion fails.
            server.stop(0);
        }
        back();
        click(R.id.selection1);
        awaitDescription(2000);
        // With the server stopped the request fails, so after waiting out 2000 ms the description
        // is still GONE and the progress bar still VISIBLE.
        assertEquals(View.GONE, find(R.id.description).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.progressBar).getVisibility());
    }

    @Test
    public void yearlyTopicShowsItsText() {
        click(R.id.selection1);
        click(R.id.selection4);
        click(R.id.selection2);
        assertEquals("Aries finance yearly horoscope 2021", text(R.id.detail_title));
        assertEquals(activity.getResources().getStringArray(R.array.yearly_finance)[0], text(R.id.description));
        // Up pops one entry, back to the topic cards.
        activity.onSupportNavigateUp();
        idle();
        assertTrue(shown() instanceof HoroscopeSelectionFragment);
        // The menu clears the stack. Pisces, yearly and then topic six (career) should show
        // yearly_career[11].
        menu(R.id.menu_horoscope);
        click(R.id.selection12);
        click(R.id.selection4);
        click(R.id.selection6);
        assertEquals("Pisces career yearly horoscope 2021", text(R.id.detail_title));
        assertEquals(activity.getResources().getStringArray(R.array.yearly_career)[11], text(R.id.description));
    }

    @Test
    public void astrologyTopicsListTheSignsAndVastuTips() {
        menu(R.id.menu_astrology);
        click(R.id.selection5);
        RecyclerView list = find(R.id.listView);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(12, adapter.getItemCount());
        // Rows are bound by hand, with one holder reused for positions 0 and 11, to read each
        // row's text and the resource id its drawable was created from.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("Aries: Red coral", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.aries, shadowOf(((ImageView) row.itemView.findViewById(R.id.img_item)).getDrawable()).getCreatedFromResId());
        adapter.bindViewHolder(row, 11);
        assertEquals("Pisces: Yellow sapphire", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // Back from the list returns to the astrology topics, where selection4 opens the vastu
        // tips.
        back();
        assertTrue(shown() instanceof AstrologyFragment);
        click(R.id.selection4);
        assertTrue(text(R.id.vastu_tips).startsWith("Vastu tips"));
    }
}
