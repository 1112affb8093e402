/*
 * Extends the shop comment block: after the base class fills its shared views, initData switches
 * the comment panel and the score panel between their empty and filled states and keeps the
 * shop-goods link for its button. The fragment only works once its views are bound, which is why
 * the host calls initData after the view is created.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The comment block of Taobao and Tmall goods: also says when there are no comments or no scores,
 * and opens the shop's goods.
 */
public class ShopTaoBaoCommentFragment extends ShopCommentFragment {

    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.gotoshopgoods_list)
    public TextView gotoshopgoods_list;
    @BindView(R.id.score_layout)
    public LinearLayout score_layout;
    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    /**
     * Filled by initData and read when the shop-goods link is tapped.
     */
    private String shopGoodsUrl;

    @Override
    public void initData(HashMap map) {
        // The base class runs first so its views are filled before the panels are switched.
        super.initData(map);
        Object rate = map.get("rate");
        // Comments count only when rate is a map holding rateList; any other shape is treated as
        // no comments.
        ArrayList rateList = rate instanceof HashMap ? (ArrayList) ((HashMap) rate).get("rateList") : null;
        // A null or empty list shows the empty panel; exactly one panel of each pair is visible.
        boolean noComment = rateList == null || rateList.isEmpty();
        ll_no_pl_detail.setVisibility(noComment ? View.VISIBLE : View.GONE);
        ll_ok_pl_detail.setVisibility(noComment ? View.GONE : View.VISIBLE);
        ArrayList score = (ArrayList) map.get("score");
        boolean noScore = score == null || score.isEmpty();
        ll_no_dp_detail.setVisibility(noScore ? View.VISIBLE : View.GONE);
        ll_ok_dp_detail.setVisibility(noScore ? View.GONE : View.VISIBLE);
        shopGoodsUrl = String.valueOf(map.get("shopGoodsUrl"));
        // The link is made visible only once the data carrying its address has arrived.
        gotoshopgoods_list.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
        intent.putExtra("url", shopGoodsUrl);
        startActivity(intent);
    }
}
