/*
 * Robolectric tests for the goods detail screen. goods searches the stub server through
 * GoodsService and returns the first result, and open starts the screen with that map in the data
 * extra; ShopCommentFragmentTest reuses both. The tests call the screen's handlers directly and
 * check the intents, clipboard, toasts and stub data they produce. The type passed to goods
 * decides which comment fragment or shop block appears.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopPddInfoactivityTest {

    /** The first goods the server finds for the keyword on the platform, as the search hands it on. */
    static HashMap goods(String keyword, String type) {
        AtomicReference<HashMap> reply = new AtomicReference<>();
        // The search asks for page 1 in "desc" order with "" as the third argument. fail does
        // nothing, so only a success ends the wait below.
        GoodsService.getInstance(RuntimeEnvironment.getApplication()).searchGoods(keyword, type, "", "desc", 1, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                reply.set(map);
            }

            @Override
            public void fail(HashMap map) {
            }
        });
        waitFor(() -> reply.get() != null);
        // data is a list of goods maps. Index 0 throws if the search found nothing.
        return (HashMap) ((ArrayList) reply.get().get("data")).get(0);
    }

    static ShopPddInfoactivity open(HashMap goods) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPddInfoactivity.class).putExtra("data", goods);
        return Robolectric.buildActivity(ShopPddInfoactivity.class, intent).setup().get();
    }

    private static String toastAfter(Runnable tap) {
        // Resetting first means the wait sees only a toast from this tap, not one left over from
        // an earlier call.
        ShadowToast.reset();
        tap.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Map<String, Object> stubGoods(String id) {
        // Finds goods by id in the stub's goods list and returns null when none match, so checks
        // read what the server holds rather than the screen's copy.
        for (Map<String, Object> goods : StubServer.shared().list("goods")) {
            if (id.equals(goods.get("id"))) {
                return goods;
            }
        }
        return null;
    }

    @Test
    public void showsTheGoodsWithItsComments() {
        ShopPddInfoactivity activity = open(goods("连衣裙", "11"));
        assertEquals("夏季碎花连衣裙 女 中长款", activity.goodName.getText().toString());
        // Each price label has its own prefix or suffix: the coupon price stands alone, and the
        // price gets "原价￥". The coupon money gets "元优惠券" and the commission gets "预估收益￥".
        assertEquals("79.00", activity.shopinfo_jiage_x.getText().toString());
        assertEquals("原价￥99.00", activity.shopinfo_jiage_y.getText().toString());
        assertEquals("20元优惠券", activity.shopinfo_yhq_num.getText().toString());
        assertEquals("预估收益￥3.95", activity.yujishouyi.getText().toString());
        assertEquals("碎花显瘦，夏天必备", activity.description.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout) instanceof ShopTaoBaoCommentFragment);
        // When comments are shown, shops_down_layout stays hidden.
        assertEquals(View.GONE, activity.shops_down_layout.getVisibility());
    }

    @Test
    public void handlersOpenTheirPages() {
        HashMap goods = goods("连衣裙", "11");
        ShopPddInfoactivity activity = open(goods);
        // startApp opens the stub's coupon url for g1001 as an ACTION_VIEW intent.
        activity.startApp();
        Intent coupon = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        assertEquals("http://127.0.0.1:1/coupon/g1001", coupon.getDataString());

        activity.copyDes();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("碎花显瘦，夏天必备", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.shareOnClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        // The same goods map is passed on to the share screen, and the assert compares them with
        // HashMap equality.
        assertEquals(goods, share.getSerializableExtra("data"));

        // gotoShop and gotoShopGoods take a view, and the test passes gotoShop to both.
        activity.gotoShop(activity.gotoShop);
        assertEquals("http://127.0.0.1:1/shop1/", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        activity.gotoShopGoods(activity.gotoShop);
        Intent shopGoods = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shopGoods.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/shop1/goods", shopGoods.getStringExtra("url"));
        activity.shegnjiyunyingshang();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("/upgrade"));

        activity.gohome();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // gohome returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP set, and onBackClick
        // finishes the screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        activity.onBackClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoSendQueuesByTheModeOfTheView() {
        ShopPddInfoactivity activity = open(goods("连衣裙", "11"));
        assertEquals("已加入发送队列", toastAfter(() -> activity.onTopShareBtnClick(activity.findViewById(R.id.auto_send_paidui_iv))));
        assertEquals("已加入发送队列", toastAfter(() -> activity.onTopShareBtnClick(activity.findViewById(R.id.auto_send_pyq_iv))));
        assertEquals("已加入发送队列", toastAfter(() -> activity.onTopShareBtnClick(activity.findViewById(R.id.auto_send_chadui_iv))));
        // The clicked view's id picks the mode. back_icon matches none of the three, so it only
        // shows "未知的发送方式" and the queue holds 3 entries.
        assertEquals("未知的发送方式", toastAfter(() -> activity.onTopShareBtnClick(activity.back_icon)));
        List<Map<String, Object>> queue = StubServer.shared().list("auto_send");
        assertEquals(3, queue.size());
        // The clicks go paidui, pyq, chadui and the queue reads chadui, paidui, pyq: chadui goes
        // to the head and the others are appended.
        assertEquals("chadui", queue.get(0).get("mode"));
        assertEquals("g1001", queue.get(0).get("goods_id"));
        assertEquals("pyq", queue.get(2).get("mode"));
    }

    @Test
    public void favouriteTurnsOnAndOff() {
        HashMap goods = goods("连衣裙", "11");
        ShopPddInfoactivity activity = open(goods);
        // Each call toggles the favourite. The first sets is_collection to "1" on the stub server
        // and the second sets it back to "0", and the label follows each time.
        assertEquals("收藏成功", toastAfter(activity::_colletion_layout));
        assertEquals("已收藏", activity._colletion_txt.getText().toString());
        assertEquals("1", stubGoods("g1001").get("is_collection"));
        assertEquals("已取消收藏", toastAfter(activity::_colletion_layout));
        assertEquals("收藏", activity._colletion_txt.getText().toString());
        assertEquals("0", stubGoods("g1001").get("is_collection"));

        // With an id the stub server does not know, the server refuses the change and the label
        // stays unchanged.
        goods.put("id", "g9999");
        ShopPddInfoactivity unknown = open(goods);
        assertEquals("商品不存在", toastAfter(unknown::_colletion_layout));
        assertEquals("收藏", unknown._colletion_txt.getText().toString());
    }

    @Test
    public void goodsWithoutCouponOrCommentsShowTheShopBlock() {
        ShopPddInfoactivity pdd = open(goods("洗衣液", "31"));
        // Type 31 goods have no coupon, so noquna_txt shows and startApp only shows a toast and
        // starts nothing. The shop block then replaces the comments.
        assertEquals(View.VISIBLE, pdd.noquna_txt.getVisibility());
        assertEquals("该商品暂无优惠券", toastAfter(pdd::startApp));
        assertNull(shadowOf(pdd).getNextStartedActivity());
        assertEquals(View.GONE, pdd.pinlun_layout.getVisibility());
        assertEquals(View.VISIBLE, pdd.shops_down_layout.getVisibility());
        assertEquals("日化工厂店", pdd.shopName.getText().toString());

        ShopPddInfoactivity jd = open(goods("运动鞋", "21"));
        // getClass is compared exactly, so a ShopTaoBaoCommentFragment would fail this check even
        // though it is a ShopCommentFragment.
        assertEquals(ShopCommentFragment.class, jd.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout).getClass());
    }
}
