// Stand-in for the Shanyan one-click-login SDK (com.chuanglan.shanyan_sdk), which is not served on
// Maven Central: the look of the authorisation page. The stand-in page uses the custom views (with
// their tap listeners), the privacy alert view, the login button's text, the privacy text and
// checkbox state and the custom toast; the offsets, sizes, colours and images only place and paint
// things on the real page and are taken but not kept.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * setAppPrivacyOne and setAppPrivacyTwo keep only the names and drop the URLs. The SDK's page
 * links those names to the agreements. addCustomView also ignores its finish and type flags. build
 * joins the five text parts and the two names, each name in 《》, into one plain string.
 */
public class ShanYanUIConfig {
    public final List<View> customViews = new ArrayList<>();
    public final List<ShanYanCustomInterface> customListeners = new ArrayList<>();
    public View privacyAlertView;
    public String logBtnText = "本机号码一键登录";
    public String privacyText = "";
    public boolean privacyState;
    public Toast privacyToast;

    private ShanYanUIConfig() {
    }

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();
        private final String[] privacyParts = {"", "", "", "", ""};
        private String privacyOne = "";
        private String privacyTwo = "";

        public Builder addCustomPrivacyAlertView(View view) { c.privacyAlertView = view; return this; }
        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            c.customViews.add(view);
            c.customListeners.add(listener);
            return this;
        }
        public Builder setLogBtnText(String text) { c.logBtnText = text; return this; }
        public Builder setPrivacyState(boolean checked) { c.privacyState = checked; return this; }
        public Builder setPrivacyCustomToast(Toast toast) { c.privacyToast = toast; return this; }
        public Builder setAppPrivacyOne(String name, String url) { privacyOne = name; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { privacyTwo = name; return this; }
        public Builder setPrivacyText(String a, String b, String c2, String d, String e) {
            privacyParts[0] = a; privacyParts[1] = b; privacyParts[2] = c2; privacyParts[3] = d; privacyParts[4] = e;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setFullScreen(boolean full) { return this; }
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setNavReturnImgHidden(boolean hidden) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setNumFieldOffsetX(int x) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetBottomY(int y) { return this; }
        public Builder setOperatorPrivacyAtLast(boolean last) { return this; }
        public Builder setPrivacyOffsetX(int x) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { return this; }

        public ShanYanUIConfig build() {
            c.privacyText = privacyParts[0] + privacyParts[1] + "《" + privacyOne + "》" + privacyParts[2]
                    + privacyParts[3] + "《" + privacyTwo + "》" + privacyParts[4];
            return c;
        }
    }
}
