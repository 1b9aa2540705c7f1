/*
 * Collects a two-part driver rating and optional comments for one order, then posts them to the
 * submitOrderComment API. The intent's "detail" JSON is parsed once into mConfig. Its label_list
 * is keyed by score and supplies both the caption of each rating level and the tag chips shown for
 * the chosen score. Chosen scores and comment strings live in the inherited detailMap. Chip
 * selection is kept only as "1"/"0" tags on the inflated chip views, so getSelectedLabels reads
 * the same container that changeCommentItem filled. init must run before any click, because it
 * assigns wllOuter and wllInner.
 */
package cn.quadavan.customer.ui.aftersale;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.SimpleTextWatcher;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.EditTextUtil;
import cn.quadavan.customer.util.NumUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CommentActivity extends TopBarActivity {
    private final String
        PRO_INTERCITY = "1"
    ,   PRO_KM = "2"
    ;

    private ViewGroup
        wllOuter
    ,   wllInner
    ;

    /**
     * Starts as an empty object so it is non-null before init, which replaces it with the parsed
     * intent extra.
     */
    private JsonObject mConfig = new JsonObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_comment);
        setTopBarTitle("评价");
        hideTopRightIcon();
        showSpitGap();
        hideSpitLine();

        init();
    }

    private void init() {
        // The "detail" extra must hold a JSON object carrying order_info and label_list, since the
        // steps below read both directly.
        mConfig = GsonHelper.fromObject(getIntent().getStringExtra("detail"));

        detailMap.clear();
        // The three comment keys are seeded with empty strings before order_info is merged, so
        // comment() sends "" instead of "null" when nothing else sets them; same-named keys in
        // order_info override these.
        Stream.of(
                "zt_driver_other_comment"
            ,   "km_driver_other_comment"
            ,   "other_comment_content"
        ).forEach(p -> detailMap.put(p, ""));
        detailMap.putAll(GsonHelper.toMap(mConfig.getAsJsonObject("order_info")));

        loadLevels();
        initView();
        rebindDetail();
    }

    private void initView() {
        initEditTexts();

        wllOuter = findViewById(R.id.wllOuterSatisfaction);
        wllInner = findViewById(R.id.wllInnerSatisfaction);
        // Both groups start at score 4, which also writes zt_driver_score and km_driver_score into
        // detailMap and shows that score's chips.
        changeCommentItem(true, 4);
        changeCommentItem(false, 4);
    }

    private void initEditTexts(){
        initEditText(R.id.etOuterComment, R.id.tvOuterWordCount);
        initEditText(R.id.etInnerComment, R.id.tvInnerWordCount);
        initEditText(R.id.etOtherComment, R.id.tvOtherWordCount);
    }
    private void initEditText(int etId, int tvId){
        // Caps each comment field at 100 characters: the emoticon filter receives the same limit,
        // and the watcher truncates anything longer, so a 120-character paste is cut to 100 with
        // the cursor at the end.
        final int max = 100;
        EditText et = findViewById(etId);
        EditTextUtil.addEmoticonFilter(et, max);

        final TextView tvWordCount = findViewById(tvId);
        et.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                String txt = et.getText().toString();
                int length = txt.length();
                if(length > max){
                    // setText re-enters this watcher; the second pass sees length 100 and does not
                    // truncate again, so this does not loop.
                    et.setText(txt.substring(0, max));
                    et.setSelection(max);
                }
                // The counter shows used/max, clamped with Math.min so it reads 100/100 even on
                // the pass that sees the untruncated text.
                tvWordCount.setText(Html.fromHtml(String.format("<font color='#6F6F6F'>%1$d/</font><font color='#C5C5C5'>%2$d</font>", Math.min(txt.length(), max), max)));
            }
        });
    }

    /**
     * Finds views under R.id.root whose content description contains 评价等级 and reads each one's tag
     * as a score. It then replaces the view's text with the description of the label_list entry
     * for that score. Views that are not TextViews, or whose score has no entry, keep their text.
     */
    private void loadLevels() {
        JsonArray label_list = mConfig.getAsJsonArray("label_list");

        ArrayList<View> views = new ArrayList<>();
        findViewById(R.id.root).findViewsWithText(views, "评价等级", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : views) {
            if(!(v instanceof TextView)) continue;
            TextView tv = (TextView) v;
            int score = NumUtil.getInt(tv.getTag());
            Optional<JsonElement> op = Stream.of(label_list).filter(p -> GsonHelper.joAsInt(p, "score") == score).findFirst();
            if(!op.isPresent()) continue;
            tv.setText(GsonHelper.joAsString(op.get(), "description"));
        }
    }

    /**
     * Stores the score under zt_driver_score or km_driver_score, then rebuilds that group's chips
     * from the label_list entry for the score. removeAllViews discards any earlier chip selection.
     * If no entry matches, the container stays empty but the score is still stored.
     */
    private void changeCommentItem(boolean isOuter, final int score){
        String pro = (isOuter ? "zt_" : "km_") + "driver_score";
        detailMap.put(pro, "" + score);
        rebindDetail();

        final ViewGroup wll = isOuter ? wllOuter : wllInner;
        wll.removeAllViews();

        JsonArray label_list = mConfig.getAsJsonArray("label_list");
        Optional<JsonElement> op = Stream.of(label_list).filter(p -> GsonHelper.joAsInt(p, "score") == score).findFirst();
        if(!op.isPresent()) return;

        JsonObject item = op.get().getAsJsonObject();
        // Scores above 2 get one icon glyph; scores of 2 and below get the other.
        boolean good = NumUtil.getInt(Integer.valueOf(score)) > 2;


        // One shared listener toggles a chip between tag "0" (grey) and tag "1" (highlighted);
        // getSelectedLabels reads that tag as the selection state.
        View.OnClickListener listener = v -> {
            boolean isSelected = "1".equals(v.getTag());
            v.setTag(isSelected ? "0" : "1");
            v.setBackgroundResource(isSelected ? R.drawable.grey_stroke_conner25_white : R.drawable.orange_stroke_conner25_light_orange);
            final TextView tv1 = v.findViewById(R.id.tv);
            final TextView fiv1 = v.findViewById(R.id.fiv);
            tv1.setTextColor(getResColor(isSelected ? R.color.ml_text_grey : R.color.ml_text_yellow));
            fiv1.setTextColor(getResColor(isSelected ? R.color.ml_fiv_grey : R.color.ml_text_yellow));
        };
        // Within a score entry, chip lists are keyed "1" for the outer group and "2" for the inner
        // group.
        JsonArray labelS = item.getAsJsonObject("label_list").getAsJsonArray(isOuter ? "1" : "2");
        for(JsonElement ele : labelS){
            View ll = View.inflate(this, R.layout.comment_label, null);
            ll.setOnClickListener(listener);
            ll.setTag("0");

            final TextView tv = ll.findViewById(R.id.tv);
            final TextView fiv = ll.findViewById(R.id.fiv);
            tv.setText(GsonHelper.joAsString(ele, "label_name"));
            // The label's JSON is stored on the text view so that submission can recover its id
            // and label_name.
            tv.setTag(ele);
            fiv.setText(Html.fromHtml(good ? "&#xe648;" : "&#xe60b;"));
            wll.addView(ll);
        }
    }

    private int getScore(boolean isOuter){
        String pro = (isOuter ? "zt_" : "km_") + "driver_score";
        return NumUtil.getInt(detailMap.get(pro));
    }
    /**
     * Returns the JSON of chips tagged "1", in chip order, or an empty list when the current score
     * has no label_list entry.
     */
    private List<JsonObject> getSelectedLabels(boolean isOuter){
        int score = getScore(isOuter);
        JsonArray label_list = mConfig.getAsJsonArray("label_list");
        Optional<JsonElement> op = Stream.of(label_list).filter(p -> GsonHelper.joAsInt(p, "score") == score).findFirst();
        if(!op.isPresent()) return Collections.emptyList();

        final ViewGroup wll = isOuter ? wllOuter : wllInner;
        return Stream.range(0, wll.getChildCount())
                .map(p -> wll.getChildAt(p))
                .filter(p -> "1".equals(p.getTag()))
                .map(p -> {
                    JsonElement je = (JsonElement) p.<TextView>findViewById(R.id.tv).getTag();
                    return je.getAsJsonObject();
                })
                .toList();
    }
    private String joinSelectedLabels(boolean isOuter, String pro){
        // Joins one field of the selected labels with commas, so ids 3 and 7 give "3,7"; no
        // selection gives an empty string.
        return StringUtils.join(Stream.of(getSelectedLabels(isOuter)).map(p -> GsonHelper.joAsString(p, pro)).toList(), ",");
    }

    /**
     * The submit view is disabled for the request and re-enabled only through the second callback
     * given to launchPost. The success callback shows a toast, sets RESULT_OK and finishes.
     */
    private void comment() {
        final View tvComment = findViewById(R.id.tvComment);
        Map<String, String> ps = getMyApp().getReqParams("api_intercity_v3", "submitOrderComment");
        ps.put("order_no", getIntent().getStringExtra("order_no"));

        ps.put("zt_driver_score", "" + getScore(true));
        ps.put("zt_driver_label_ids", joinSelectedLabels(true, "id"));
        ps.put("zt_driver_label_str", joinSelectedLabels(true, "label_name"));
        // The "" + prefix turns a missing map value into the text "null".
        ps.put("zt_driver_other_comment", "" + detailMap.get("zt_driver_other_comment"));
        ps.put("km_driver_score", "" + getScore(false));
        ps.put("km_driver_label_ids", joinSelectedLabels(false, "id"));
        ps.put("km_driver_label_str", joinSelectedLabels(false, "label_name"));
        ps.put("km_driver_other_comment", "" + detailMap.get("km_driver_other_comment"));
        ps.put("other_comment_content", "" + detailMap.get("other_comment_content"));

        tvComment.setEnabled(false);
        HttpTask.launchPost(this, ps, res -> {
            toastMsg("评价提交成功，感谢评价！");
            setResult(RESULT_OK);
            finish();
        }, () -> tvComment.setEnabled(true));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv0:
            case R.id.iv1:
            case R.id.iv2:
            case R.id.iv3:
                // Each rating icon's tag holds its score: iv0–iv3 drive the outer group and
                // iv10–iv13 the inner group.
                int score = NumUtil.getInt(view.getTag());
                changeCommentItem(true, score);
                break;
            case R.id.iv10:
            case R.id.iv11:
            case R.id.iv12:
            case R.id.iv13:
                score = NumUtil.getInt(view.getTag());
                changeCommentItem(false, score);
                break;
            case R.id.tvComment:
                // Fast repeat taps are dropped, and submission waits for the confirmation dialog.
                if(ButtonUtils.isFastDoubleClick()) return;
                DialogUtil.showCancelConfirmDlg(this, "是否确定提交评价？", v -> comment());
                break;
            default:
                super.onClick(view);
        }
    }
}
