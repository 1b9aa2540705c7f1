/*
 * Shows the delete-account screen and routes the delete tap through a confirmation dialog. Only
 * after confirmation does deleteAccount post the delete request. In the response callback the app
 * logs out, shows a toast and restarts at the login screen.
 */
package cn.quadavan.customer.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.quadavan.customer.R;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.DialogUtil;

import java.util.Map;

/**
 * 删除账户: after a confirmation the account is deleted on the server, the login is cleared and
 * the login screen opens.
 */
public class DeleAccountActivity extends TopBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dele_account);
        setTopBarTitle("删除账户");
    }

    private void deleteAccount() {
        // The request is built from the app's common parameters for the delete_account action of
        // the login API.
        Map<String, String> ps = getMyApp().getReqParams("api_customer_login", "delete_account");
        HttpTask.launchPost(this, ps, res -> {
            getMyApp().logout();
            toastMsg("账户已删除");
            Intent it = new Intent(this, LoginActivity.class);
            // The two flags start login in a fresh task and clear the old one, so Back cannot
            // return to screens of the deleted account.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvDeleteAccount) {
            // Nothing is sent until the user confirms; cancelling the dialog leaves the account
            // untouched.
            DialogUtil.showCancelConfirmDlg(this, "删除后账户信息将无法恢复，确定删除账户?", v -> deleteAccount());
        } else {
            // Any other click goes to the base class's handler.
            super.onClick(view);
        }
    }
}
