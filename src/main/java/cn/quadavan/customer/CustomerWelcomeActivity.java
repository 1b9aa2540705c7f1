/*
 * Shows a full-screen splash for two seconds, then opens the main screen if the application's
 * autoLogin returns true and the login screen otherwise. It uses a fade transition and closes
 * itself. Cancelling the countdown in onDestroy stops a splash left early from launching the next
 * screen.
 */
package cn.quadavan.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.mine.CustomerLoginActivity;

public class CustomerWelcomeActivity extends Activity{

	private MyApplication myApp;

	private CountDownTimer time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so these steps come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.customer_welcome_view);
		
		myApp = (MyApplication) getApplicationContext();
		
		time = new CountDownTimer(2000, 1000) {
			// 第一个参数是 计时时间，第二个参数是计时时间回调时间
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				if(myApp.autoLogin() == true){
					startActivity(new Intent(CustomerWelcomeActivity.this,MainActivity.class));
				}else{
					startActivity(new Intent(CustomerWelcomeActivity.this,CustomerLoginActivity.class));
				}
				overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
				finish();
			}
		};
		// 启动计时
		time.start();
	}

	@Override
	protected void onDestroy() {
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();
	}
}
