/*
 * Lets each passenger row attach a health-code image and a trip-code image, upload each one to OSS
 * and save it to the server. init reads the intent's isNew flag and JSON data, builds the adapter,
 * wires the list and fills it from passenger_list. Tapping an empty slot stores the row in
 * position and opens the picker with request code 1 or 2. onActivityResult names the picked photo
 * and starts the upload with that code as its type. The handler then writes the uploaded name into
 * the row and calls saveHealthCode, which posts through Retrofit when isNew is set and through
 * HttpTask otherwise, so position links these asynchronous steps.
 */
package cn.quadavan.customer.ui.health_code;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.R.ViewId;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServicesOld;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selsaza.p.dycom.bean.UploadPhoto;
import com.selsaza.p.dycom.common.OssHelper;
import com.selsaza.p.dycom.config.ConfigKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 上传健康码
 */
public class UploadHealthCodeActivity extends TopBarActivity {

    // ui
    private RvBindAdapter<Map<String, Object>> rvAdapter;
    /**
     * Rounded-corner options applied to every thumbnail Glide loads into a row.
     */
    private final RequestOptions cornerOptions = new RequestOptions();

    // other
    private final Map<Integer, UploadPhoto> photoUpload = new HashMap<>(); // 上传的照片信息
    /**
     * Payload parsed from the intent's "data" extra; when it is null, loadData leaves the list
     * empty.
     */
    private JsonObject mData;
    private OssHelper ossHelper;   // OSS工具
    /**
     * Row index of the last tapped slot, set before the picker opens and read later by the handler
     * and saveHealthCode once the upload returns.
     */
    private int position;
    /**
     * Taken from the "isNew" extra, defaulting to false; it decides which save endpoint
     * saveHealthCode uses.
     */
    private Boolean isNew = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_upload_health_code);
        setTopBarTitle("上传健康码");
        hideSpitLine();
        hideSpitGap();
        init();
    }

    /**
     * The order matters: the adapter must exist before initView attaches it and before loadData
     * fills its list.
     */
    private void init() {
        isNew = getIntent().getBooleanExtra("isNew",false);
        mData = GsonHelper.fromObject(getIntent().getStringExtra("data"));
        binding.setVariable(2, this);
        // ossHelper reports upload progress through handler, which a field initializer has already
        // built by this point.
        ossHelper = new OssHelper(this, handler);
        cornerOptions.circleCropTransform();
        cornerOptions.transform(new RoundedCorners((int) getResDimension(R.dimen.cd_corner)));
        initAdapter();
        initView();
        loadData();
    }

    private void initView() {
        RecyclerView rv = findViewById(ViewId.rv);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.linear_vertical_divider_1dot2));
        rv.addItemDecoration(divider);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(rvAdapter);

    }


    /********************************
     * 数据部分
     **********************************/

    /**
     * 加载数据
     */
    private void loadData() {
        if (mData == null) return;
        // Both collections are cleared first, so a repeated call replaces the rows instead of
        // appending to them.
        detailMap.clear();
        rvAdapter.getItemList().clear();
        JsonObject arrange_info = mData.getAsJsonObject("arrange_info");
        detailMap.putAll(GsonHelper.toMap(arrange_info));

        JsonArray passenger_list = mData.getAsJsonArray("passenger_list");
        for(int i =0,size = passenger_list.size(); i<size; i++) {
            Map<String, Object> map = GsonHelper.toMap(passenger_list.get(i).getAsJsonObject());
            // "_position" records each passenger's index in passenger_list; for example, the third
            // passenger gets 2.
            map.put("_position",i);
            rvAdapter.getItemList().add(map);
        }
        rebindDetail();
        rvAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        rvAdapter = new RvBindAdapter<Map<String, Object>>(this, R.layout.health_code_item, 8, 2) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, final int i) {
                super.onBindViewHolder(viewHolder, i);
                // itemMap is captured by the click listeners below, so each listener acts on the
                // row bound here.
                Map<String, Object> itemMap = rvAdapter.getItem(i);
                TextView tvHealth = viewHolder.itemView.findViewById(ViewId.tv_health);
                tvHealth.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                TextView tvXc = viewHolder.itemView.findViewById(ViewId.tv_xc);
                tvXc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ImageView ivHealth = viewHolder.itemView.findViewById(ViewId.iv_health);
                ImageView ivXc = viewHolder.itemView.findViewById(ViewId.iv_xc);


                // 健康码
                viewHolder.itemView.findViewById(ViewId.ll_health).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row index is saved before the picker opens because the picker and
                        // upload callbacks do not carry it. The value is the index from bind time.
                        // An empty image value means nothing is uploaded yet, so tapping opens the
                        // picker. Otherwise tapping shows the existing image full screen.
                        if (TextUtils.isEmpty(itemMap.get("health_code_img").toString())) {
                            position = i;
                            ossHelper.openChoosePhoto(1, RQS_PHOTO_01);
                        } else {
                            fullPhoto( itemMap.get("health_code_img"));
                        }
                    }
                });
                // 行程码
                viewHolder.itemView.findViewById(ViewId.ll_xc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(itemMap.get("xc_img").toString())) {
                            position = i;
                            ossHelper.openChoosePhoto(1, RQS_PHOTO_02);
                        } else {
                            fullPhoto( itemMap.get("xc_img"));
                        }
                    }
                });

                // 图片绑定
                if (!TextUtils.isEmpty(itemMap.get("health_code_img").toString())) {
                    tvHealth.setText("重新上传");
                    Glide.with(getThisActivity()).load(itemMap.get("health_code_img").toString()).apply(cornerOptions).into(ivHealth);
                    tvHealth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            position = i;
                            ossHelper.openChoosePhoto(1, RQS_PHOTO_01);
                        }
                    });
                } else {
                    tvHealth.setText(R.string.activity_order_detail_new_health_code);
                    // Row views are recycled, so a pending Glide load and a former row's label
                    // listener are cleared before the placeholder is shown; otherwise an earlier
                    // row's image or re-upload action could appear here.
                    Glide.with(getThisActivity()).clear(ivHealth);
                    ivHealth.setImageResource(R.drawable.placeholder_qr_code);
                    tvHealth.setOnClickListener(null);
                    tvHealth.setClickable(false);
                }
                if (!TextUtils.isEmpty(itemMap.get("xc_img").toString())) {
                    tvXc.setText("重新上传");
                    Glide.with(getThisActivity()).load(itemMap.get("xc_img").toString()).apply(cornerOptions).into(ivXc);
                    tvXc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            position = i;
                            ossHelper.openChoosePhoto(1, RQS_PHOTO_02);
                        }
                    });

                } else {
                    tvXc.setText(R.string.health_code_item_tv_xc);
                    Glide.with(getThisActivity()).clear(ivXc);
                    ivXc.setImageResource(R.drawable.placeholder_qr_code);
                    tvXc.setOnClickListener(null);
                    tvXc.setClickable(false);
                }
            }
        };
        rvAdapter.setOnRvItemClickListener(this);
    }

    /******************************
     * 页面结果回调
     ******************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves everything unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // The request code doubles as the upload type and as msg.what in the handler.
            int type = requestCode;
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (!resultPhotos.isEmpty()) {
                Photo p = resultPhotos.get(0);
                UploadPhoto up = new UploadPhoto(p);
                // The upload name is the photo time, then the user id, then the request code, then
                // the extension from the last dot; for example, a picked "a.jpg" with request code
                // 2 gives a name ending in "2.jpg".
                up.name = p.time + getMyApp().getUserId_2() + requestCode + StringUtils.substring(p.name, p.name.lastIndexOf("."));
                // Entries are keyed by type, so a new pick of the same kind replaces the earlier
                // entry.
                photoUpload.put(type, up);
                ossHelper.uploadPhoto(up, "health_code", type);
            }
        }
    }



    /***************************
     * 其他
     *************************/
    /* OSS 上传回调 */

    private final static int RQS_PHOTO_01 = 1;
    private final static int RQS_PHOTO_02 = 2;
    /**
     * Receives OSS progress messages, where msg.what is the type that was passed to uploadPhoto.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            int type = msg.what;
            UploadPhoto up = photoUpload.get(type);
            Map<String, Object> itemMap = rvAdapter.getItemList().get(position);
            // Only the "上传成功" status counts; any other message is ignored, so the row and the
            // server stay untouched until the upload finishes.
            boolean isCompleted = "上传成功".equals(up.getStatus());
            if (isCompleted) {
                if (type == RQS_PHOTO_01) {
                    // The row now holds the uploaded name, so the next bind shows the thumbnail
                    // and saveHealthCode reads the name back.
                    itemMap.put("health_code_img", up.name);
                } else if (type == RQS_PHOTO_02) {
                    itemMap.put("xc_img", up.name);
                }
                rvAdapter.notifyItemChanged(position);
                saveHealthCode(type);
            }

        }
    };

    private void fullPhoto(Object url) {
        // A null or empty-string value opens nothing; any other value is turned into a string and
        // shown as the only image, at index 0.
        if(url== null || "".equals(url))return;
        ossHelper.fullPhoto(0, Arrays.asList("" + url));
    }


    // 保存行程码或者健康码
    private void saveHealthCode(int type) {
        Map<String, Object> itemMap = rvAdapter.getItemList().get(position);
        Map<String, String> ps = getMyApp().getReqParams("api_intercity_v4", "save_health_code");
        // These four row fields are sent as strings, so a missing key becomes the text "null"
        // through the concatenation.
        List<String> pros = Arrays.asList("passenger_id","health_code_type","arrange_code","order_id");
        for (String p : pros) ps.put(p, "" + itemMap.get(p));
        if (type == RQS_PHOTO_01) {
            // Removes the OSS base path and the slash after it so only the relative object path is
            // sent; for example, with base B, "B/x.jpg" becomes "x.jpg". A value without that
            // prefix is sent unchanged.
            String url = ("" + itemMap.get("health_code_img")).replace(ConfigKt.getOSS_BASE_PATH() + "/", "");
            ps.put("health_code_img", url);
        } else if(type == RQS_PHOTO_02){
            String url = ("" + itemMap.get("xc_img")).replace(ConfigKt.getOSS_BASE_PATH() + "/", "");
            ps.put("xc_img", url);
        }
        // When isNew is set, the Retrofit endpoint is used; otherwise the same parameters go
        // through HttpTask.
        if(isNew){
            IntercityServicesOld service = RetrofitUtils.createApi(IntercityServicesOld.class, "https://intercity.example/");
            // The parameter map is converted to JSON and sent on the IO scheduler, and the result
            // is handled on the main thread, where success only rebinds the row.
            service.saveHealthCodeNewSys("api_intercity_v4", "saveHealthCodeNewSys", GsonHelper.fromObject((ps)))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                        @Override
                        public void success(BaseResponse value) {
                            rvAdapter.notifyItemChanged(position);
                        }
                    });
        }else {

            // The first callback marks the row "重新上传". The second marks it "提交失败" unless the first
            // already set that status, then refreshes either the row or, when position is -1, the
            // detail section.
            HttpTask task = new HttpTask(this, res -> {
                itemMap.put("_uploadStatus", "重新上传");
            }, () -> {
                if (!"重新上传".equals(itemMap.get("_uploadStatus"))) {
                    itemMap.put("_uploadStatus", "提交失败");
                }
                if (position == -1) rebindDetail();
                else rvAdapter.notifyItemChanged(position);
            });
            task.setNeedLoading(true);
            task.launchPost(ps);
        }
    }
}
