/*
 * Shows the account page: on every resume it refills a key-value map with nickname, mobile number
 * and app version and rebinds it, and a position-based click handler turns list rows into actions.
 * Positions 0 to 5 dial an emergency number after confirmation, fetch the newest version before
 * opening the version screen, log out, open one of two agreement pages, and open the invoice and
 * complaint screens.
 */
package cn.quadavan.customer.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.common.SystemHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.ui.base.TopBarFragment;
import cn.quadavan.customer.ui.invoice.MyInvoiceActivity;
import cn.quadavan.customer.ui.mine.ComplainActivity;
import cn.quadavan.customer.ui.version.VersionActivity;
import cn.quadavan.customer.util.DialogUtil;

import java.util.Map;

public class MineFragment extends TopBarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindContentView(R.layout.fragment_mine, container);
        hideSpitLine();

        init();

        return contentView;
    }

    private void init() {
        initView();
    }

    private void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setAndroidNativeLightStatusBar(false);
        // Runs on every resume, so the nickname, mobile and version shown come from the app state
        // at that moment rather than from when the view was created.
        reloadData();
    }

    private void reloadData() {
        // Cleared first so that only the three keys below are bound.
        detailMap.clear();

        detailMap.put("nickname", getMyApp().getNickname());
        detailMap.put("mobile", getMyApp().getUserMobile());
        detailMap.put("versionName", SystemHelper.getAppVersionName(getActivity()));

        rebindDetail();
    }

    private void goToVersion() {
        // Asks the server for the newest version record for user type 3. The version screen opens
        // only if the response carries a JSON object under data, whose JSON text is passed as the
        // detail extra; otherwise the click shows nothing.
        Map<String, String> params = getMyApp().getReqParams("api_version", "newest");
        params.put("m", "mobile_manage");
        params.put("app_user_type", "3");
        HttpTask.launchGet(getActivity(), params, response -> {
            if (response.has("data") && response.get("data").isJsonObject()) {
                Intent intent = new Intent(getActivity(), VersionActivity.class);
                intent.putExtra("detail", response.get("data").toString());
                startActivity(intent);
            }
        });
    }

    private void goToWeb(String type){

        Intent it = new Intent(getActivity(), TopBarWebActivity.class);
        it.putExtra("tapBarTitle", type);
        // The tapped row's own label picks the page: exactly 用户协议 loads the first agreement page
        // and any other text loads the second. The same text becomes the title bar.
        it.putExtra("url", "用户协议".equals(type)?"https://web.app-host.example/sfc_h5_v2/#/agreement/detail/22222000000005":"https://web.app-host.example/sfc_h5_v2/#/agreement/detail/22222000000003");
        startActivity(it);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Row positions map directly to actions, and any position above 5 is ignored.
        switch (position) {
            case 0:
                Dialog dlg = DialogUtil.createCancelConfirmDlg(getActivity(), "是否立即报警？", v -> {
                    // Dials 110 only after the user confirms; tapping outside the dialog dismisses
                    // it without calling.
                    MyHelper.callMobile(getActivity(), "110");
                });
                dlg.setCanceledOnTouchOutside(true);

                ((TextView) dlg.findViewById(R.ViewId.btnConfirm)).setText("报警");
                dlg.show();
                break;

            case 1:
                goToVersion();
                break;

            case 2:
                DialogUtil.showCancelConfirmDlg(getActivity(), "确定退出登录?", v -> {
                    // After logout the login screen starts and the hosting activity finishes, so
                    // back does not return to the logged-out page.
                    getMyApp().logout();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                });
                break;

            case 3:
                // Assumes the clicked view for this row is a TextView; its trimmed text is the
                // agreement name.
                TextView tv =(TextView)view;
                goToWeb(tv.getText().toString().trim());
                break;
            case 4:
                startActivity(new Intent(getActivity(), MyInvoiceActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), ComplainActivity.class));
                break;
        }
    }
}
