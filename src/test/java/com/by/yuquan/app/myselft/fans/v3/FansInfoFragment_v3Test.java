/*
 * Robolectric tests for the single-fan search screen. open hosts FansInfoFragment_v3 with a
 * keyword extra, so each test starts from a search. The tests cover a search with no result, a
 * second search from the screen's own box, and a fan whose WeChat field is unfilled.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FansInfoFragment_v3Test {

    private FansInfoFragment_v3 open(String keyword) {
        Context context = RuntimeEnvironment.getApplication();
        // a ButterKnife re-enable post left pending by an earlier test would swallow the first tap
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The keyword extra is the search the fragment runs as soon as it starts.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intentFor(context, FansInfoFragment_v3.class).putExtra("keyword", keyword)).setup().get();
        return (FansInfoFragment_v3) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void notFoundShowsEmptyViewAndSearchAgainFindsIndirectFan() {
        FansInfoFragment_v3 info = open("nobody");
        // With no match, the empty view shows and the refresh layout holding the result is gone.
        waitFor(() -> info.nodataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.swiperefreshlayout.getVisibility());

        // An empty search box is refused by a synchronous check.
        info.search_value_edt.setText("");
        click(info.getView().findViewById(R.id.seach_fans_btn));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // A new search from the same screen replaces the empty view with the found fan.
        info.search_value_edt.setText("13700000001");
        click(info.getView().findViewById(R.id.seach_fans_btn));
        waitFor(() -> "桃子".equals(info.user_name.getText().toString()));
        assertEquals(View.GONE, info.nodataLayout.getVisibility());
        // The found fan's referrer is shown, and the list holds one item.
        assertEquals("阿花", info.myfan_tuijianren_txt.getText().toString());
        assertEquals(1, info.fans_listview.getAdapter().getItemCount());
    }

    @Test
    public void unfilledWeChatIsNotCopied() {
        FansInfoFragment_v3 info = open("大熊");
        waitFor(() -> "大熊".equals(info.user_name.getText().toString()));
        // An unfilled WeChat field shows the 未填写 placeholder.
        assertEquals("未填写", info.myfans_weixin_txt.getText().toString());
        click(info.fans_weix_layout);
        // Tapping it toasts the placeholder instead of copying it; the clipboard stays without a
        // primary clip.
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(((ClipboardManager) info.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }
}
