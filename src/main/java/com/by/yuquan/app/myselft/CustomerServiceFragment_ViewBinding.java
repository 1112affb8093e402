/*
 * Connects the customer-service fragment to its layout. The constructor fills six view fields and
 * attaches debounced click listeners to three views that call the fragment's @OnClick methods,
 * keeping those views so that unbind can detach them. unbind nulls every field and listener and
 * may run only once per binding.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CustomerServiceFragment target;

  private View ivCloseWinView;
  private View btnGoAddView;
  private View fuzhiView;

  @UiThread
  public CustomerServiceFragment_ViewBinding(CustomerServiceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has a different view type, and the error message
    // names the field.
    target.service_time = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
    target.service_weixin = Utils.findRequiredViewAsType(source, R.id.service_weixin, "field 'service_weixin'", TextView.class);
    target.rivImageview = Utils.findRequiredViewAsType(source, R.id.riv_imageview, "field 'rivImageview'", RoundImageView.class);
    // iv_closeWin and btn_goAdd are both a field and a click target: the view is fetched once,
    // castView checks its type for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_closeWin, "field 'ivCloseWin' and method 'onIvCloseWinClicked'");
    target.ivCloseWin = Utils.castView(view, R.id.iv_closeWin, "field 'ivCloseWin'", ImageView.class);
    ivCloseWinView = view;
    // ButterKnife's debouncing listener drops repeat clicks until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseWinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goAdd, "field 'btnGoAdd' and method 'onBtnGoAddClicked'");
    target.btnGoAdd = Utils.castView(view, R.id.btn_goAdd, "field 'btnGoAdd'", Button.class);
    btnGoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoAddClicked();
      }
    });
    // Bound as a field only; the two click methods change its visibility.
    target.rlPartA = Utils.findRequiredViewAsType(source, R.id.rl_partA, "field 'rlPartA'", RelativeLayout.class);
    // Only the method is bound for fuzhi, so its view is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'fuzhi'");
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second call throws here instead of failing on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six bound fields, including ivCloseWin and btnGoAdd, which share their views with
    // listeners cleared below.
    target.service_time = null;
    target.service_weixin = null;
    target.rivImageview = null;
    target.ivCloseWin = null;
    target.btnGoAdd = null;
    target.rlPartA = null;

    // Removing each listener drops the reference from the view back to the fragment held by the
    // listener.
    ivCloseWinView.setOnClickListener(null);
    ivCloseWinView = null;
    btnGoAddView.setOnClickListener(null);
    btnGoAddView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
  }
}
