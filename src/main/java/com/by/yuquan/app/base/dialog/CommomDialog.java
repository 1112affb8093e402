/*
 * A dialog inflated from dialog_commom. The chained setters only store the title and cancel
 * visibility, and onCreate reads them once when the dialog is first shown. Both buttons route to
 * onClick, which tells the listener whether confirm was pressed. Cancel then dismisses the dialog
 * itself, while confirm leaves dismissing to the listener.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message dialog with a title, a content text, a confirm and a cancel button.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private final String content;
    private final OnCloseListener listener;
    private String title;
    /**
     * Holds a View visibility constant such as VISIBLE or GONE, applied as is to the cancel
     * button.
     */
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        // Takes effect only if called before the first show, because onCreate reads the field
        // once.
        this.title = title;
        return this;
    }

    public CommomDialog isShowCancel(int visibility) {
        cancelVisibility = visibility;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // A touch outside does not close the dialog, and the cancelable flag is left unchanged
        // here.
        setCanceledOnTouchOutside(false);
        TextView titleTxt = findViewById(R.id.dialog_title);
        titleTxt.setText(title);
        // A null or empty title hides the title view entirely.
        titleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setVisibility(cancelVisibility);
    }

    @Override
    public void onClick(View v) {
        // Any click other than on the submit button counts as cancel.
        boolean confirm = v.getId() == R.id.dialog_submit;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        // The confirm path does not close the dialog, so the listener must call dismiss itself if
        // it wants the dialog gone.
        if (!confirm) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
