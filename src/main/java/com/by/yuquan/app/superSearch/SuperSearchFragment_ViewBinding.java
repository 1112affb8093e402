/*
 * Butter Knife view binding for SuperSearchFragment. The constructor finds each required view in
 * the inflated layout, assigns it to the fragment's public field, and gives searchBtn, taobao,
 * jingdong and pingduoduo debouncing click listeners that all forward to onFromShopClick. Those
 * four views are also kept here so unbind can detach their listeners. unbind nulls every field and
 * works only once.
 */
package com.by.yuquan.app.superSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.MyScrollView;

public class SuperSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is how a second unbind call is detected.
   */
  private SuperSearchFragment target;

  /**
   * These views are kept only so unbind can remove their listeners. Only searchBtn is also a
   * fragment field; the other three are click-only.
   */
  private View searchBtnView;
  private View taobaoView;
  private View jingdongView;
  private View pingduoduoView;

  @UiThread
  public SuperSearchFragment_ViewBinding(final SuperSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from the layout or the view has the wrong type.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.superTitleLayout1 = Utils.findRequiredViewAsType(source, R.id.superTitleLayout1, "field 'superTitleLayout1'", LinearLayout.class);
    target.superTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.superTitleLayout2, "field 'superTitleLayout2'", LinearLayout.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.jiaocheng = Utils.findRequiredViewAsType(source, R.id.jiaocheng, "field 'jiaocheng'", TextView.class);
    target.taobao_select = Utils.findRequiredViewAsType(source, R.id.taobao_select, "field 'taobao_select'", ImageView.class);
    target.pingduoduo_select = Utils.findRequiredViewAsType(source, R.id.pingduoduo_select, "field 'pingduoduo_select'", ImageView.class);
    target.jingdong_select = Utils.findRequiredViewAsType(source, R.id.jingdong_select, "field 'jingdong_select'", ImageView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    // searchBtn is both a field and a click source, so it is found once, cast for the field, and
    // given the listener as the same view.
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onFromShopClick'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", Button.class);
    searchBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous bound click's reset
    // has run, so quick repeated taps fire onFromShopClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromShopClick(p0);
      }
    });
    // The taobao, jingdong and pingduoduo ids are bound only for clicks, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.taobao, "method 'onFromShopClick'");
    taobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromShopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingdong, "method 'onFromShopClick'");
    jingdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromShopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingduoduo, "method 'onFromShopClick'");
    pingduoduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromShopClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperSearchFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myScrollView = null;
    target.superTitleLayout1 = null;
    target.superTitleLayout2 = null;
    target.rlayout = null;
    target.jiaocheng = null;
    target.taobao_select = null;
    target.pingduoduo_select = null;
    target.jingdong_select = null;
    target.search_edit = null;
    target.searchBtn = null;

    // Removing the listeners stops the views from holding callbacks that would call into the
    // released fragment.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    taobaoView.setOnClickListener(null);
    taobaoView = null;
    jingdongView.setOnClickListener(null);
    jingdongView = null;
    pingduoduoView.setOnClickListener(null);
    pingduoduoView = null;
  }
}
