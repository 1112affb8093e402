package com.by.yuquan.app.shopinfo;

import android.view.View;
import butterknife.BindView;
import com.by.yuquan.app.R;

public class ShareActivity_2 extends ShareActivityV3_2 {




}
