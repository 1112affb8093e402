package com.by.yuquan.app.myselft.profit.v3;

/**
 * The same profit screen under its other name; its binding and layout are those of
 * ProfitMainActivity.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
