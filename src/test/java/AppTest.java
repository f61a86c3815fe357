/*
 * Base for the screen tests. Before each test it makes a temporary feed folder with an images
 * subfolder, starts FeedServer with port 0 over it and points ApiClient.BASE_URL and
 * MainActivity.imageBaseUrl at the port it got; after each test it stops the server. Tests write
 * JSON with serve, open a screen with open, wait with await or settle, and read rows through
 * holder, row and texts.
 */
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kabaddi.kabaddiproo.com2019.Activity.MainActivity;
import kabaddi.kabaddiprroo.com2019.Activity.ApiClient;

/**
 * Runs the app under Robolectric against FeedServer, serving a feed that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    HttpServer server;
    Path feed;

    @Before
    public void startFeed() throws Exception {
        feed = Files.createTempDirectory("feed");
        Files.createDirectory(feed.resolve("images"));
        server = FeedServer.start(0, feed);
        // Both static URLs change before any screen opens, and ApiClient rebuilds its client on
        // its next call because the base URL differs.
        ApiClient.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        MainActivity.imageBaseUrl = ApiClient.BASE_URL + "images/";
    }

    @After
    public void stopFeed() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    void serve(String file, String json) throws Exception {
        Files.write(feed.resolve(file), json.getBytes(StandardCharsets.UTF_8));
    }

    void serveImage(String name) throws Exception {
        // Copies the one picture file kept in the project under the given name, so every served
        // image has the same content.
        Files.copy(Paths.get("stubs/feed/images/mumbai.png"), feed.resolve("images/" + name));
    }

    static String match(String dateTime, String count, String venue, String team1, String team2) {
        // Values go in unescaped, so they must not contain quotes or backslashes.
        return "{\"dateTime\":\"" + dateTime + "\",\"matchCount\":\"" + count + "\",\"venue\":\"" + venue
                + "\",\"team1\":\"" + team1 + "\",\"team2\":\"" + team2 + "\"}";
    }

    <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the screen is resumed when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the screen's 2-second delay, then the main looper until the condition holds.
     */
    void await(BooleanSupplier condition) throws InterruptedException {
        // Moves the looper clock forward two seconds, then polls up to 200 times, about five
        // seconds in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        poll(condition, 200);
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs the main looper, without moving its clock, until the condition holds or the tries end.
     */
    static void poll(BooleanSupplier condition, int tries) throws InterruptedException {
        // Each try sleeps 25 ms so the feed's thread can answer, then runs whatever that thread
        // posted to the main looper.
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the screen's delay and gives the feed time to answer, for what must not happen.
     */
    void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A condition that is never true makes this wait all 40 tries, about one second.
        poll(() -> false, 40);
    }

    RecyclerView awaitList(Activity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        // A list counts as loaded once it has any adapter.
        await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Waits until the laid-out row at the position shows an image in the view.
     */
    void awaitImage(RecyclerView list, int position, int imageId) throws InterruptedException {
        // The row must be laid out, not just bound, so findViewHolderForAdapterPosition may return
        // null until then.
        await(() -> list.findViewHolderForAdapterPosition(position) != null && ((ImageView) list
                .findViewHolderForAdapterPosition(position).itemView.findViewById(imageId)).getDrawable() != null);
    }

    static DialogFragment loadingDialog(Activity screen) {
        // Returns null once the screen has removed the fragment tagged 'Loading'.
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Loading");
    }

    /**
     * The texts of the row at the position, bound by the list's adapter.
     */
    static List<String> row(Activity screen, int listId, int position) {
        return texts(holder(screen, listId, position).itemView, new ArrayList<>());
    }

    static RecyclerView.ViewHolder holder(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // View type 0 is always used and the holder is bound off-screen, so this reads the
        // adapter's output without any layout.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /**
     * The walk is depth-first, so texts come in view-tree order, hidden ones included.
     */
    static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
