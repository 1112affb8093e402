package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * The same page screen under the name the comment pages use.
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
