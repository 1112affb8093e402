package com.by.yuquan.app.myselft.profit.v3;

import android.view.View;
import butterknife.BindView;
import com.by.yuquan.app.R;

public class ProfitMainActivity1 extends ProfitMainActivity {




}
