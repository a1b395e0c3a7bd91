/*
 * Runs the library's BlankBaseActivity machinery through HomeActivity and MainActivity under
 * Robolectric. The first test starts a basic game, clicks the drawer row whose item id is 12, and
 * follows the sequence the drawer drives. The loading fragment appears at once, the stored
 * selection changes only after a delay, and the content is rebuilt as a tab fragment whose list
 * rows render the cells of their BlankElementContainer. The second test uses tablet screen
 * qualifiers and checks the drawer's lock mode and the content's position beside it. The helpers
 * read back the text the screen actually shows, so it can be compared with the adapter's data.
 */
package com.welrimex.library.activities;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.fragments.FragmentLeague;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.activities.fragments.BlankFragmentEmpty;
import com.welrimex.library.activities.fragments.BlankFragmentLoading;
import com.welrimex.library.activities.fragments.BlankFragmentTab;
import com.welrimex.library.commons.BlankPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BlankBaseActivity and the library's fragments, drawer and list adapters, through the app's
 * activities.
 */
@RunWith(RobolectricTestRunner.class)
public class BlankBaseActivityTest {

    /**
     * The fragment currently placed in the main content container, which is the one the drawer
     * replaces.
     */
    private static Fragment content(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.blank_activity_main);
    }

    /** The texts of the visible TextViews under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views that are hidden or gone, and everything under them, are skipped, so only what a
        // user would see is compared.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Each element's title, when it has one, above its value. */
    private static void addCell(List<String> cells, BlankElement element) {
        if (element.title != null && !element.title.isEmpty()) {
            cells.add(element.title);
        }
        // A null value is shown as empty text, so it becomes an empty string here to match.
        cells.add(element.value == null ? "" : String.valueOf(element.value));
    }

    /**
     * The news start alone; a drawer click shows the loading screen, then after the drawer's delay
     * stores the item and rebuilds the screens, here three standings as tabs whose rows show their
     * cells. A selection without screens shows the empty fragment.
     */
    @Test
    public void drawerClickRebuildsFragmentsAsTabs() {
        HomeActivity home = TestGame.newBasicGame();
        assertTrue(content(home) instanceof FragmentNews);

        ListView drawer = home.findViewById(R.id.blank_activity_drawer).findViewById(R.id.blankFragmentListView);
        // The first drawer row is disabled; the loop then walks past every row that is not a
        // BlankDrawerItem or that has an id other than 12.
        assertFalse(drawer.getAdapter().isEnabled(0));
        int position = 0;
        while (!(drawer.getItemAtPosition(position) instanceof BlankDrawerItem)
                || !Integer.valueOf(12).equals(((BlankDrawerItem) drawer.getItemAtPosition(position)).id)) {
            position++;
        }
        // The row view is built from the adapter and passed to performItemClick, which calls the
        // list's click listener as a tap would.
        View row = drawer.getAdapter().getView(position, null, drawer);
        drawer.performItemClick(row, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(home) instanceof BlankFragmentLoading);
        // Right after the click, the stored selection still reads 14 and not the clicked 12; the
        // new item is stored only when the delayed step runs.
        assertEquals(14, BlankPreferences.getInt(home, BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, 0));

        // Advancing the main looper clock by 330 ms runs the delayed step, after which 12 is
        // stored and the tab fragment has replaced the loading one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(330));
        assertEquals(12, BlankPreferences.getInt(home, BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, 0));
        BlankFragmentTab tab = (BlankFragmentTab) content(home);
        ViewPager pager = tab.getView().findViewById(R.id.blankFragmentTabViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(home.getString(R.string.conference_total), pager.getAdapter().getPageTitle(0));
        assertTrue(texts(pager).contains(home.getString(R.string.conference_total)));

        // The first child fragment belongs to the first page, whose title was just checked to be
        // the conference total.
        FragmentLeague league = (FragmentLeague) tab.getChildFragmentManager().getFragments().get(0);
        ListView standings = league.getView().findViewById(R.id.blankFragmentListView);
        // Item 1 of the standings is a row container; its cells are compared with the text that
        // the adapter's view for the same position shows.
        BlankElementContainer container = (BlankElementContainer) standings.getItemAtPosition(1);
        // The team icon comes first, as an image; then each cell's title and value.
        assertTrue(container.getIsImage());
        List<String> cells = new ArrayList<>();
        for (BlankElement element : container.list) {
            addCell(cells, element);
        }
        assertEquals(cells, texts(standings.getAdapter().getView(1, null, standings)));

        // This id has no screens behind it; loadActivityFragments reads the stored selection and,
        // finding nothing to show, places the empty fragment.
        BlankPreferences.setInt(home, BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, 9999);
        home.loadActivityFragments();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(home) instanceof BlankFragmentEmpty);
    }

    /** On a tablet the supplied drawer stays open beside the content instead of over it. */
    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp")
    public void tabletKeepsDrawerOpenBesideContent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawerLayout = main.getDrawerLayout();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        View content = main.findViewById(R.id.blank_activity_main);
        // The content's left edge equals the drawer width, so the two sit side by side; the next
        // check confirms that the content fills the rest of its parent's width.
        assertEquals(main.findViewById(R.id.blank_activity_drawer).getWidth(), content.getLeft());
        assertEquals(((ViewGroup) content.getParent()).getWidth() - content.getLeft(), content.getWidth());
    }
}
