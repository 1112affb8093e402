/*
 * Shows a paged list of integral records, optionally narrowed to one year and month, and shows a
 * no-data view when nothing comes back. onCreate binds the views, builds the month picker, and
 * then sets up the handler, title, empty view and list. requestData fetches a page through
 * MySelfService and posts the reply to the main thread, where dealResultData either fills the
 * adapter or appends to it and advances page. The fields page, year and month hold the shared
 * paging state. Picking a month or clearing the filter resets page to 1 and requests again, while
 * the load-more footer asks for the next page under the stored filter.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.date.CustomDatePicker;
import com.by.yuquan.app.base.date.DateFormatUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MyIntegralRecordActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_date_layout)
    public LinearLayout tv_date_layout;
    @BindView(R.id.profit_record_listview)
    public RecyclerView profit_record_listview;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    private Handler handler;
    private LoadMoreAdapter mLoadMoreWrapper;
    private CustomDatePicker mDatePicker;
    private MyCommonAdapter<HashMap<String, String>> commonAdapter;
    /**
     * Backing list handed to commonAdapter; convert reads its size to decide which row is last.
     */
    private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
    /**
     * Next page to request. It starts at 1, is reset to 1 whenever the filter changes, and is
     * raised by dealResultData after each page that has rows.
     */
    private int page = 1;
    /**
     * Handle from the load-more footer, captured on each onLoadMore. dealResultData uses it to
     * turn further loading on or off.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * Current filter. Zero for both goes with the all-dates label and is what reSearchOnclick
     * requests.
     */
    private int year, month;
    @BindView(R.id.cleardata_layout)
    FrameLayout cleardata_layout;
    /**
     * beginTimestamp and endTimestamp bound the picker's range. resultTimestamp is the last chosen
     * moment, and the picker reopens on it.
     */
    private long beginTimestamp, endTimestamp, resultTimestamp;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitrecordactivity_v3_layout);
        // Binding has to happen before initDatePicker, which writes to tvDate and registers a
        // callback that uses bound views.
        unbinder = ButterKnife.bind(this);
        initDatePicker();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        initHandler();
        setTitleName("明细");
        initErrorView();
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
    }

    private void initDatePicker() {
        // The picker's range runs from a fixed start day up to the current time, and its first
        // offered value is now.
        beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        endTimestamp = System.currentTimeMillis();
        resultTimestamp = endTimestamp;
        // Start unfiltered, in step with the all-dates label set below.
        year = 0;
        month = 0;
        tvDate.setText("全部");
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A new month restarts paging: the list scrolls to the top, page goes back to 1,
                // and the clear-filter button appears.
                profit_record_listview.scrollToPosition(0);
                page = 1;
                cleardata_layout.setVisibility(View.VISIBLE);
                resultTimestamp = timestamp;
                Calendar mCalendarResult = Calendar.getInstance();
                mCalendarResult.setTimeInMillis(timestamp);
                year = mCalendarResult.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, so a March pick reads 2 and month becomes 3.
                month = mCalendarResult.get(Calendar.MONTH) + 1;
                tvDate.setText(year + "年" + month + "月");
                // requestData stores this year and month, so later load-more calls keep the same
                // filter.
                requestData(page, year, month);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 只显示年和月
        mDatePicker.setCanShowDay(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }


    private void initHandler() {
        // The Handler is built on the main thread's looper, and requestData posts Runnables to it.
        // handleMessage also accepts message code 0, whose obj is a list that replaces data, and
        // code 1, which shows the empty view.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        try {
                            // A failed cast or a null obj ends in the catch, which shows the empty
                            // view.
                            ArrayList<HashMap<String, String>> result = (ArrayList<HashMap<String, String>>) msg.obj;
                            data.clear();
                            data.addAll(result);
                            if (data != null && data.size() > 0) {
                                nomessage_layout.setVisibility(View.GONE);
                                profit_record_listview.setVisibility(View.VISIBLE);
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            profit_record_listview.setVisibility(View.GONE);
                        }
                        break;
                    case 1: // 没有数据
                        nomessage_layout.setVisibility(View.VISIBLE);
                        profit_record_listview.setVisibility(View.GONE);
                        break;
                }
                // Returning false lets the Handler still run its own handleMessage after this
                // callback.
                return false;
            }
        });

    }

    /**
     * 清除日期筛选，重新加载全部数据
     *
     * @param view
     */
    @OnClick(R.id.cleardata_layout)
    public void reSearchOnclick(View view) {
        // Clearing the filter hides its button, restarts at page 1 and requests with year and
        // month set to 0. Storing those zeros also makes any pending reply for the old month be
        // dropped.
        cleardata_layout.setVisibility(View.GONE);
        tvDate.setText("全部");
        page = 1;
        requestData(1, 0, 0);
    }

    /**
     * Saves year and month into the fields, so load-more asks for more pages under the same
     * filter. A reply that comes after the page or filter has moved on is dropped.
     */
    private void requestData(final int page, final int year, final int month) {
        this.year = year;
        this.month = month;
        // Year and month go to the service as strings, so an unfiltered request sends 0 for both.
        // The listener is wrapped together with this activity in an OnLoadLifefulListener.
        MySelfService.getInstance(this).getIntegralDetail(page, String.valueOf(year), String.valueOf(month), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                // UI work is posted to handler so it runs on the main looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page != MyIntegralRecordActivity.this.page || year != MyIntegralRecordActivity.this.year || month != MyIntegralRecordActivity.this.month) {
                            return;
                        }
                        try {
                            // A missing data key or a value of the wrong type throws and goes to
                            // the catch. There, only a first page switches to the empty view; a
                            // later page leaves what is already shown.
                            ArrayList<HashMap<String, String>> dataList = (ArrayList<HashMap<String, String>>) msg.get("data");
                            // Only an empty first page counts as no data. An empty later page
                            // keeps the list visible so dealResultData can show the no-more
                            // footer.
                            if (page == 1 && dataList.size() == 0) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            } else {
                                nomessage_layout.setVisibility(View.GONE);
                                profit_record_listview.setVisibility(View.VISIBLE);
                            }
                            dealResultData(dataList);
                        } catch (Exception e) {
                            if (page == 1) {
                                nomessage_layout.setVisibility(View.VISIBLE);
                                profit_record_listview.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // A failed first page shows the no-data view; a later page shows the failed
                // footer, which retries when tapped.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            profit_record_listview.setVisibility(View.GONE);
                        } else {
                            mLoadMoreWrapper.setLoadFailed(true);
                        }
                    }
                });
            }
        }, this));
    }

    private void initListView() {
        // The list uses the project's RecyclerViewNoBugLinearLayoutManager instead of a plain
        // LinearLayoutManager.
        profit_record_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        commonAdapter = new MyCommonAdapter<HashMap<String, String>>(this, R.layout.item_profitrecord_new, data, new MyCommonAdapter.MyCommonListenner<HashMap<String, String>>() {
            @Override
            public void convert(ViewHolder holder, HashMap<String, String> itemData, int position) {
                if (itemData != null && itemData.size() > 0) {
                    // created_at is read as a long timestamp and formatted with the detailed date
                    // pattern. An empty value leaves the time text blank.
                    String createAt = String.valueOf(itemData.get("created_at"));
                    String showTime = "";
                    if (!TextUtils.isEmpty(createAt)) {
                        showTime = DateUtils.longToString(Long.parseLong(createAt), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                    }

                    // A price whose text contains a minus sign, such as -5, gets the first color;
                    // any other price, such as 20, gets the second.
                    if (String.valueOf(itemData.get("price")).contains("-")) {
                        ((TextView) holder.getView(R.id.tv_price)).setTextColor(Color.parseColor("#2F2F2F"));
                    } else {
                        ((TextView) holder.getView(R.id.tv_price)).setTextColor(Color.parseColor("#D92121"));
                    }
                    holder.setText(R.id.tv_title, String.valueOf(itemData.get("types")));
                    holder.setText(R.id.tv_price, String.valueOf(itemData.get("price")));
                    holder.setText(R.id.tv_time, showTime);
                    // Only the last row hides its divider. Visibility is set in both branches
                    // because holders are reused across positions.
                    if (position == data.size() - 1) {
                        holder.getView(R.id.v_line).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        profit_record_listview.setAdapter(commonAdapter);


        // The wrapper wraps commonAdapter, adds loading, no-more and load-failed footers to the
        // list, and fires onLoadMore when more rows are wanted.
        mLoadMoreWrapper = LoadMoreWrapper.with(commonAdapter)
                .setFooterView(R.layout.more_items_layout) //正在加载View
                .setNoMoreView(R.layout.item_load_complete) //自定义没有加载更多内容View
                .setLoadFailedView(R.layout.item_load_failed) //自定义加载失败View
                .setShowNoMoreEnabled(true) //当没有加载更多时是否显示
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The handle is saved first because dealResultData, which runs after the
                        // reply comes back, needs it to switch loading on or off.
                        loadMoreEnabled = enabled;
                        // Asks for the current page under the stored filter. page already points
                        // past the last page that arrived.
                        requestData(page, year, month);
                    }
                }).into(profit_record_listview);
    }

    /**
     * 数据处理
     *
     * @param result
     */
    private void dealResultData(List<HashMap<String, String>> result) {
        // Page 1 replaces the adapter's rows, and any later page is appended to them.
        if (page == 1) {
            commonAdapter.setData(result);
            commonAdapter.notifyDataSetChanged();
        } else {
            commonAdapter.addData(result);
            commonAdapter.notifyDataSetChanged();
        }
        // Worked cases: a first page of 7 rows turns loading off and hides the no-more footer. A
        // first page of 10 rows, or any later page with rows, moves page from n to n+1 and keeps
        // loading on. An empty later page turns loading off and shows the no-more footer.
        if (result.size() < 10 && page == 1) {
            mLoadMoreWrapper.setShowNoMoreEnabled(false);
            loadMoreEnabled.setLoadMoreEnabled(false);
        } else if (result.size() > 0) {
            page += 1;
            loadMoreEnabled.setLoadMoreEnabled(true);
        } else {
            if (null != loadMoreEnabled) {
                loadMoreEnabled.setLoadMoreEnabled(false);
            }
            mLoadMoreWrapper.setShowNoMoreEnabled(true);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_date_layout)
    public void selectDate() {
        // A click that ClickUtils reports as too fast after the previous one is ignored.
        if (!ClickUtils.isFastClick()) return;
        // The picker opens on the last chosen moment, which is the current time until a month has
        // been picked.
        mDatePicker.show(resultTimestamp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker gets its own onDestroy call, made after the activity's.
        mDatePicker.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
