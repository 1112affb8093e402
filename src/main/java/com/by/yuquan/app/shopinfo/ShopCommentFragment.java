/*
 * Shows a product's shop details and its first customer review inside a fragment, and opens web
 * pages for the shop and for the full review list. The host passes data in through setOrigin_id,
 * initShopLogo and initData after the view has been created, because those methods write straight
 * into the ButterKnife-bound views. initShopLogo also sets type, which later decides whether
 * gotoShop opens anything. gotoShop and lookcomment share mLastClickTime, so an accepted tap on
 * either blocks both for one second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {

  /**
   * Time of the last accepted tap, in ms since the epoch. Starting at 0 lets the first tap
   * through.
   */
  private long mLastClickTime = 0;
  private String origin_id;
  /**
   * Source tag set by initShopLogo. It starts at 11 so gotoShop can open the shop page even if
   * initShopLogo is never called.
   */
  private int type=11;
  @BindView(R.id.shopcomment_layout_nine_grid)
  public MyNineGridLayout shopcomment_layout_nine_grid;
  @BindView(R.id.totalCount)
  public TextView totalCount;
  @BindView(R.id.user_logo)
  public ImageView user_logo;
  @BindView(R.id.time_goodinfo)
  public TextView time_goodinfo;
  @BindView(R.id.userName)
  public TextView userName;
  @BindView(R.id.pinglun_content)
  public TextView pinglun_content;
  @BindView(R.id.gotoShop)
  public TextView gotoShop;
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
  @BindView(R.id.score_2_txt)
  public TextView score_2_txt;
  @BindView(R.id.score_3_txt)
  public TextView score_3_txt;
  @BindView(R.id.shopcomment_from_logo)
  public ImageView shopcomment_from_logo;
  /**
   * Stays empty until initData finds a shopUrl entry. gotoShop treats empty as having no shop
   * page.
   */
  private String shopUrl="";

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without a parent, so the layout_ attributes on the layout's root element are
    // ignored.
    mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
    // Binding has to come before Theme.setThemeColor, which uses the bound gotoShop view. The
    // returned unbinder is kept in the inherited field.
    unbinder= ButterKnife.bind(this,mView);
    Theme.setThemeColor(gotoShop,5);
    super.onCreateView(inflater, container, savedInstanceState);
    return mView;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);
  }

  public void setOrigin_id(String origin_id){
    this.origin_id = origin_id;
  }

  // 31 = pinduoduo, 21 = jingdong, 11 = taobao, 12 = tmall
  public void initShopLogo(int tag){
    // The raw tag is stored even when it is unknown, and gotoShop checks this value rather than
    // the icon chosen. For example, initShopLogo(21) sets its own icon, but gotoShop then opens
    // nothing.
    type = tag;
    switch (tag){
      case 31:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
        break;
      case 21:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
        break;
      case 11:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        break;
      case 12:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
        break;
      // Any unlisted tag falls back to the same icon as 11.
      default:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        break;
    }
  }

  public void initData(HashMap map){
    try {
      // Starts as an empty list so that a missing rate map shows no review instead of failing.
      ArrayList rateList = new ArrayList<HashMap>();
      try {
        // If rate is absent, rate.get throws a NullPointerException, which is swallowed and leaves
        // rateList empty. If rate exists without rateList, rateList becomes null, which the check
        // further down handles.
        HashMap rate = (HashMap) map.get("rate");
        rateList = (ArrayList) rate.get("rateList");
      }catch (Exception e){}

      // A missing rate map counts as no reviews.
      totalCount.setText("宝贝评论("+(map.get("rate") == null ? 0 : ((HashMap) map.get("rate")).get("totalCount"))+")");
      // String.valueOf turns a missing entry into the text "null", which is then passed to Glide
      // and shown as the shop name.
      Glide.with(getContext()).load(String.valueOf(map.get("shopIcon"))).into(shopIcon);
      shopName.setText(String.valueOf(map.get("shopName")));
      shopUrl = map.get("shopUrl") == null ? "" : String.valueOf(map.get("shopUrl"));
      // score must be present. If it is absent, size() throws, the outer catch swallows the
      // exception, and the rest of the method, including the review, is skipped.
      ArrayList score = (ArrayList) map.get("score");
      // Only the first three scores are shown. With a list like [4.8, 4.7], score_1 and score_2
      // are set and score_3 keeps whatever text it had.
      if (score.size()>0){
        score_1.setText(String.valueOf(score.get(0)));
      }
      if (score.size()>1){
        score_2.setText(String.valueOf(score.get(1)));
      }
      if (score.size()>2){
        score_3.setText(String.valueOf(score.get(2)));
      }
      // Only the first review in the list is displayed.
      if (rateList!=null && rateList.size()>0) {
        HashMap rate = (HashMap) rateList.get(0);
        pinglun_content.setText(String.valueOf(rate.get("content")));
        // Date and sku text are joined with two spaces, and a missing key prints as null.
        time_goodinfo.setText(rate.get("dateTime") + "  " + rate.get("skuInfo"));
        GlideUrl glideUrl = null;
        try {
          glideUrl = new GlideUrl("http:" + rate.get("headPic"), new LazyHeaders.Builder()
                  .build());
        }catch (Exception e){}
        // The corner radius is 16 dp converted to pixels for this screen.
        // DiskCacheStrategy.RESOURCE caches the transformed image rather than the downloaded
        // source.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).transform(
                        new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
        Glide.with(getContext()).load(glideUrl).apply(requestOptions).into(user_logo);
        userName.setText(String.valueOf(rate.get("userName")));
        // Each image path gets the same http: prefix. When there are no images, the grid receives
        // an empty list.
        ArrayList<String> pic_urls = new ArrayList<>();
        ArrayList images = (ArrayList) rate.get("images");
        if (images != null) {
          for (int i = 0; i < images.size(); i++) {
            pic_urls.add("http:" + images.get(i));
          }
        }
        shopcomment_layout_nine_grid.setUrlList(pic_urls);
      }
    }catch (Exception e){

    }
  }

  @OnClick(R.id.gotoShop)
  public void gotoShop(){
    // Two gates must pass: ClickUtils.isFastClick must return true, and more than 1000 ms must
    // have passed since the last tap accepted here or in lookcomment. For example, if gotoShop is
    // accepted at 5000 ms, lookcomment is ignored at 5600 ms and runs at 6100 ms.
    if (ClickUtils.isFastClick()) {
      long currentTime = System.currentTimeMillis();
      if (currentTime - mLastClickTime > 1000) {
        // The time is recorded before the URL checks, so a tap that ends in the error toast still
        // starts the one-second lockout.
        mLastClickTime = currentTime;
        if (!TextUtils.isEmpty(shopUrl)) {
          // Only types 11 and 12 open the page. Any other type does nothing and shows no toast.
          if (type == 11 || type == 12) {
            if (TextUtils.isEmpty(shopUrl)) {
              ToastUtils.showCenter(getContext(), "店铺地址获取失败");
              return;
            }
            Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
            // The web view activity reads the address from the "url" extra.
            intent.putExtra("url", shopUrl);
            startActivity(intent);
          }
        } else {
          ToastUtils.showCenter(getContext(), "获取店铺地址失败");
        }
      }
    }
  }

  @OnClick(R.id.lookcomment)
  public void lookcomment(){
    // Unlike gotoShop, this has no ClickUtils check, only the shared one-second gate.
    long currentTime = System.currentTimeMillis();
    if (currentTime - mLastClickTime > 1000) {
      mLastClickTime = currentTime;
      // Nothing happens until setOrigin_id has supplied a non-empty id. The id is appended as-is
      // as the auctionNumId query value.
      if (!TextUtils.isEmpty(origin_id)){
        String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
        Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
        intent.putExtra("url", url);
        startActivity(intent);
      }
    }
  }

}
