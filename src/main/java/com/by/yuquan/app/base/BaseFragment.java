/*
 * Base for fragments. It fills the title bar found in the fragment's own root view mView and
 * unbinds the ButterKnife Unbinder when the view is destroyed. Subclasses must assign mView and
 * unbinder themselves for either to take effect.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

public class BaseFragment extends Fragment implements Lifeful {

    protected View mView;
    protected Unbinder unbinder;

    /**
     * Fills the title bar of this fragment's layout; its back icon closes the hosting screen.
     */
    public void setTitleName(String name) {
        // Called before a subclass assigns mView, there is no layout to search, so it returns
        // without doing anything.
        if (mView == null) {
            return;
        }
        TextView title = mView.findViewById(R.id.titleBar_title);
        if (title != null) {
            title.setText(name);
        }
        View back = mView.findViewById(R.id.titlebar_back_icon);
        if (back != null) {
            back.setOnClickListener(v -> getActivity().finish());
        }
    }

    @Override
    public boolean isAlive() {
        // Turns false once the fragment is detached or its host activity is finishing.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
