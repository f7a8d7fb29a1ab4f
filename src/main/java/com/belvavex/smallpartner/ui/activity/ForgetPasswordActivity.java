/*
 * Runs the password-reset screen: it tints the status bar in init and then maps events from the
 * view model to navigation or a loading dialog. Integer events are view ids: the back area and the
 * next button close the screen, and the agreement link opens WebViewActivity; the strings "start"
 * and "complete" show and hide the dialog.
 */
package com.belvavex.smallpartner.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.databinding.ActivityForgetPasswordBinding;
import com.belvavex.smallpartner.ui.base.BaseActivity;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.ForgetPassWordViewModel;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPassWordViewModel> {

	@Override
	public int setLayout() {
		return R.layout.activity_forget_password;
	}


	@Override
	public Class<ForgetPassWordViewModel> createViewModel() {
		return ForgetPassWordViewModel.class;
	}

	@Override
	public void init() {
		addStatusBar();
	}

	/**
	 * API 23 and up get an opaque colored bar with dark icons and content laid out under the bar;
	 * API 21 and 22 get only the color, and older versions keep the default bar.
	 */
	public void addStatusBar(){
		if (Build.VERSION.SDK_INT >= 23) {
			Window window = getWindow();
			//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#00B4FF"));//预设颜色
			//设置状态栏图标和字体颜色为深色，即黑色
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		} else if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setStatusBarColor(Color.parseColor("#00B4FF"));//預設顏色
		}
	}

	@Override
	public void loadData(){
		mViewModel.getActivityChange().observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object o) {
				if(o instanceof Integer){
					// Every Integer event is logged before the switch, including ids that match no
					// case.
					LogUtil.e("button click");
					int i= (int) o;
					switch (i){
						case R.id.layout_header_left:
							finish();
							break;
						case R.id.tv_regnext:
							finish();
							break;
						case R.id.tv_agreement:
							startActivity(WebViewActivity.class,"");
							break;
						default:
							break;

					}
				}else if(o instanceof String){
					String s= (String) o;

					// Unknown strings reach the default case and are ignored.
					switch (s){
						case "start":
							showDialog("加载中");
							break;
						case "complete":
							dismissDialog();
							break;
						default:
							break;
					}
				}
			}
		});
	}
}
