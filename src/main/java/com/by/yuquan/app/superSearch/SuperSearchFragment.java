/*
 * Runs a search screen that shows a guide text, lets the user pick one of three sources and opens
 * a search activity with the typed keyword. The guide HTML comes from the cached
 * AppApplication.SUPERSEARCH_DATA if it is present, and otherwise from a ConfigService request
 * whose result reaches the main thread through the handler as message 0. setTextData turns that
 * HTML into text whose images start as placeholders. Each image loads in the background and then
 * sends message 1, so the text is set again and picks up the image's new size. onCreateView must
 * bind the views, build the handler and then load the data, in that order.
 */
package com.by.yuquan.app.superSearch;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.HomeMainSearchActivity;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.MyScrollView;

import java.util.HashMap;

public class SuperSearchFragment extends BaseFragment implements
		MyScrollView.OnScrollListener {

	@BindView(R.id.myScrollView)
	public MyScrollView myScrollView;

	/**
	 * 最上部 如何使用超级搜索
	 */
	@BindView(R.id.superTitleLayout1)
	public LinearLayout superTitleLayout1;
	@BindView(R.id.superTitleLayout2)
	public LinearLayout superTitleLayout2;
	@BindView(R.id.rlayout)
	public RelativeLayout rlayout;
	@BindView(R.id.jiaocheng)
	public TextView jiaocheng;

	/**
	 * 搜索布局
	 */
	@BindView(R.id.taobao_select)
	public ImageView taobao_select;
	@BindView(R.id.pingduoduo_select)
	public ImageView pingduoduo_select;
	@BindView(R.id.jingdong_select)
	public ImageView jingdong_select;
	@BindView(R.id.search_edit)
	public EditText search_edit;
	@BindView(R.id.searchBtn)
	public Button searchBtn;

	/**
	 * Created on the main thread in onCreateView, so both messages are handled there: 0 carries a
	 * map with the guide HTML under "content", and 1 asks for the guide text to be redrawn.
	 */
	private Handler handler;

	/**
	 * Set only by onFromShopClick and sent as the "type" extra; it stays 0 until a source toggle
	 * is tapped.
	 */
	private int type = 0;// 0(淘宝)，1(京东)，2(拼多多)

	private YouLoveRecommendfragment youLoveRecommendfragment;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.supersearchfragment_layout, null);
		// Views must be bound before init, which uses myScrollView and search_edit.
		unbinder = ButterKnife.bind(this, view);
		init(view);
		// The handler must exist before initData, because both the network callback and the image
		// callbacks post to it.
		try {
			initHander();
		}catch (Exception e){

		}
		initData();
		return view;
	}

	private void init(View view) {
		myScrollView.setOnScrollListener(this);

		youLoveRecommendfragment = (YouLoveRecommendfragment)getChildFragmentManager().findFragmentById(R.id.hotrecommendfragment_layout);
		youLoveRecommendfragment.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked item's tag becomes the keyword. performClick then runs the search
				// branch of onFromShopClick with whatever type is currently chosen.
				search_edit.setText(String.valueOf(v.getTag()));
				searchBtn.performClick();
			}
		});
	}

	private void initHander() throws Exception{
		handler = new Handler(new Handler.Callback() {
			@RequiresApi(api = Build.VERSION_CODES.N)
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
					case 0:
						try {
							HashMap map = (HashMap) msg.obj;
							String content = String.valueOf(map.get("content"));
							setTextData(content);
						}catch (Exception e){

						}
						break;
					case 1:
						// Setting the same text again makes the TextView lay out its image spans
						// afresh, so a drawable whose bounds grew after loading is measured at its
						// new size.
						jiaocheng.setText(jiaocheng.getText());
						jiaocheng.invalidate();
						break;
					default:
						break;
				}
				return false;
			}
		});
	}

	private void setTextData(String content){
		jiaocheng.setText(Html.fromHtml(content, new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// fromHtml calls this once per image tag and needs a drawable at once, so each
				// image gets its own placeholder that is filled in later.
				LevelListDrawable mDrawable = new LevelListDrawable();
				new Thread(new Runnable() {
					@Override
					public void run() {
						mDrawable.addLevel(0, 0, getResources().getDrawable(R.mipmap.logo));
						mDrawable.setBounds(0, 0, 200, 200);
						Glide.with(getContext()).load(source).into(new SimpleTarget<Drawable>() {
							@Override
							public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
								// The image is scaled to the screen width minus 40dp, and its
								// height keeps the aspect ratio. For example, a 1080px screen at
								// density 3 gives 1080 - 120 = 960, and a 600x300 image becomes
								// 960x480. Integer division truncates the height.
								int width = ScreenTools.instance(getContext()).getScreenWidth() -ScreenTools.instance(getContext()).dip2px(40);
								int height = resource.getIntrinsicHeight() * width / resource.getIntrinsicWidth();
								resource.setBounds(0, 0, width, height);
								mDrawable.addLevel(1, 1, resource);
								// The container is as wide as the full screen while the image
								// inside is drawn 40dp narrower.
								mDrawable.setBounds(0, 0, ScreenTools.instance(getContext()).getScreenWidth(), height);
								// Level 1 swaps the logo placeholder for the loaded image.
								mDrawable.setLevel(1);
								Message m = handler.obtainMessage();
								m.what = 1;
								handler.sendMessage(m);

							}
						});
					}
				}).start();
				// 图片加载完成后通过 handler 刷新文本
				return mDrawable;
			}
		}, null));
	}

	/**
	 * Cached data wins: the return skips the network request. If reading the cache throws, the
	 * code falls through to the request.
	 */
	private void initData() {
		//取缓存数据
		if (AppApplication.SUPERSEARCH_DATA != null) {
			HashMap map = AppApplication.SUPERSEARCH_DATA;
			try {
				String content = String.valueOf(map.get("content"));
				setTextData(content);
				return;
			}catch (Exception e){

			}
		}
		//取缓存数据end

		ConfigService.getInstance(getContext()).get_search_guide_info(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
			@Override
			public void success(HashMap map) {
				if (map.get("data")!=null) {
					Message message = new Message();
					message.what = 0;
					message.obj = map.get("data");
					handler.sendMessage(message);
				}
			}

			@Override
			public void fail(HashMap map) {

			}
		}, this));
	}

	@OnClick({R.id.taobao, R.id.pingduoduo, R.id.jingdong, R.id.searchBtn})
	public void onFromShopClick(View view) {
		switch (view.getId()) {
			case R.id.taobao:
				// Each source branch shows exactly one selection marker and stores its code:
				// taobao 0, pingduoduo 2, jingdong 1.
				taobao_select.setVisibility(View.VISIBLE);
				jingdong_select.setVisibility(View.GONE);
				pingduoduo_select.setVisibility(View.GONE);
				type = 0;
				break;
			case R.id.pingduoduo:
				taobao_select.setVisibility(View.GONE);
				jingdong_select.setVisibility(View.GONE);
				pingduoduo_select.setVisibility(View.VISIBLE);
				type = 2;
				break;
			case R.id.jingdong:
				taobao_select.setVisibility(View.GONE);
				jingdong_select.setVisibility(View.VISIBLE);
				pingduoduo_select.setVisibility(View.GONE);
				type = 1;
				break;
			case R.id.searchBtn:
				String key = search_edit.getText().toString();
				// Empty input only shows a toast and does not navigate.
				if (TextUtils.isEmpty(key)) {
					Toast.makeText(getContext(), "搜索内容不能为空", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(getContext(), HomeMainSearchActivity.class);
					// The keyword and the source code travel as extras named "keywork" and "type".
					intent.putExtra("keywork", key);
					intent.putExtra("type", type);
					getContext().startActivity(intent);
				}
				break;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {//fragment 展示和隐藏
		super.onHiddenChanged(hidden);
	}

	/**
	 * Required by MyScrollView.OnScrollListener, which init registers; scrolling has no effect
	 * here.
	 */
	@Override
	public void onScroll(int scrollY) {

	}
}
