/*
 * Reads what the app running under TvHost shows and drives it for tests. Views are looked up
 * afresh in the top activity's window on every call. Every wait goes through host.runUntil with a
 * 30-second limit and fails with the current screen in its message. Clicks happen only once a view
 * is shown, measured and has a handler. openFromHome builds on these steps: it waits for the home
 * grid, presses DPAD_DOWN until the bucket row holding the item is laid out, finds the card
 * through the row adapter's list, clicks it, and waits for the destination to change.
 */
package com.bradara.uefatv.tv.ui;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.uefatv.commonui.adapter.BindingListAdapter;
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.common.Screens;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: what the running app shows (its screen in MainActivity's navigation, its views). */
public class AppScreen {

    protected final TvHost host;

    public AppScreen(TvHost host) {
        this.host = host;
    }

    /**
     * Fails the test if runUntil does not see the condition true within 30 000 ms; the message
     * names the condition and the screen shown at that moment.
     */
    public void await(String what, BooleanSupplier condition) {
        assertTrue("waiting for " + what + " on " + screen(), host.runUntil(condition, 30_000));
    }

    /** The destination shown in the top activity's navigation host. */
    public Fragment screen() {
        return Screens.current(host);
    }

    /**
     * Static so that Screens.current can share it. It returns null when the activity has no
     * nav_host_fragment; otherwise it returns the host's primary navigation fragment, which may
     * itself be null.
     */
    public static Fragment screen(FragmentActivity activity) {
        Fragment nav = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public View view(int id) {
        // Searches the whole decor view, so an id matches in any fragment of the top window; it
        // returns null if no view has the id.
        return host.top().getWindow().getDecorView().findViewById(id);
    }

    public boolean shown(int id) {
        View view = view(id);
        return view != null && view.isShown();
    }

    public String text(int id) {
        // Throws NullPointerException if no view has the id, or ClassCastException if that view is
        // not a TextView.
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until a view is shown, laid out and bound to its click handler, then clicks it. */
    public void click(int id) {
        // A width above 0 shows that layout has run, and hasOnClickListeners shows that binding
        // has set a handler. The resource entry name serves only the failure message.
        await(host.top().getResources().getResourceEntryName(id), () -> shown(id) && view(id).getWidth() > 0
                && view(id).hasOnClickListeners());
        view(id).performClick();
    }

    /** Waits for the card of an item in a bucket of the home page (DOWN through the buckets to reach it) and clicks it. */
    public void openFromHome(String bucket, int itemId) {
        // A one-element array, so the lambdas below can store the card they find; lambdas can only
        // capture effectively final locals.
        View[] card = new View[1];
        await("home", () -> homeGrid() != null && homeGrid().getChildCount() > 0);
        // Up to 15 DOWN presses, each moving focus down the vertical grid so that lower bucket
        // rows get laid out. The loop stops as soon as the card is found, and the 1000 ms wait's
        // result is ignored.
        for (int i = 0; i < 15 && (card[0] = homeCard(bucket, itemId)) == null; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            host.runUntil(() -> homeCard(bucket, itemId) != null, 1000);
        }
        // Fails after 30 s if the card never appeared within the presses.
        await(itemId + " in " + bucket + " on home", () -> (card[0] = homeCard(bucket, itemId)) != null);
        // Kept so the wait after the click can detect, by identity, that navigation moved to a
        // different fragment.
        Fragment home = screen();
        card[0].performClick();
        await("the card of " + itemId + " to open", () -> screen() != home);
    }

    /** The bucket grid of the home page shown and resumed, or null. */
    private ViewGroup homeGrid() {
        Fragment home = screen();
        // Null until the home fragment is resumed and has a view, so the waits never act on a
        // fragment that is being replaced.
        return home == null || !home.isResumed() || home.getView() == null ? null : home.getView().findViewById(R.id.home_grid);
    }

    @SuppressWarnings("unchecked")
    private View homeCard(String bucket, int itemId) {
        ViewGroup grid = homeGrid();
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            TextView title = row.findViewById(R.id.bucket_title);
            // Rows are matched by their title text; the first row whose title matches and which
            // holds the item decides the result.
            if (title != null && bucket.contentEquals(title.getText())) {
                RecyclerView items = row.findViewById(R.id.bucket_items);
                // Searching the adapter's data rather than the visible children gives the item's
                // adapter position. The holder for that position is null while it is not laid out,
                // and then null is returned so that callers keep waiting.
                List<CollectionItemViewModel> cards = ((BindingListAdapter<CollectionItemViewModel>) items.getAdapter()).getList();
                for (int position = 0; position < cards.size(); position++) {
                    CollectionItem data = cards.get(position).getData();
                    // getId is an Integer: the null check prevents an unboxing
                    // NullPointerException, and == then compares unboxed ints.
                    if (data != null && data.getId() != null && data.getId() == itemId) {
                        RecyclerView.ViewHolder holder = items.findViewHolderForAdapterPosition(position);
                        return holder == null || !holder.itemView.hasOnClickListeners() ? null : holder.itemView;
                    }
                }
            }
        }
        return null;
    }
}
