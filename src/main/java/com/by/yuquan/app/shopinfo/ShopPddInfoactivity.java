/*
 * Shows one goods item from the "data" extra along with its nested "shop" map. onCreate pulls both
 * maps, and initView fills the screen in one pass: platform logo from the numeric type, banner,
 * prices, coupon block, commission lines, favourite state, shop name, icon and scores, plus a
 * comment fragment for some types. Button handlers open the coupon link or web pages, hand the
 * same goods map to the share screen, and call the goods service for favourites and auto-send.
 * Service callbacks do their UI work through a main-thread handler, and the favourite state is
 * kept in the goods map's is_collection, which showCollection redraws from.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The goods handed in as "data" (the goods map of the search): images, prices, coupon, earnings,
 * description, the shop and its comments; buy, share, favourite and the auto-send queue.
 */
public class ShopPddInfoactivity extends BaseActivity {

    @BindView(R.id.good_from_logo)
    public ImageView good_from_logo;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    public TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    public Banner shopinfo_banner;
    @BindView(R.id.layout_shopping_detail_share)
    public LinearLayout layout_shopping_detail_share;
    @BindView(R.id.back_icon)
    public ImageView back_icon;
    @BindView(R.id.superTitleLayout)
    public RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    public NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    public TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    public TextView shopinfo_jiage_x;
    @BindView(R.id.yujishouyi)
    public TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    public TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    public TextView shopinfo_yhq_num;
    @BindView(R.id.coupon_at_time)
    public TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    public TextView coupon_at_time_1;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.share_zhuan)
    public TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    public TextView zigou_zhuan;
    @BindView(R.id.noquna_txt)
    public TextView noquna_txt;
    @BindView(R.id.shengjizhuan)
    public TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    public TextView shengjizhuan_zhuan;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.goodName)
    public TextView goodName;
    @BindView(R.id.purchase_btn)
    public LinearLayout purchase_btn;
    @BindView(R.id._colletion_img)
    public ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    public TextView _colletion_txt;
    @BindView(R.id.onGetYhqLayout)
    public LinearLayout ongetyhqlayout;
    @BindView(R.id.rl_shengji)
    public RelativeLayout rl_shengji;
    @BindView(R.id.shops_down_layout)
    public LinearLayout shops_down_layout;
    @BindView(R.id.yugushouyi_layout)
    public RelativeLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    public TextView shegnjiyunyingshang;
    @BindView(R.id.copy_bu)
    public TextView copy_bu;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;
    @BindView(R.id.youhuaquan_layout_1)
    public LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    public LinearLayout youhuaquan_layout;
    @BindView(R.id.shopinfo_jiage_x_yang)
    public TextView shopinfo_jiage_x_yang;
    @BindView(R.id.shengjizhuan_icon_img)
    public ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    public ImageView righ_row_shengji;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.new_share_zhuan_layout)
    public LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    public TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    public TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    public TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    public TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    public TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    public TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    public TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    public RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    public LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    public TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    public LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    public TextView quanhou_tishi_txt;
    @BindView(R.id.shopinfo_yhq_num_1)
    public TextView shopinfo_yhq_num_1;
    @BindView(R.id.noquna_txt_1)
    public TextView noquna_txt_1;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.left_row_layout)
    public LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    public LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    public TextView yujishouyi_gone;
    @BindView(R.id.buy_fan)
    public TextView buy_fan;
    @BindView(R.id.pingtai_fan)
    public TextView pingtai_fan;
    @BindView(R.id.yugushouyi_layout_new)
    public LinearLayout yugushouyi_layout_new;

    private HashMap goods;
    private HashMap shop;
    /**
     * Created in onCreate on the main thread; service callbacks post to it before touching views.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoppddinfoactivity_layout);
        unbinder = ButterKnife.bind(this);
        handler = new Handler();
        goods = (HashMap) getIntent().getSerializableExtra("data");
        // The shop section and the comment fragment read only this nested map.
        shop = (HashMap) goods.get("shop");
        initView();
    }

    private String str(HashMap map, String key) {
        // Missing keys become an empty string, so text views show nothing rather than the word
        // null.
        return map.get(key) == null ? "" : String.valueOf(map.get(key));
    }

    private void initView() {
        final int type = Integer.parseInt(str(goods, "type"));
        // Maps the type code to a logo resource: 12 gives tianmao_icon, 21 jidong_icon, 31
        // pinduoduo_icon, and every other code, 11 included, taobao_icon. The same logo goes to
        // both the goods header and the comment header.
        int logo = type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon;
        good_from_logo.setImageResource(logo);
        shopcomment_from_logo.setImageResource(logo);
        goodName.setText(str(goods, "title"));
        shopinfo_banner.setImages((ArrayList<String>) goods.get("images")).start();
        shopinfo_jiage_x.setText(str(goods, "coupon_price"));
        shopinfo_jiage_y.setText("原价￥" + str(goods, "price"));
        volume.setText(str(goods, "volume"));
        // Coupon presence depends only on a non-empty coupon_url; the coupon block and the
        // no-coupon text are always set opposite to each other, while the amount text below is
        // filled either way.
        boolean hasCoupon = !TextUtils.isEmpty(str(goods, "coupon_url"));
        youhuaquan_layout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        shopinfo_yhq_num.setText(str(goods, "coupon_money") + "元优惠券");
        // Both bounds are parsed from their string form and formatted as yyyy.MM.dd, joined with a
        // dash.
        coupon_at_time.setText("使用期限：" + DateUtils.longToString(Long.parseLong(str(goods, "coupon_start")), "yyyy.MM.dd")
                + " - " + DateUtils.longToString(Long.parseLong(str(goods, "coupon_end")), "yyyy.MM.dd"));
        description.setText(str(goods, "description"));
        // The single commission figure feeds the estimated-earnings, share and self-buy lines, and
        // upgrade_commission feeds both upgrade lines.
        yujishouyi.setText("预估收益￥" + str(goods, "commission"));
        momeny_txt_1.setText(str(goods, "commission"));
        momeny_txt_2.setText(str(goods, "upgrade_commission"));
        shengjizhuan_zhuan.setText("最高赚￥" + str(goods, "upgrade_commission"));
        share_zhuan.setText("分享赚￥" + str(goods, "commission"));
        zigou_zhuan.setText("自购省￥" + str(goods, "commission"));
        showCollection();
        // The purchase button and the coupon row both lead to startApp, so both share its
        // no-coupon check.
        purchase_btn.setOnClickListener(v -> startApp());
        gotoTop_btn.setOnClickListener(v -> shopinfo_scrollView.scrollTo(0, 0));

        shopName.setText(str(shop, "shopName"));
        Glide.with(this).load(str(shop, "shopIcon")).into(shopIcon);
        // The loop stops at the shorter of the score list and the three views: with 2 scores only
        // the first two views change and the third keeps its layout text; extra scores are
        // ignored.
        ArrayList score = (ArrayList) shop.get("score");
        TextView[] scores = {score_1, score_2, score_3};
        for (int i = 0; i < score.size() && i < scores.length; i++) {
            scores[i].setText(String.valueOf(score.get(i)));
        }
        // Taobao/Tmall and JD goods show the shop with its comments instead
        final ShopCommentFragment comments = type == 11 || type == 12 ? new ShopTaoBaoCommentFragment() : type == 21 ? new ShopCommentFragment() : null;
        if (comments == null) {
            // Without a fragment the comment area is hidden and the activity's own shop section
            // stays visible.
            pinlun_layout.setVisibility(View.GONE);
            return;
        }
        // With a fragment shown, the fragment takes over the shop section, so the activity's own
        // copy is hidden.
        shops_down_layout.setVisibility(View.GONE);
        // Set before the transaction, so the id is already in place when the fragment builds its
        // view.
        comments.setOrigin_id(str(goods, "origin_id"));
        // initShopLogo and initData fill the fragment's views, which exist only after its view is
        // created, so they wait for this callback; the identity check skips any other fragment in
        // the manager.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == comments) {
                    comments.initShopLogo(type);
                    comments.initData(shop);
                }
            }
        }, false);
        // commit() is asynchronous, so the callback above fires later, once the fragment view is
        // created.
        getSupportFragmentManager().beginTransaction().replace(R.id.pinlun_layout, comments).commit();
    }

    private void showCollection() {
        // Only the exact text "1" counts as favourited; a missing or other value shows the off
        // state.
        boolean on = "1".equals(str(goods, "is_collection"));
        _colletion_img.setImageResource(on ? R.mipmap.collection_on : R.mipmap.collection_off);
        _colletion_txt.setText(on ? "已收藏" : "收藏");
    }

    private void openPage(String url) {
        Intent intent = new Intent(this, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        // Goods without a coupon link show a toast instead of opening anything.
        if (TextUtils.isEmpty(str(goods, "coupon_url"))) {
            ToastUtils.showCenter(this, "该商品暂无优惠券");
            return;
        }
        // The link opens in whatever app handles that address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str(goods, "coupon_url"))));
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        openPage(Url.getInstance().BASE_HTML_URL + "/upgrade");
    }

    @OnClick(R.id.copy_bu)
    public void copyDes() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("description", str(goods, "description")));
        ToastUtils.showCenter(this, "复制成功");
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        Intent intent = new Intent(this, ShareActivityV3_2.class);
        // The whole goods map is passed on, so the share screen reads the same keys (title,
        // prices, tkl, images, id) from it.
        intent.putExtra("data", goods);
        startActivity(intent);
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(View view) {
        openPage(str(shop, "shopUrl"));
    }

    /** The view's id names the mode: auto_send_<mode>_iv. */
    @OnClick({R.id.auto_send_paidui_iv, R.id.auto_send_chadui_iv, R.id.auto_send_pyq_iv})
    public void onTopShareBtnClick(View view) {
        // For a view whose id is auto_send_chadui_iv, stripping the prefix and suffix leaves the
        // mode chadui, which goes to the service with the goods id.
        String mode = getResources().getResourceEntryName(view.getId()).replace("auto_send_", "").replace("_iv", "");
        GoodsService.getInstance(this).autoSend(mode, str(goods, "id"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The toast shows the server's msg field from the reply.
                handler.post(() -> ToastUtils.showCenter(ShopPddInfoactivity.this, String.valueOf(map.get("msg"))));
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        openPage(str(shop, "shopGoodsUrl"));
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        GoodsService.getInstance(this).collection(str(goods, "id"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                handler.post(() -> {
                    // Only code "0" updates the local flag; the new is_collection value comes from
                    // the reply's data map and the icon and label are redrawn from it.
                    if ("0".equals(String.valueOf(map.get("code")))) {
                        goods.put("is_collection", ((HashMap) map.get("data")).get("is_collection"));
                        showCollection();
                    }
                    // The server message is shown whether or not the code was "0".
                    ToastUtils.showCenter(ShopPddInfoactivity.this, String.valueOf(map.get("msg")));
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP an existing main screen in the task is brought forward and every activity
        // above it, this one included, is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }
}
