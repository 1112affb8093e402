/*
 * Robolectric tests for the points record list and its month filter. rows counts list items
 * without the footer, which is recognised by its view type. pagedToEnd scrolls to the footer so
 * the next page is requested. pick drives the date dialog's year and month wheels through their
 * listener, then confirms while holding the shared StubServer's monitor. The tests cover
 * first-page loading and paging, month filtering and clearing, an empty month, and a late page
 * from an old filter that must not touch the newly filtered list.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.BaseService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyIntegralRecordActivityTest {

    private MyIntegralRecordActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MyIntegralRecordActivity.class).setup().get();
        list = activity.profit_record_listview;
    }

    /** Rows in the list, footer row left out. */
    private int rows() {
        // A last item whose view type is above Integer.MAX_VALUE − 4 counts as the footer and is
        // dropped. For example, 11 items ending in a footer give 10. An empty adapter returns 0
        // without looking up position −1.
        RecyclerView.Adapter a = list.getAdapter();
        int n = a.getItemCount();
        return n > 0 && a.getItemViewType(n - 1) > Integer.MAX_VALUE - 4 ? n - 1 : n;
    }

    /** Scrolls to the footer, which asks for the next page; true once "no more" shows. */
    private boolean pagedToEnd() {
        // Binding the footer is what asks for the next page, so scrolling to the last position
        // drives paging.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lets the frames run that bind the footer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.Adapter a = list.getAdapter();
        // The footer type Integer.MAX_VALUE − 2 is the no-more state; any other footer type
        // returns false, so waitFor scrolls again. The list needs at least one item here.
        return a.getItemViewType(a.getItemCount() - 1) == Integer.MAX_VALUE - 2;
    }

    /** Picks a month in the date picker the way the wheels would, and confirms. */
    private void pick(int year, int month) {
        // Tapping the date row opens the picker dialog, taken as the latest dialog.
        click(activity.tv_date_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheels and the confirm button are found by view tags, not ids.
        turn((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("year"), year);
        turn((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("month"), month);
        // The server holds its reply until the frames have run, as on a slow network.
        synchronized (StubServer.shared()) {
            // The confirm click and 100 ms of main-looper frames both run while the server's
            // monitor is held.
            dialog.getWindow().getDecorView().findViewWithTag("confirm").performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        // setValue does not notify the value-change listener, so turn calls the private listener
        // itself with the old and new values, as a user's scroll would.
        picker.setValue(value);
        ((NumberPicker.OnValueChangeListener) ReflectionHelpers.getField(picker, "mOnValueChangeListener")).onValueChange(picker, old, value);
    }

    private TextView rowView(int position, int id) {
        // The holder exists only for a position that is laid out; the tests read rows near the
        // top.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String rowText(int position, int id) {
        return rowView(position, id).getText().toString();
    }

    @Test
    public void firstPageLoadsByItselfNewestFirstAndPagesToTheEnd() {
        // The first page of 10 loads with no user action, and the date label reads 全部 while no
        // month is picked.
        waitFor(() -> rows() == 10);
        assertEquals("全部", activity.tvDate.getText().toString());
        assertEquals("好友下单", rowText(0, R.id.tv_title));
        // Rows are newest first; substring keeps only the date part of the time text.
        assertEquals("2024-04-20", rowText(0, R.id.tv_time).substring(0, 10));
        // A spent amount such as -100 takes a different text color from an earning row.
        assertEquals("-100", rowText(1, R.id.tv_price));
        assertEquals(Color.parseColor("#2F2F2F"), rowView(1, R.id.tv_price).getCurrentTextColor());
        assertEquals(Color.parseColor("#D92121"), rowView(0, R.id.tv_price).getCurrentTextColor());
        waitFor(this::pagedToEnd);
        // Paging to the end adds 4 rows to the first 10, giving 14 in all.
        assertEquals(14, rows());
    }

    @Test
    public void monthFilterStopsAfterAShortPagePagesAFullMonthAndClears() {
        waitFor(() -> rows() == 10);
        pick(2024, 4);
        // The first picked month holds only 3 records, fewer than a page of 10.
        waitFor(() -> rows() == 3);
        assertEquals("2024年4月", activity.tvDate.getText().toString());
        // The clear button shows only while a month is picked.
        assertEquals(View.VISIBLE, activity.cleardata_layout.getVisibility());
        // A short first page is the whole list: no footer, no second request.
        assertEquals(3, list.getAdapter().getItemCount());

        pick(2024, 3);
        // The second month fills a first page of 10 and has one more record on the next page,
        // giving 11.
        waitFor(() -> rows() == 10);
        waitFor(this::pagedToEnd);
        assertEquals(11, rows());
        // Position 10 is that month's last and oldest record.
        assertEquals("2024-03-02", rowText(10, R.id.tv_time).substring(0, 10));

        click(activity.cleardata_layout);
        // Clearing resets the label, hides the clear button and reloads the unfiltered first page,
        // which then pages to 14 again.
        waitFor(() -> "全部".equals(activity.tvDate.getText().toString()) && rows() == 10
                && activity.cleardata_layout.getVisibility() == View.GONE);
        waitFor(this::pagedToEnd);
        assertEquals(14, rows());
    }

    @Test
    public void aLatePageOfTheOldFilterLeavesTheNewListAlone() {
        waitFor(() -> rows() == 10);
        StubServer server = StubServer.shared();
        // The original handler is kept so the wrapper can delegate to it and the finally block can
        // restore it.
        Map<String, StubServer.Route> routes = ReflectionHelpers.getField(server, "routes");
        StubServer.Route detail = routes.get("/api/integral/detail");
        // A one-element array, so the lambda can change the flag.
        boolean[] held = {true};
        // Page 2 waits in the server, letting other requests by, until the test lets it go.
        server.route("/api/integral/detail", p -> {
            // server.wait() needs the caller to own the server's monitor, so the handler runs with
            // it held; wait releases it, which is why other requests get through.
            while (held[0] && "2".equals(p.get("page"))) {
                try {
                    server.wait();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            return detail.handle(p);
        });
        try {
            // Scrolling to the footer asks for page 2 of the unfiltered list, which then parks in
            // the server.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The filter is applied and its 3 rows shown while the old page 2 is still held.
            pick(2024, 4);
            waitFor(() -> rows() == 3);
            // notifyAll also needs the monitor; clearing the flag first ends the handler's loop
            // once it wakes.
            synchronized (server) {
                held[0] = false;
                server.notifyAll();
            }
            // The request pool is read from BaseService by reflection; no active task means the
            // late reply has been handled.
            ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(BaseService.class, "EXECUTOR");
            waitFor(() -> requests.getActiveCount() == 0);
            // Running the main looper delivers any callbacks the late reply posted before the rows
            // are checked.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restoring in finally keeps the blocking handler from outliving this test on the
            // shared server.
            server.route("/api/integral/detail", detail);
        }
        assertEquals(3, rows());
        // The rows still belong to the picked month, so the late unfiltered page was not appended.
        assertEquals("2024-04", rowText(0, R.id.tv_time).substring(0, 7));
    }

    @Test
    public void monthWithoutRecordsShowsTheEmptyView() {
        waitFor(() -> rows() == 10);
        // A month with no records hides the list and shows the empty view.
        pick(2024, 6);
        waitFor(() -> activity.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
