/*
 * Launches the menu screen under Robolectric and, when the tap property names a button label,
 * clicks it, opens the screen that the click asked for and waits until a list there has an
 * adapter. It then prints the screen's class name and walks its views. Visible texts print one per
 * line, while each list row is bound on the spot and collect joins its texts onto one line.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kabaddi.kabaddiproo.com2019.Activity.MainActivity;

/**
 * The README's start: runs the app from its launcher under Robolectric, taps the menu button named
 * by -Dtap (if any), lets the screen load from the feed server and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tap = System.getProperty("tap");
        if (tap != null && !tap.isEmpty()) {
            findButton(shown.getWindow().getDecorView(), tap).performClick();
            // The click only records the Intent it started, so the next screen is built here from
            // that Intent's class, with the Intent itself.
            Intent intent = shadowOf(shown).getNextStartedActivity();
            shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Moving the looper clock forward two seconds runs tasks that the screen posted with a
            // delay of up to that long.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Feed answers come from another thread, so this sleeps in real time, up to 100 tries
            // of 50 ms, and runs posted work after each sleep; on timeout it prints the screen
            // anyway.
            for (int i = 0; i < 100 && !loaded(shown.getWindow().getDecorView()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("== " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    private static View findButton(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The search stops at the first RecyclerView in each branch and does not look into lists
     * nested inside one.
     */
    private static boolean loaded(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loaded(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prints each text of the screen; a list is printed row by row, every row bound as it shows.
     */
    private static void print(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
                // A fresh holder is bound for each row, so rows print even when the list never
                // laid them out.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                StringBuilder row = new StringBuilder();
                collect(holder.itemView, row);
                System.out.println("  row " + (position + 1) + ":" + row);
            }
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, StringBuilder row) {
        if (view instanceof TextView) {
            // A bar goes before each text, so a row prints as, e.g., 'row 1: | 05/10/2019 | Match
            // 1'.
            row.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
