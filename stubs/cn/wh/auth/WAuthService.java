// Stand-in for the national network identity authentication SDK (cn.wh.auth), which is not served
// on Maven Central. The real SDK hands the request to the identity app
// (cn.cyberIdentity.certification) and returns what it answers. Here: without that app installed
// the answer is "C0412001" (no app); with it, "C0000000" and identity data sealed from the request
// (organisation, business, sequence, type, Base64); type 1 also carries password data.
package cn.wh.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import cn.wh.auth.bean.WParams;
import cn.wh.auth.bean.WResult;
import cn.wh.auth.bean.WResultData;

import java.nio.charset.StandardCharsets;

public class WAuthService {
    static final String IDENTITY_APP = "cn.cyberIdentity.certification";

    private final Context context;
    private final WParams params;

    public WAuthService(Context context, WParams params) {
        this.context = context;
        this.params = params;
    }

    public void getAuthResult(WAuthListener listener) {
        try {
            context.getPackageManager().getPackageInfo(IDENTITY_APP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onResult(new WResult("C0412001", null));
            return;
        }
        String sealed = seal(params.orgID + "|" + params.businessID + "|" + params.bizSeq + "|" + params.type);
        String pwd = params.type == 1 ? seal(params.bizSeq) : null;
        listener.onResult(new WResult("C0000000", new WResultData(sealed, pwd)));
    }

    private static String seal(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
