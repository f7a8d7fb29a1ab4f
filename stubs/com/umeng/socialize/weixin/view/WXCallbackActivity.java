// Stand-in for the Umeng social SDK (com.umeng.socialize.*), which no registry serves: the screen
// WeChat opens to hand back a sign-in or share. WeChat can't be had here, so it has nothing to
// hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
