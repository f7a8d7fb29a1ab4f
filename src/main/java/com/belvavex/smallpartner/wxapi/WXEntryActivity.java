/*
 * Entry activity for the Umeng social library's WeChat callbacks; all behaviour comes from
 * WXCallbackActivity.
 */
package com.belvavex.smallpartner.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
