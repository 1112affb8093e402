package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class FansInfoFragment_v3 extends BaseFragment {

    @BindView(R.id.fans_listview)
    public RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    public LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    public ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    public LinearLayout search_fans_tishi_layout;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.user_logo)
    public RoundImageView user_logo;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_name_layout)
    public RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    public TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    public LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    public TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    public LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    public TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    public TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    public TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    public TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    public TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    public TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    public TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    public TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    public TextView login_time_txt;
    @BindView(R.id.ll_level)
    public LinearLayout ll_level;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.iv_leve_img)
    public ImageView iv_leve_img;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @OnClick({R.id.fans_weix_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
    }
}
