/*
 * A sort bar fragment whose four tappable areas report the chosen sort to one OnsortClickLister as
 * a pair of numbers. Two areas are toggles: each tap flips a state stored in the layout's view tag
 * and swaps which arrow icon is orange. The other two open popups built by setSortAll and
 * setSortLevels. Those setters must be called after the view exists and while the fragment is
 * attached to an activity, and until they run, taps on the popup areas do nothing.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;

    /**
     * Paired arrow icons: each _1 image only ever gets up-arrow drawables and each _2 image
     * down-arrow drawables, and orange marks the active direction.
     */
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;

    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;

    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;

    /**
     * Single arrow for the level popup: set to the down image while the popup opens and back to
     * the up image when it closes.
     */
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;

    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;

    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;

    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;

    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    /**
     * Lists last passed to the setters. They start empty, and the popups are built from the setter
     * argument rather than read back from these fields.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();

    /**
     * Null until the matching setter runs; onSortClick checks for null, so taps before that are
     * ignored.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container argument and its layout params
        // are not applied. The view is then bound by ButterKnife and the Unbinder kept in the
        // inherited field.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Builds a new popup sized to the full display and replaces any earlier one in the field.
     * getActivity() is null once the fragment is detached, so this must be called while it is
     * attached.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortAll);
        // Closing the popup, by a pick or otherwise, turns the zh arrow back to the up image that
        // onSortClick switched to down.
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        // A pick reports item 1 with the row index, then closes the popup, which in turn runs the
        // dismiss listener above.
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                if (onsortClickLister != null)
                    onsortClickLister.onclick(1, position);
                zonghe_MiddlePopup.dismiss();
            }
        });

    }

    /**
     * Same construction as setSortAll, but for the level list; picks from it report as item 4.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int postion) {
                // Here the popup closes before the listener is told, the reverse of the order used
                // in setSortAll.
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister != null)
                    onsortClickLister.onclick(4, postion);
            }
        });

    }

    /**
     * Null until setOnsortClickLister is called. While it is null every report is skipped, though
     * icon and colour changes still happen.
     */
    private OnsortClickLister onsortClickLister;


    @OnClick({R.id.search_result_zh_layout, R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout, R.id.search_result_zongzhuan_layout})
    public void onSortClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_zh_layout:
                // The popup opens only when it has been built, is not already open and isSwitch()
                // returns true; otherwise the tap has no effect.
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing()) {//没有显示了
                    if (zonghe_MiddlePopup.isSwitch()) {
                        //恢复箭头橙色
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }
                break;
            case R.id.search_result_zongzhuan_layout:

                // The tag starts unset, so the first tap takes the else branch: the tag becomes
                // "1", the lower arrow turns orange and (2, 1) is reported. The next tap sets "0",
                // lights the upper arrow and reports (2, 2), and further taps keep alternating.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                    if (onsortClickLister != null)
                        onsortClickLister.onclick(2, 2);

                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);

                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister != null)
                        onsortClickLister.onclick(2, 1);
                }
                // Whichever direction is chosen, this column's text gets the highlight colour, and
                // the ddsl column's text and both of its arrows turn gray, so only one toggle
                // looks active.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));

                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                break;
            case R.id.search_result_ddsl_layout:
                // Same toggle for this column with its own codes: the first tap reports (3, 3) and
                // the next one (3, 4).
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                    if (onsortClickLister != null)
                        onsortClickLister.onclick(3, 4);
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);

                    if (onsortClickLister != null)
                        onsortClickLister.onclick(3, 3);
                }

                // Grays the other toggle's arrows and text but leaves its tag as it was, so going
                // back to that column continues its own alternation.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));

                break;
            case R.id.search_result_yhdj_layout:
                // Same opening conditions as the zh popup; this branch also highlights the level
                // text before showing the popup under sort_layout.
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing()) {//没有显示了
                    if (dengji_MiddlePopup.isSwitch()) {
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        dengji_MiddlePopup.show(sort_layout);
                    }

                }
                break;
        }


    }

    /**
     * itemPostion names the area: 1 for the zh popup, 2 and 3 for the two toggles, 4 for the level
     * popup. tipPostion is the picked row index for 1 and 4, codes 1 or 2 for item 2, and codes 3
     * or 4 for item 3.
     */
    public interface OnsortClickLister {
        void onclick(int itemPostion, int tipPostion);
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

}
