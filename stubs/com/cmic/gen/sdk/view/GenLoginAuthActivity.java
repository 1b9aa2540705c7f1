// Stand-in for the China Mobile login SDK (com.cmic.gen), which is not served on Maven Central: its
// authorisation page, which the app only names (to keep AutoSize off it).
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
