package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import com.by.yuquan.app.R;

/**
 * The plain share screen: platform logo, price tag, the whole share text with its copy button
 * (fuzhi) and the share targets; its binding wires no part boxes, tkl copy or save-and-copy, so
 * those rows are hidden.
 */
public class ShareActivity extends ShareActivity_2 {

    @BindView(R.id.fuzhi)
    public TextView fuzhi;
    @BindView(R.id.from_logo)
    public ImageView from_logo;
    @BindView(R.id.yang_icon_text)
    public TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    public TextView home_tuijian_jiage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int id : new int[]{R.id.zaisheng_layout, R.id.downloadpath_layout, R.id.tkl_checkbox_layout, R.id.tuijian_layout, R.id.copy_wenan_button, R.id.down_copy_wenan_layout}) {
            findViewById(id).setVisibility(View.GONE);
        }
        fuzhi.setVisibility(View.VISIBLE);
        switch (get("type")) {
            case "12":
                from_logo.setImageResource(R.mipmap.tianmao_icon);
                break;
            case "21":
                from_logo.setImageResource(R.mipmap.jidong_icon);
                break;
            case "31":
                from_logo.setImageResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                from_logo.setImageResource(R.mipmap.taobao_icon);
        }
        yang_icon_text.setText("¥");
        home_tuijian_jiage.setText(get("coupon_price"));
    }
}
