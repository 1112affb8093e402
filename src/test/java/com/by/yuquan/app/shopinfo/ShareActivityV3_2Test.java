/*
 * Robolectric tests for the share screens. Each test starts a screen with a goods map in the data
 * extra and checks the share text it builds, copying to the clipboard, and the checkboxes that
 * remove parts of that text. They also check image picking and saving, auto-sends queued on the
 * stub server, and send intents aimed at other apps' packages. goods builds the map every test
 * starts from, cacheUser puts the stub user in place before each test, and clip and sent read back
 * what the screen produced.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityV3_2Test {

    // a 1x1 PNG, so that saving has a real image to fetch without the network
    private static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void cacheUser() {
        // Every test starts with the stub user cached as JSON under USERINFO.
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(StubServer.shared().map("user")));
    }

    /**
     * images is copied into an ArrayList, and with no arguments the goods have an empty image
     * list. Every other field is fixed, and the expected share text below is built from these
     * values.
     */
    static HashMap<String, Object> goods(String... images) {
        HashMap<String, Object> g = new HashMap<>();
        g.put("id", "g1001");
        g.put("type", "11");
        g.put("title", "纯棉连衣裙");
        g.put("images", new ArrayList<>(Arrays.asList(images)));
        g.put("price", "99.00");
        g.put("coupon_price", "79.00");
        g.put("coupon_money", "20");
        g.put("commission", "3.95");
        g.put("description", "夏天必备");
        g.put("tkl", "￥AbC123￥");
        return g;
    }

    static <T extends Activity> T start(Class<T> screen, HashMap<String, Object> goods) {
        // The goods map travels as the data extra, which a HashMap can do as a Serializable.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", goods)).setup().get();
    }

    private String clip() {
        // Reads the text of the first item in the primary clip. It throws if nothing was ever
        // copied.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent sent(Activity a) {
        // The send intent may be started after background work, so this polls with peek, which
        // leaves the intent queued, and then takes it with get.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void sharesTheGoodsTextTklAndQueue() {
        // Both image urls point at a closed local port, so nothing loads, yet both count as
        // picked: "已选2/2张图片".
        ShareActivityV3_2 a = start(ShareActivityV3_2.class, goods("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"));
        assertEquals("纯棉连衣裙", a.title.getText().toString());
        assertEquals("20元券", a.coupon_money_txt.getText().toString());
        assertEquals("已选2/2张图片", a.selectImg_txt.getText().toString());
        String share = a.tishi.getText().toString();
        // Expected text, one part per line in this order: title, price, coupon price, commission,
        // a download link from the stub server's url and the invite code, the tkl, and the
        // description.
        assertEquals("纯棉连衣裙\n原价：¥99.00\n券后价：¥79.00\n预估收益：¥3.95\n下载地址："
                + StubServer.shared().url() + "/dist/#/download?invite=YQ10086\n领券口令：￥AbC123￥\n夏天必备", share);

        click(a.findViewById(R.id.copy_wenan_button));
        assertEquals(share, clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(a.cope_tkl);
        assertEquals("￥AbC123￥", clip());

        click(a.findViewById(R.id.auto_send_paidui_layout));
        // Waiting for the first toast lets the paidui request reach the server before the next two
        // taps.
        waitFor(() -> "已加入发送队列".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.auto_send_chadui_layout));
        click(a.findViewById(R.id.auto_send_pyq_layout));
        List<Map<String, Object>> queue = StubServer.shared().list("auto_send");
        // The size is polled until all three requests have landed.
        waitFor(() -> queue.size() == 3);
        // The taps go paidui, chadui, pyq, and the server holds chadui, paidui, pyq. So chadui
        // goes to the head of the queue and the others are appended.
        assertEquals("chadui", queue.get(0).get("mode"));
        assertEquals("paidui", queue.get(1).get("mode"));
        assertEquals("pyq", queue.get(2).get("mode"));
        assertEquals("g1001", queue.get(0).get("goods_id"));
    }

    @Test
    public void eachBoxTakesItsPartOutOfTheText() {
        ShareActivityV3_2 a = start(ShareActivityV3_2.class, goods());
        int[] boxes = {R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box};
        String[] parts = {"预估收益", "/download?invite=", "￥AbC123￥", "夏天必备"};
        // Boxes are clicked in turn and never clicked again, so after box i every part up to i is
        // gone and every later part remains. For example, after the second box the commission and
        // download link are missing, but the tkl and description are still there.
        for (int i = 0; i < boxes.length; i++) {
            ((CheckBox) a.findViewById(boxes[i])).performClick();
            assertFalse(parts[i], a.tishi.getText().toString().contains(parts[i]));
            for (int j = i + 1; j < parts.length; j++) {
                assertTrue(parts[j], a.tishi.getText().toString().contains(parts[j]));
            }
        }
        click(a.findViewById(R.id.copy_wenan_button));
        // With all four boxes unchecked, only the title, price and coupon price lines are copied.
        assertEquals("纯棉连衣裙\n原价：¥99.00\n券后价：¥79.00", clip());
    }

    @Test
    public void picksImagesAndSavesThePicked() {
        ShareActivityV3_2 a = start(ShareActivityV3_2.class, goods(PNG, "http://127.0.0.1:1/b.png"));
        // quanxuan_box starts checked, so one click deselects both images, and saving with none
        // picked only shows a toast.
        a.quanxuan_box.performClick();
        assertEquals("已选0/2张图片", a.selectImg_txt.getText().toString());
        click(a.findViewById(R.id.bc_layout));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Only the first image is picked, the data URL, so saving has exactly one image it can
        // load.
        a.listView.getChildAt(0).findViewById(R.id.share_item_box).performClick();
        assertEquals("已选1/2张图片", a.selectImg_txt.getText().toString());
        click(a.findViewById(R.id.down_copy_wenan_layout));
        assertEquals(a.tishi.getText().toString(), clip());
        // Copying happens at once, but the save toast appears only after the image is stored,
        // hence the wait.
        waitFor(() -> "已保存1张图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendsTextAndPickedImagesToEachApp() {
        ShareActivityV3_2 a = start(ShareActivityV3_2.class, goods(PNG));
        click(a.findViewById(R.id.weinxin_layout));
        Intent wx = sent(a);
        // With one image picked, this first send is ACTION_SEND_MULTIPLE with one stream. After
        // quanxuan_box is clicked, the later sends are ACTION_SEND.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, wx.getAction());
        assertEquals("com.tencent.mm", wx.getPackage());
        assertEquals(a.tishi.getText().toString(), wx.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, wx.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        a.quanxuan_box.performClick();
        int[] targets = {R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout};
        String[] apps = {"com.tencent.mm", "com.tencent.mobileqq", "com.qzone"};
        // Only the pyq target names a component. The other two set only a package, so their
        // getComponent is null.
        String[] screens = {"com.tencent.mm.ui.tools.ShareToTimeLineUI", null, null};
        for (int i = 0; i < targets.length; i++) {
            click(a.findViewById(targets[i]));
            Intent intent = sent(a);
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals(apps[i], intent.getPackage());
            assertEquals(screens[i], intent.getComponent() == null ? null : intent.getComponent().getClassName());
            assertEquals(a.tishi.getText().toString(), intent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void theOtherTwoScreensStartAndShare() {
        ShareActivity_2 two = start(ShareActivity_2.class, goods());
        // ShareActivity_2 hides fadan_layout but still sends to a package like the main screen
        // does.
        assertEquals(View.GONE, two.findViewById(R.id.fadan_layout).getVisibility());
        click(two.findViewById(R.id.qq_layout));
        assertEquals("com.tencent.mobileqq", sent(two).getPackage());

        ShareActivity one = start(ShareActivity.class, goods());
        // ShareActivity shows the coupon price, 79.00, not the 99.00 price.
        assertEquals("79.00", one.home_tuijian_jiage.getText().toString());
        click(one.fuzhi);
        assertEquals(one.tishi.getText().toString(), clip());
        assertTrue(clip().contains("夏天必备"));
        click(one.findViewById(R.id.weinxin_layout));
        assertEquals("com.tencent.mm", sent(one).getPackage());
    }
}
