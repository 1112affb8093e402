/*
 * Builds a share screen for one goods map. onCreate fills the price, coupon, commission,
 * download-link, coupon-code and description views, then sets up a horizontal image strip whose
 * per-image boxes and the select-all box edit one shared picked list. shareText assembles the
 * outgoing text from the goods map and whichever of four option boxes are checked, and the preview
 * is rebuilt each time one of them changes. Saving and sending both go through savePicked, which
 * downloads the picked images on a worker thread, inserts them into the gallery and posts their
 * content addresses back to the main thread before the toast or intent is made.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * Shares the goods handed in as extra "data" (the goods map): pick images, build the share text
 * from the parts whose box is on, copy it, send it to WeChat / QQ, save the images, auto-send.
 * ShareActivity_2 and ShareActivity reuse it; ButterKnife binds only their own (smaller) binding,
 * so views outside the few that all three bind are reached here by id.
 */
public class ShareActivityV3_2 extends BaseActivity {

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.tishi)
    public TextView tishi;
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    /**
     * Read through get(), which turns a missing key into an empty string, so every text line
     * tolerates absent fields; protected so subclasses can read it the same way.
     */
    protected HashMap goods;
    /**
     * Starts empty, so a goods map without a list under "images" gives an empty strip and a 0/0
     * counter; when a list is present this field points at that same list object.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Always a subset of images, kept in insertion order, which is the order images are later
     * saved and sent; final so the adapter and click lambdas all share this one list.
     */
    private final List<String> picked = new ArrayList<>();
    private MyCommonAdapter<String> adapter;
    /**
     * Created during construction on the main thread, so everything posted to it from the worker
     * thread or service callbacks runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivityv3_2_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        goods = (HashMap) getIntent().getSerializableExtra("data");
        // The type check keeps a missing or non-list value from failing the cast; images then
        // stays empty.
        if (goods.get("images") instanceof List) {
            images = (List<String>) goods.get("images");
        }
        // Every image starts picked, so with 4 images the counter first reads 4/4.
        picked.addAll(images);
        title.setText(get("title"));
        tv_before_price.setText("原价 ¥" + get("price"));
        tv_after_price.setText("券后 ¥" + get("coupon_price"));
        text(R.id.coupon_money_txt, get("coupon_money") + "元券");
        // Only an empty coupon_money or the exact text "0" hides the coupon badge; for "5" it
        // shows with the "5元券" text set above.
        findViewById(R.id.top_coupon_money_layout).setVisibility(get("coupon_money").isEmpty() || "0".equals(get("coupon_money")) ? View.GONE : View.VISIBLE);
        text(R.id.zaisheng_txt, "¥" + get("commission"));
        text(R.id.downloadpath_txt, downloadPath());
        text(R.id.lingquan_txt, get("tkl"));
        text(R.id.tuijian_txt, get("description"));
        adapter = new MyCommonAdapter<>(this, R.layout.share_image_item, images, (holder, url, position) -> {
            Glide.with(this).load(url).into((ImageView) holder.getView(R.id.share_item_img));
            CheckBox box = holder.getView(R.id.share_item_box);
            // Recycled rows are rebound here, so the box state must come from picked rather than
            // from whatever the reused view last showed.
            box.setChecked(picked.contains(url));
            // An OnClickListener rather than a checked-change listener, so the setChecked call
            // above does not call pick during binding; isChecked() is read after the click has
            // already toggled the box, so it is the new state.
            box.setOnClickListener(v -> pick(url, box.isChecked()));
        });
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        CheckBox all = findViewById(R.id.quanxuan_box);
        // Clearing and refilling puts picked back in images order; notifyDataSetChanged rebinds
        // every row so the per-image boxes follow the select-all box.
        all.setOnClickListener(v -> {
            picked.clear();
            if (all.isChecked()) {
                picked.addAll(images);
            }
            adapter.notifyDataSetChanged();
            showPicked();
        });
        showPicked();
        // The preview is built from whatever state the four option boxes have in the inflated
        // layout.
        tishi.setText(shareText());
    }

    protected String get(String key) {
        Object value = goods.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private void text(int id, String s) {
        ((TextView) findViewById(id)).setText(s);
    }

    /**
     * Looks the box up by id on every call, so it must exist in the current layout; CompoundButton
     * accepts a checkbox or a switch alike.
     */
    private boolean on(int boxId) {
        return ((CompoundButton) findViewById(boxId)).isChecked();
    }

    private String downloadPath() {
        // With nothing stored, Gson returns null for the empty string, and the link ends in an
        // empty invite value; with invite code AB12 it becomes BASE_HTML_URL/download?invite=AB12.
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
        return Url.getInstance().BASE_HTML_URL + "/download?invite=" + (user == null ? "" : user.get("invite_code"));
    }

    private void pick(String url, boolean isPicked) {
        // Removing first keeps each URL in the list at most once; re-picking an image moves it to
        // the end.
        picked.remove(url);
        if (isPicked) {
            picked.add(url);
        }
        ((CheckBox) findViewById(R.id.quanxuan_box)).setChecked(picked.size() == images.size());
        showPicked();
    }

    private void showPicked() {
        text(R.id.selectImg_txt, "已选" + picked.size() + "/" + images.size() + "张图片");
    }

    /**
     * Title and prices, then each part whose box is on.
     */
    protected String shareText() {
        // Title and both prices are always present; the optional parts follow in a fixed order
        // (earnings, link, coupon code, description), each on its own line.
        StringBuilder s = new StringBuilder(get("title"))
                .append("\n原价：¥").append(get("price"))
                .append("\n券后价：¥").append(get("coupon_price"));
        if (on(R.id.show_shouyi_box)) {
            s.append("\n预估收益：¥").append(get("commission"));
        }
        if (on(R.id.show_path_box)) {
            s.append("\n下载地址：").append(downloadPath());
        }
        if (on(R.id.show_tkl_box)) {
            s.append("\n领券口令：").append(get("tkl"));
        }
        if (on(R.id.show_tjwa_box)) {
            s.append("\n").append(get("description"));
        }
        return s.toString();
    }

    private void copy(String s) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", s));
        ToastUtils.showCenter(this, "复制成功");
    }

    /**
     * Fetches each picked image (Glide, off the main thread), puts it into the gallery and hands the
     * gallery addresses of those saved to then, on the main thread.
     */
    private void savePicked(Consumer<ArrayList<Uri>> then) {
        // A snapshot taken on the main thread, so box clicks made while the worker runs cannot
        // change the list it iterates.
        List<String> urls = new ArrayList<>(picked);
        new Thread(() -> {
            ArrayList<Uri> saved = new ArrayList<>();
            for (String url : urls) {
                try {
                    // Blocks until Glide delivers the bitmap, which is why this runs on a worker
                    // thread; the application context keeps the load apart from this screen's
                    // Glide lifecycle.
                    Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
                    String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, get("title"), null);
                    // insertImage returns null when the gallery insert fails, and such an image is
                    // not counted.
                    if (uri != null) {
                        saved.add(Uri.parse(uri));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The callback runs even when nothing was saved, so callers must handle an empty list.
            handler.post(() -> then.accept(saved));
        }).start();
    }

    private void save() {
        // Only saving requires a picked image; send goes ahead with none and then shares text
        // alone.
        if (picked.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        savePicked(saved -> ToastUtils.showCenter(this, "已保存" + saved.size() + "张图片"));
    }

    /**
     * The share text and the picked images (saved first, as apps take only local images) to the app,
     * or to its screen where one is named.
     */
    private void send(String appPackage, String screen, String appName) {
        savePicked(saved -> {
            Intent intent = new Intent(saved.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE)
                    .setPackage(appPackage).setType(saved.isEmpty() ? "text/plain" : "image/*")
                    .putExtra(Intent.EXTRA_TEXT, shareText());
            if (screen != null) {
                // Naming a screen sets the exact component, so the intent goes straight to that
                // screen instead of the app's own chooser.
                intent.setClassName(appPackage, screen);
            }
            if (!saved.isEmpty()) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, saved);
            }
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showCenter(this, "请先安装" + appName);
            }
        });
    }

    private void autoSend(String mode) {
        // The listener is wrapped with this activity, and both callbacks post to the main thread
        // before showing a toast.
        GoodsService.getInstance(this).autoSend(mode, get("id"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> ToastUtils.showCenter(ShareActivityV3_2.this, String.valueOf(reply.get("msg"))));
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> ToastUtils.showCenter(ShareActivityV3_2.this, "网络错误，请重试"));
            }
        }, this));
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // Copies only the coupon code, not the full share text.
        copy(get("tkl"));
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any of the four option boxes rebuilds the whole preview, so it always matches what copy
        // and send would produce.
        tishi.setText(shareText());
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout, R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.weinxin_layout:
                send("com.tencent.mm", null, "微信");
                break;
            case R.id.pyq_layout:
                // Same package as the plain send, but aimed at the timeline share screen by class
                // name.
                send("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信");
                break;
            case R.id.qq_layout:
                send("com.tencent.mobileqq", null, "QQ");
                break;
            case R.id.qqkongjian_layout:
                send("com.qzone", null, "QQ空间");
                break;
            case R.id.bc_layout:
                save();
                break;
            case R.id.down_copy_wenan_layout:
                // The copy happens at once, while the save runs asynchronously and reports its own
                // count.
                copy(shareText());
                save();
                break;
            case R.id.auto_send_paidui_layout:
                autoSend("paidui");
                break;
            case R.id.auto_send_chadui_layout:
                autoSend("chadui");
                break;
            case R.id.auto_send_pyq_layout:
                autoSend("pyq");
                break;
        }
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        copy(shareText());
    }
}
