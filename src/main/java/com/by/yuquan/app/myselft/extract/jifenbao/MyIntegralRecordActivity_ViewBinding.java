/*
 * Binds MyIntegralRecordActivity's views into its fields and sends clicks on the date row to
 * selectDate and on the clear-filter layout to reSearchOnclick. unbind undoes both the fields and
 * the listeners. The one-argument constructor searches the activity window's decor view, so it has
 * to run after the content view is set. A lookup throws when a required view is missing or is of
 * another type. The two clickable views are kept here so that unbind can remove their listeners
 * after it nulls the activity's fields.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyIntegralRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which also marks this
   * binding as cleared.
   */
  private MyIntegralRecordActivity target;

  private View tvDateLayoutView;

  private View cleardataLayoutView;

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(MyIntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(final MyIntegralRecordActivity target, View source) {
    this.target = target;

    target.right_text_layout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    View view;
    // The view is fetched untyped, cast for the field, and kept in tvDateLayoutView so unbind can
    // reach it later.
    view = Utils.findRequiredView(source, R.id.tv_date_layout, "field 'tv_date_layout' and method 'selectDate'");
    target.tv_date_layout = Utils.castView(view, R.id.tv_date_layout, "field 'tv_date_layout'", LinearLayout.class);
    tvDateLayoutView = view;
    // The debouncing listener drops clicks that come too soon after the previous one, and
    // selectDate applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.profit_record_listview = Utils.findRequiredViewAsType(source, R.id.profit_record_listview, "field 'profit_record_listview'", RecyclerView.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cleardata_layout, "field 'cleardata_layout' and method 'reSearchOnclick'");
    target.cleardata_layout = Utils.castView(view, R.id.cleardata_layout, "field 'cleardata_layout'", FrameLayout.class);
    cleardataLayoutView = view;
    // Clicks on this layout go to reSearchOnclick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSearchOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralRecordActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.tvDate = null;
    target.tv_date_layout = null;
    target.profit_record_listview = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.cleardata_layout = null;

    // Removing both listeners stops the views from holding listeners that reference the activity.
    tvDateLayoutView.setOnClickListener(null);
    tvDateLayoutView = null;
    cleardataLayoutView.setOnClickListener(null);
    cleardataLayoutView = null;
  }
}
