/*
 * Collects a newly registered user's profile: avatar, sex, nickname and birthday, then posts it to
 * the server. For the avatar, a popup starts the gallery or the camera, onActivityResult sends the
 * image to a 300x300 crop, and setPicToView saves the crop to urlpath and starts
 * uploadImageRunnable on a worker thread. That thread posts a multipart request, stores the reply
 * in resultStr and sends message 0 to handler, which parses it on the main thread and sets
 * avatarUrl. Sex, nickname and the birth fields are held in fields until submitAction sends them
 * all. Any field the user never set is put into the request map as null.
 */
package cn.quadavan.customer.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.quadavan.customer.BaseActivity;
import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.custom.SelectPicPopupWindow;
import cn.quadavan.customer.http.RemoteDataHandler;
import cn.quadavan.customer.http.ResponseData;
import cn.quadavan.customer.util.FileUtil;
import cn.quadavan.customer.util.NetUtil;
import cn.quadavan.library_common.widget.CircleImageView;
import cn.quadavan.library_http.ServerSetting;

import com.selsaza.p.dycom.util.StringUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterUserInfoActivity extends BaseActivity {
    /**
     * The three request codes tell onActivityResult which step returned: gallery pick, camera
     * shot, or crop.
     */
    private static final int REQUESTCODE_PICK = 1; // 相册选图标记
    private static final int REQUESTCODE_TAKE = 2; // 相机拍照标记
    private static final int REQUESTCODE_CUTTING = 3; // 图片裁切标记

    /**
     * These values are sent as both info_sex and sd.
     */
    private static final String SEX_MALE = "1";
    private static final String SEX_FEMALE = "2";

    /**
     * The camera writes its photo to this name at the root of external storage, and
     * onActivityResult rebuilds the same path to crop it.
     */
    private static final String IMAGE_FILE_NAME = "avatarImage.jpg";// 头像文件名称

    private static ProgressDialog pd;
    private SelectPicPopupWindow selPicPopupWindow; // 选择头像弹出框
    private CircleImageView ivUserAvatar;
    private ImageView ivSexMale;
    private ImageView ivSexFemale;
    private EditText etNickName;
    private TextView tvBirthday;
    private LinearLayout llBirthday;
    private Button btnSubmit;
    private DatePicker dpPicker;

    private MyApplication myApplication;
    /**
     * Set only by handler, when an upload reply has msg "yes" and a non-empty "out"; it stays null
     * until then.
     */
    private String avatarUrl;
    /**
     * Path returned by FileUtil.saveFile for the cropped bitmap; the upload thread opens the file
     * from here.
     */
    private String urlpath;
    /**
     * Written by the upload thread only on HTTP 200 and read by handler afterwards; before any
     * successful upload it is "".
     */
    private String resultStr = "";
    private String mSex;
    /**
     * The three birth fields are set only by the DatePicker listener; the month is stored 1-based
     * and without zero padding.
     */
    private String birth_year;
    private String birth_month;
    private String birth_day;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_register_user_info);
        initView();
    }

    private void initView() {
        setTitle("用户资料");
        myApplication = (MyApplication) this.getApplicationContext();
        // This is the application context, used for toasts, the avatar popup and the intent to
        // MainActivity.
        mContext = this.getApplicationContext();

        // One listener serves every clickable view and dispatches on the view id.
        MyButtonClickListener myButtonClickListener = new MyButtonClickListener();
        // 上传头像
        ivUserAvatar = (CircleImageView) this.findViewById(R.id.ivUserAvatar);
        ivUserAvatar.setOnClickListener(myButtonClickListener);
        // 性别选择
        ivSexMale = (ImageView) this.findViewById(R.id.ivSexMale);
        ivSexMale.setOnClickListener(myButtonClickListener);
        ivSexFemale = (ImageView) this.findViewById(R.id.ivSexFemale);
        ivSexFemale.setOnClickListener(myButtonClickListener);
        // 昵称
        etNickName = (EditText) this.findViewById(R.id.etNickName);
        etNickName.setOnClickListener(myButtonClickListener);
        // 生日选择
        tvBirthday = (TextView) this.findViewById(R.id.tvBirthday);
        llBirthday = (LinearLayout) this.findViewById(R.id.llBirthday);
        llBirthday.setOnClickListener(myButtonClickListener);
        // 确认按钮
        btnSubmit = (Button) this.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(myButtonClickListener);
        // 用户信息界面，用于点击隐藏键盘
        LinearLayout llUserInfo = (LinearLayout) this
                .findViewById(R.id.llUserInfo);
        // Tapping the blank page area hides the keyboard.
        llUserInfo.setOnClickListener(myButtonClickListener);

        dpPicker = (DatePicker) this.findViewById(R.id.dpPicker);
        // The listener fires only when the date changes, so tvBirthday and the birth fields stay
        // unset until the user moves the picker.
        dpPicker.init(1990, 0, 0, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                // The picker gives a 0-based month: year 1990, monthOfYear 4, day 12 shows
                // "1990-05-12" and stores birth_month "5".
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd");

                tvBirthday.setTextColor(getResources().getColor(
                        R.color.nc_text));
                tvBirthday.setText(simpleDateFormat
                        .format(calendar.getTime()));

                int selectedYear = calendar.get(Calendar.YEAR);
                // Adds 1 to convert Calendar's 0-based month into the calendar month the server
                // receives.
                int selectedMonth = calendar.get(Calendar.MONTH) + 1;
                int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

                birth_year = String.valueOf(selectedYear);
                birth_month = String.valueOf(selectedMonth);
                birth_day = String.valueOf(selectedDay);
            }
        });
    }

    /**
     * 选择头像
     */
    private void chooseAvaratr() {
        // A new popup is built on each avatar tap, and it is dismissed before the chosen action
        // starts.
        selPicPopupWindow = new SelectPicPopupWindow(mContext,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selPicPopupWindow.dismiss();
                        switch (v.getId()) {
                            case R.id.pickPhotoBtn:
                                Intent pickIntent = new Intent(
                                        Intent.ACTION_PICK, null);
                                pickIntent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                startActivityForResult(pickIntent,
                                        REQUESTCODE_PICK);
                                break;
                            case R.id.takePhotoBtn:
                                Intent takeIntent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // With EXTRA_OUTPUT set, the camera writes the full image to this
                                // file, and the REQUESTCODE_TAKE branch reads the file rather than
                                // the result intent.
                                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
                                        .fromFile(new File(Environment
                                                .getExternalStorageDirectory(),
                                                IMAGE_FILE_NAME)));
                                startActivityForResult(takeIntent,
                                        REQUESTCODE_TAKE);
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Anchored to the page root and shown at the bottom, centered horizontally.
        selPicPopupWindow.showAtLocation((View) this.findViewById(R.id.llUserInfo),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择性别
     */
    private void chooseSex(String sex) {
        // The dialog is only a notice: its button has no listener, and the choice below applies at
        // once whatever the user does.
        new AlertDialog.Builder(this).setMessage("选择性别后不可修改哦~")
                .setPositiveButton("确定", null).show();
        // Any value other than the two constants leaves mSex and both icons unchanged.
        if (sex.equals(SEX_MALE)) {
            mSex = SEX_MALE;
            ivSexMale.setImageDrawable(getResources().getDrawable(
                    R.drawable.account_male));
            ivSexFemale.setImageDrawable(getResources().getDrawable(
                    R.drawable.account_famel_grey));
        } else if (sex.equals(SEX_FEMALE)) {
            mSex = SEX_FEMALE;
            ivSexMale.setImageDrawable(getResources().getDrawable(
                    R.drawable.account_male_grey));
            ivSexFemale.setImageDrawable(getResources().getDrawable(
                    R.drawable.account_famel));
        }
    }

    /**
     * 昵称输入处理
     */
    private void nickNameAction() {
        hideDpPicker();
    }

    /**
     * 选择生日
     */
    private void chooseBirthday() {
        // Only INVISIBLE counts as hidden; any other state, GONE included, makes a tap hide the
        // picker. INVISIBLE keeps the picker's layout space.
        if (dpPicker.getVisibility() == View.INVISIBLE) {
            this.showDpPicker();
        } else {
            this.hideDpPicker();
        }
    }

    /**
     * 隐藏日期选择器
     */
    private void hideDpPicker() {
        dpPicker.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示日期选择器
     */
    private void showDpPicker() {
        dpPicker.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getApplicationContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            try {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was shown explicitly with a forced
                // request.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 确定提交
     */
    private void submitAction() {
        // The nickname is only trimmed; no length or empty check is made here.
        String nickName = etNickName.getText().toString().trim();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", "");
        params.put("uid", myApplication.getUserId_2());
        params.put("member_avatar", avatarUrl);
        params.put("member_nickname", nickName);
        params.put("info_birth_year", birth_year);
        params.put("info_birth_month", birth_month);
        params.put("info_birth_day", birth_day);
        // mSex is sent under two keys, info_sex and sd.
        params.put("info_sex", mSex);
        params.put("sd", mSex);

        // On success MainActivity opens and this page finishes, so Back does not return here; on
        // failure the server's message is shown.
        RemoteDataHandler.asyncPostDataString("", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.isSuccess()) {
                    Intent intentToMain = new Intent();
                    intentToMain.setClass(mContext, MainActivity.class);
                    startActivity(intentToMain);
                    finish();
                } else {
                    Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    class MyButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivUserAvatar:
                    hideDpPicker();
                    hideKeyboard();
                    chooseAvaratr();
                    break;
                case R.id.ivSexMale:
                    chooseSex(SEX_MALE);
                    break;
                case R.id.ivSexFemale:
                    hideDpPicker();
                    hideKeyboard();
                    chooseSex(SEX_FEMALE);
                    break;
                // Focusing the nickname field closes the inline date picker.
                case R.id.etNickName:
                    nickNameAction();
                    break;
                case R.id.llBirthday:
                    hideKeyboard();
                    chooseBirthday();
                    break;
                case R.id.btnSubmit:
                    hideKeyboard();
                    submitAction();
                    break;
                case R.id.llUserInfo:
                    hideKeyboard();
                    break;
            }
        }
    }

    /**
     * 处理选图、拍照和裁剪的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUESTCODE_TAKE:
                // The camera result is used only on RESULT_OK, and the photo is read from the file
                // named by IMAGE_FILE_NAME.
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory()
                            + "/"
                            + IMAGE_FILE_NAME)));
                }
                break;
            case REQUESTCODE_PICK:
                // When the gallery is cancelled, data is null and getData throws; the catch turns
                // a cancel into a no-op. resultCode is not checked.
                try {
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_CUTTING:
                // Only a non-null crop result is applied; a cancelled crop leaves the current
                // avatar unchanged.
                if (data != null) {
                    setPicToView(data);
                }
                break;
        }
        // Every request code, handled or not, is also passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片
     */
    private void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a 1:1 crop scaled to 300x300. With return-data true, the bitmap
        // comes back in the result extras under "data", which setPicToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    /**
     * 保存裁剪之后的图片数据并上传
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            BitmapDrawable drawable = new BitmapDrawable(null, photo);
            // The crop is saved to a file first because the upload thread sends a File, not the
            // bitmap.
            urlpath = FileUtil.saveFile(mContext, "temphead.jpg", photo);
            ivUserAvatar.setImageDrawable(drawable);

            // The upload runs on a new thread because Android rejects network I/O on the main
            // thread.
            new Thread(uploadImageRunnable).start();
        }
    }

    /**
     * 上传服务器的子线程
     */
    Runnable uploadImageRunnable = new Runnable() {
        @Override
        public void run() {
            // The upload endpoint is built by ServerSetting.baseUrl from Constants.DIR_UPLOAD.
            String requestUrl = ServerSetting.baseUrl(Constants.DIR_UPLOAD);
            Map<String, String> params = new HashMap<String, String>();
            Map<String, File> files = new HashMap<String, File>();
            HttpURLConnection conn = null;
            try {
                URL url = new URL(requestUrl);
                File file = new File(urlpath);

                // Two text fields are sent, name and filename, and the image goes in the part
                // named "other_imgup".
                params.put("name", "filename");
                params.put("filename", "other_imgup");
                files.put("other_imgup", file);

                conn = (HttpURLConnection) url
                        .openConnection();
                // Only the connect timeout is set (5 s); reading the response uses the
                // connection's default read timeout.
                conn.setConnectTimeout(5000);
                conn.setDoOutput(true);// 允许输出流
                conn.setRequestMethod("POST");// 请求方式
                conn.setUseCaches(false);// 不使用缓存
                conn.setRequestProperty("Charset", "UTF-8");// 设置编码
                conn.setRequestProperty("ser-Agent", "Fiddler");
                // Under multipart/form-data, the parts written below are separated by this
                // boundary value.
                conn.setRequestProperty("Content-Type",
                        "multipart/form-data; boundary=--my_boundary--");
                // The whole body is written and the stream closed before getResponseCode is
                // called, so the request is complete when the reply is read.
                OutputStream os = conn.getOutputStream();
                try {
                    DataOutputStream ds = new DataOutputStream(os);
                    NetUtil.writeStringParams(params, ds);
                    NetUtil.writeFileParams(files, ds);
                    NetUtil.paramsEnd(ds);
                } finally {
                    // 关闭流，即将所有的数据发送出去
                    os.close();
                }

                // Only a 200 reply updates resultStr; any other code shows a toast and leaves
                // resultStr as it was.
                if (conn.getResponseCode() == 200) {
                    InputStream is = conn.getInputStream();
                    try {
                        resultStr = NetUtil.readString(is);
                    } finally {
                        is.close();
                    }
                } else {
                    // 子线程中不能直接弹出Toast，切回主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "请求失败！", Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure here, such as a bad URL, a missing file or an I/O error, is reported
                // through a toast run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "上传失败，请重新尝试", Toast.LENGTH_LONG)
                                .show();
                    }
                });
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Sent after every path, failures included, so handler always tries to parse whatever
            // resultStr holds.
            handler.sendEmptyMessage(0);// 执行耗时的方法之后发送消息给handler
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * main looper, where views and toasts can be touched.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                JSONObject jobj;
                try {
                    jobj = new JSONObject(resultStr);
                    // Success requires msg to be exactly "yes"; any other msg text is shown to the
                    // user as the error.
                    boolean bl = jobj.optString("msg").equals("yes");
                    if (bl) {
                        String out = jobj.optString("out");
                        if (StringUtil.isEmpty(out)) {
                            Toast.makeText(mContext, "上传失败，请重新尝试", Toast.LENGTH_LONG)
                                    .show();
                        } else {
                            // This value becomes avatarUrl, which submitAction sends as
                            // member_avatar.
                            avatarUrl = out;
                        }
                    } else {
                        Toast.makeText(mContext, jobj.optString("msg"),
                                Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A reply that isn't JSON, including the initial "", is only logged; no toast
                    // is shown.
                    e.printStackTrace();
                }
            }
            // Returning false lets Handler also call its own handleMessage, which does nothing by
            // default.
            return false;
        }
    });
}
