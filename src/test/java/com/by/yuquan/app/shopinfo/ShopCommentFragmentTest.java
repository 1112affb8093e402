/*
 * Robolectric tests of the review fragment placed in pinlun_layout of the goods detail screen.
 * They fetch goods from the stub server with ShopPddInfoactivityTest.goods and open the detail
 * screen with its open. They check the review count, the first review and its images, the shop
 * name and score, the empty-state blocks, and which shop links start pages for type 11 and type 21
 * goods.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.shopinfo.ShopPddInfoactivityTest.goods;
import static com.by.yuquan.app.shopinfo.ShopPddInfoactivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopCommentFragmentTest {

    private static <T extends ShopCommentFragment> T comments(ShopPddInfoactivity activity) {
        // The cast is unchecked and T is inferred from the assignment. Asking for
        // ShopTaoBaoCommentFragment when the screen holds a plain ShopCommentFragment therefore
        // throws ClassCastException at that assignment.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
    }

    @Test
    public void taobaoShopShowsFirstReviewAndOpensTheShop() {
        ShopPddInfoactivity activity = open(goods("连衣裙", "11"));
        ShopTaoBaoCommentFragment comments = comments(activity);
        assertEquals("宝贝评论(60)", comments.totalCount.getText().toString());
        assertEquals("面料舒服，颜色正", comments.pinglun_content.getText().toString());
        // For these goods the nine-grid layout holds 2 children.
        assertEquals(2, comments.shopcomment_layout_nine_grid.getChildCount());
        assertEquals("花语女装店", comments.shopName.getText().toString());
        assertEquals("4.9", comments.score_2.getText().toString());
        assertEquals(View.GONE, comments.ll_no_pl_detail.getVisibility());

        click(comments.gotoShop);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        // Shop links point at a closed local port, so only the url passed on is checked, not a
        // loaded page. Both shop links open the same web view activity.
        assertEquals("http://127.0.0.1:1/shop1/", shop.getStringExtra("url"));
        click(comments.gotoshopgoods_list);
        assertEquals("http://127.0.0.1:1/shop1/goods", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void goodsWithoutReviewsOrScoresSayIt() {
        ShopPddInfoactivity activity = open(goods("蓝牙耳机", "11"));
        ShopTaoBaoCommentFragment comments = comments(activity);
        // These goods have no reviews and no shop scores, so the empty blocks show and the filled
        // ones are hidden.
        assertEquals(View.VISIBLE, comments.ll_no_pl_detail.getVisibility());
        assertEquals(View.GONE, comments.ll_ok_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, comments.ll_no_dp_detail.getVisibility());
        assertEquals(View.GONE, comments.ll_ok_dp_detail.getVisibility());

        click(activity.findViewById(R.id.lookcomment));
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), all.getComponent().getClassName());
        // The full review list opens in the other web view activity, with a url ending in
        // "=600002".
        assertTrue(all.getStringExtra("url").endsWith("=600002"));
    }

    @Test
    public void jdShopDoesNotOpenTheShopPage() {
        ShopPddInfoactivity activity = open(goods("蓝牙耳机", "21"));
        ShopCommentFragment comments = comments(activity);
        // Type 21 goods give 3 nine-grid children, and tapping gotoShop starts nothing.
        assertEquals(3, comments.shopcomment_layout_nine_grid.getChildCount());
        click(comments.gotoShop);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shopWithoutReviewDataStillShows() {
        HashMap goods = goods("蓝牙耳机", "21");
        ((HashMap) goods.get("shop")).remove("rate");
        // With rate removed from the shop map, the count falls back to "宝贝评论(0)", while the name
        // and score still show.
        ShopCommentFragment comments = comments(open(goods));
        assertEquals("宝贝评论(0)", comments.totalCount.getText().toString());
        assertEquals("京东数码自营", comments.shopName.getText().toString());
        assertEquals("4.9", comments.score_2.getText().toString());
    }
}
