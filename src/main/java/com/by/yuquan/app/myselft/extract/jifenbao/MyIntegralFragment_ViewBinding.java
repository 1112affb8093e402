/*
 * Binds the views of an integral fragment's layout, found under a source view, into fields of a
 * MyIntegralFragment, and sends clicks on four of them to its onViewClicked. The constructor looks
 * up each view by resource id and casts it to the field's type; a view that is missing or of the
 * wrong type throws there. Every click listener is a debouncing listener that passes on the
 * clicked view, so onViewClicked has to tell the four sources apart by that view. The four
 * clickable views are kept in this binding so that unbind can remove their listeners after it
 * clears the fragment's fields.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class MyIntegralFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which also marks this
   * binding as already cleared.
   */
  private MyIntegralFragment target;

  /**
   * These four views are kept only so unbind can remove their listeners. The tv_top_exchange view
   * has no fragment field, so topExchangeView is the only reference to it.
   */
  private View topRuleView;

  private View signLayoutView;

  private View clockView;

  private View topExchangeView;

  @UiThread
  public MyIntegralFragment_ViewBinding(final MyIntegralFragment target, View source) {
    this.target = target;

    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    View view;
    // The view is fetched untyped and then cast, not fetched with findRequiredViewAsType, because
    // the untyped View is still needed to register the listener. The description string names both
    // the field and the handler so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.tv_top_rule, "field 'tvTopRule' and method 'onViewClicked'");
    target.tvTopRule = Utils.castView(view, R.id.tv_top_rule, "field 'tvTopRule'", TextView.class);
    topRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopDes = Utils.findRequiredViewAsType(source, R.id.tv_top_des, "field 'tvTopDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_layout, "field 'rlSignLayout' and method 'onViewClicked'");
    target.rlSignLayout = Utils.castView(view, R.id.rl_sign_layout, "field 'rlSignLayout'", RelativeLayout.class);
    signLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rivSignImg = Utils.findRequiredViewAsType(source, R.id.riv_sign_img, "field 'rivSignImg'", RoundImageView.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    target.tvSignPrice = Utils.findRequiredViewAsType(source, R.id.tv_sign_price, "field 'tvSignPrice'", TextView.class);
    target.ivSignStateImg = Utils.findRequiredViewAsType(source, R.id.iv_sign_state_img, "field 'ivSignStateImg'", ImageView.class);
    target.tvSignState = Utils.findRequiredViewAsType(source, R.id.tv_sign_state, "field 'tvSignState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clock, "field 'tvClock' and method 'onViewClicked'");
    target.tvClock = Utils.castView(view, R.id.tv_clock, "field 'tvClock'", TextView.class);
    clockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignDes = Utils.findRequiredViewAsType(source, R.id.tv_sign_des, "field 'tvSignDes'", TextView.class);
    target.rvRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview1, "field 'rvRecyclerview1'", RecyclerView.class);
    target.rvRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview2, "field 'rvRecyclerview2'", RecyclerView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightTextLayout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'rightTextLayout'", LinearLayout.class);
    // This view is only a click source, so it is fetched untyped and never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_top_exchange, "method 'onViewClicked'");
    topExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralFragment target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above trips on any later call even
    // if clearing the fields below is cut short.
    this.target = null;

    target.tvTopPrice = null;
    target.tvTopRule = null;
    target.tvTopDes = null;
    target.rlSignLayout = null;
    target.rivSignImg = null;
    target.tvSignTitle = null;
    target.tvSignPrice = null;
    target.ivSignStateImg = null;
    target.tvSignState = null;
    target.tvClock = null;
    target.tvSignDes = null;
    target.rvRecyclerview1 = null;
    target.rvRecyclerview2 = null;
    target.rightText = null;
    target.rightTextLayout = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment.
    topRuleView.setOnClickListener(null);
    topRuleView = null;
    signLayoutView.setOnClickListener(null);
    signLayoutView = null;
    clockView.setOnClickListener(null);
    clockView = null;
    topExchangeView.setOnClickListener(null);
    topExchangeView = null;
  }
}
