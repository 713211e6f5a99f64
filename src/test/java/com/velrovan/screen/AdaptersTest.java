/*
 * Robolectric tests that bind adapter data into real RecyclerView rows and read back the views:
 * the chat adapter's two sides, the message adapter's summary row, and the life-image adapter's
 * hidden fields and child clicks. They also check WBYMsgAda.executeGet against a local HTTP
 * server, and the geometry helpers scale and rotate on WBYChatAda.
 */
package com.velrovan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import com.velrovan.screen.ada.WBYChatAda;
import com.velrovan.screen.ada.WBYMsgAda;
import com.velrovan.screen.ada.WBYReleaseLifeImageAda;
import com.velrovan.screen.db.Chat;
import com.velrovan.screen.db.LifeImageData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Each call builds a fresh activity and list. The explicit measure and layout to 480 by 2000
     * pixels bind the view holders at once, and findViewHolderForAdapterPosition gives null for a
     * position that did not fit.
     */
    private static View row(RecyclerView.Adapter<?> adapter, int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chatRowsShowSentAndReceivedSides() {
        // The entry built with true is expected on the my_rl side, and the one built with false on
        // the to_rl side.
        List<Chat> chats = Arrays.asList(new Chat(true, null, null, "hi", "Bo", 0), new Chat(false, null, null, "hey", "Bo", 0));
        WBYChatAda adapter = new WBYChatAda(R.layout.item_chat, chats);
        View sent = row(adapter, 0);
        View received = row(adapter, 1);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.my_rl).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.to_rl).getVisibility());
        assertEquals("hi", text(sent, R.id.myContent));
        assertEquals(View.GONE, received.findViewById(R.id.my_rl).getVisibility());
        assertEquals(View.VISIBLE, received.findViewById(R.id.to_rl).getVisibility());
        assertEquals("hey", text(received, R.id.toContent));
    }

    @Test
    public void messageRowShowsFirstNickAndLastContentAndTime() {
        // With the default zone set to UTC, the timestamp (13 * 60 + 5) * 60000 = 47,100,000 ms
        // after the epoch formats as 13:05.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        List<Chat> talk = Arrays.asList(new Chat(false, null, null, "first", "Bo", 0),
                new Chat(true, null, null, "last", "Me", (13 * 60 + 5) * 60000L));
        List<List<Chat>> talks = new ArrayList<>();
        talks.add(talk);
        // The conversation is added twice and row 1 is read, so the values must come from that
        // position; nick comes from the first entry, and content and time from the last.
        talks.add(talk);
        View row = row(new WBYMsgAda(R.layout.item_msg, talks), 1);
        assertEquals("Bo", text(row, R.id.nick));
        assertEquals("last", text(row, R.id.content));
        assertEquals("13:05", text(row, R.id.time));
    }

    @Test
    public void lifeImageRowHidesWhatIsUnsetAndRoutesDeleteAndAdd() {
        WBYReleaseLifeImageAda adapter = new WBYReleaseLifeImageAda(R.layout.item_release_life_image,
                Arrays.asList(new LifeImageData("Travel", "", ""), new LifeImageData("Food", "file:///x.png", "noodles")));
        View empty = row(adapter, 0);
        assertEquals("Travel", text(empty, R.id.title));
        for (int id : new int[] {R.id.img, R.id.context, R.id.delete}) {
            assertEquals(View.GONE, empty.findViewById(id).getVisibility());
        }
        List<String> clicks = new ArrayList<>();
        // Each child click is recorded as id@position, so the expected list checks both the order
        // and that both clicks report position 1.
        adapter.setOnItemChildClickListener((a, view, position) -> clicks.add(view.getId() + "@" + position));
        View full = row(adapter, 1);
        for (int id : new int[] {R.id.img, R.id.context, R.id.delete}) {
            assertEquals(View.VISIBLE, full.findViewById(id).getVisibility());
        }
        assertEquals("noodles", text(full, R.id.context));
        full.findViewById(R.id.delete).performClick();
        full.findViewById(R.id.add).performClick();
        assertEquals(Arrays.asList(R.id.delete + "@1", R.id.add + "@1"), clicks);
    }

    @Test
    public void executeGetFollowsRedirectAndThrowsOnMissingPage() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below; /old answers
        // 302 to /new, /new answers 200 and any other path 404, always with the body page.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean moved = exchange.getRequestURI().getPath().equals("/old");
            boolean found = exchange.getRequestURI().getPath().equals("/new");
            if (moved) {
                exchange.getResponseHeaders().add("Location", "/new");
            }
            byte[] body = "page".getBytes();
            exchange.sendResponseHeaders(moved ? 302 : found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // assertEquals and fail throw AssertionError, which the catch of Exception does not take,
        // so a wrong body or a missing exception still fails the test.
        try {
            assertEquals("page", WBYMsgAda.executeGet(base + "/old"));
            WBYMsgAda.executeGet(base + "/gone");
            fail("a 404 was read");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().endsWith("code:404"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void scaleGrowsAboutCentreAndRotateMovesCentreAboutPivot() {
        RectF rect = new RectF(0, 0, 100, 50);
        WBYChatAda.scale(rect, 2);
        // Scaling by 2 keeps the centre (50, 25) and doubles the size to 200 by 100, giving (-50,
        // -25, 150, 75).
        assertEquals(new RectF(-50, -25, 150, 75), rect);
        RectF square = new RectF(10, -1, 12, 1);
        // Rotating by 90 about the origin moves the centre from (11, 0) to (0, 11) and keeps the
        // width 2.
        WBYChatAda.rotate(square, 0, 0, 90);
        assertEquals(0, square.centerX(), 1e-4);
        assertEquals(11, square.centerY(), 1e-4);
        assertEquals(2, square.width(), 1e-4);
    }
}
