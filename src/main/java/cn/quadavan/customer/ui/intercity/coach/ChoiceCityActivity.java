/*
 * Lets the user pick a station for the start or destination city of an intercity line and returns
 * its name and id. init reads the station data held by MyApplication and records every line's
 * start address. In destination mode it also records the end addresses of lines leaving the
 * "startCity" extra. refreshLv rebuilds the city list from stations that pass the current letter
 * filter and appear in the relevant set. The letter grid changes letterTemp and calls refreshLv
 * again. Tapping a station empties the held station data before returning.
 */
package cn.quadavan.customer.ui.intercity.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.LvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChoiceCityActivity extends TopBarActivity {

	private String choiceFlag = "";
	private JsonObject station_data;// 站点数据
	private LvBindAdapter<Map<String, Object>> lvAdapter;
	/**
	 * Currently selected index letter. "" means no filter and is what the "全部" entry at position 0
	 * sets.
	 */
	private String letterTemp = "";
	/**
	 * Start addresses of all lines. In start mode a station is listed only if its name is here.
	 */
	private final Set<String> startStationsInLines=new HashSet<>();
	/**
	 * End addresses of lines whose start address equals the startCity extra. It is filled only in
	 * destination mode.
	 */
	private final Set<String> endStationsInLines=new HashSet<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_city);

		String choiceFlag = getIntent().getStringExtra("choiceFlag");
		String topTitle = getIntent().getStringExtra("topTitle");
		setTopBarTitle("请选择" + choiceFlag);
		if (!TextUtils.isEmpty(topTitle)) {
			setTopBarTitle(topTitle);
		}
		hideSpitGap();
		showSpitLine();
		init();
	}

	private void init() {
		station_data = GsonHelper.fromObject(MyApplication.getInstance().getStationData());
		String startCity = getIntent().getStringExtra("startCity");
		// Destination mode is chosen when the choiceFlag extra equals "目的城市". refreshLv repeats
		// the same test.
		boolean endFlag = "目的城市".equals(getIntent().getStringExtra("choiceFlag"));
		JsonArray all_line_list = station_data.getAsJsonArray("all_line_list");
		for (JsonElement line : all_line_list) {
			String start_address =  GsonHelper.joAsString(line, "start_address");
			String end_address = GsonHelper.joAsString(line, "end_address");
			startStationsInLines.add(start_address);
			// Without a startCity extra, equals(null) is false for every line, so the destination
			// set stays empty.
			if(endFlag && start_address.equals(startCity)){
				endStationsInLines.add(end_address);
			}
		}

		initLv();
		initLetterGv();
	}

	private void initLv() {
		final LayoutInflater inflater = getLayoutInflater();
		// Each row is one city map. getView inflates a view per filtered station into wllStation,
		// tags it with the station id and sends its clicks to onClick.
		lvAdapter = new LvBindAdapter<Map<String, Object>>(this, R.layout.city_station_item, 8,0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View root = super.getView(position, convertView, parent);

                JsonArray station_list = (JsonArray) lvAdapter.getItem(position).get("station_list");
                ViewGroup wll = root.findViewById(R.ViewId.wllStation);
                // Rows are recycled, so the previous city's station views are removed before
                // adding this row's.
                wll.removeAllViews();

                Stream.of(station_list).forEach(p->{
                    TextView tv = (TextView) inflater.inflate(R.layout.station_item, null);
                    tv.setText(GsonHelper.joAsString(p, "station_name"));
                    tv.setTag(GsonHelper.joAsString(p, "id"));
                    tv.setOnClickListener(ChoiceCityActivity.this);
                    wll.addView(tv);
                });
                return root;
            }
        };

        ListView lv = findViewById(R.ViewId.lvCity);
        lv.setAdapter(lvAdapter);

        refreshLv();
	}
	private void refreshLv(){
        String cityKey = "city_data";
        if (station_data == null || !station_data.has(cityKey)) {
            return;
        }
		final boolean endFlag = "目的城市".equals(getIntent().getStringExtra("choiceFlag"));
		// The list is rebuilt from scratch on each call, so switching letters never leaves
		// stations from an earlier filter.
		lvAdapter.getItemList().clear();
        final JsonArray city_data = station_data.getAsJsonArray(cityKey);
        for (JsonElement city : city_data) {
            final JsonArray station_list = city.getAsJsonObject().getAsJsonArray("station_list");
			final JsonArray temp = new JsonArray();
			for (JsonElement station : station_list) {
				String l = GsonHelper.joAsString(station, "letter");
				boolean flag = true;
				// The letter match ignores case; for example letterTemp "b" keeps a station whose
				// letter is "B".
				if (!TextUtils.isEmpty(letterTemp) && !l.equalsIgnoreCase(letterTemp)) {
					flag = false;
				}
				if (flag) {
					String sn = GsonHelper.joAsString(station, "station_name");
					if(endFlag){
						if(endStationsInLines.contains(sn)){//目的地城市是出发地城市可以到达的路线
							temp.add(station);
						}
					}else if(startStationsInLines.contains(sn)){//有路线的出发地
						temp.add(station);
					}
				}
			}
            // A city left with no matching stations is dropped, so choosing a letter hides cities
            // with nothing under it.
            if (temp.size()==0) continue;
			Map<String, Object> map = GsonHelper.toMap(city.getAsJsonObject(), true);
			// The city map keeps its other fields, but its station_list is replaced by the
			// filtered array that getView reads.
			map.put("station_list", temp);
			lvAdapter.getItemList().add(map);
		}
		lvAdapter.notifyDataSetChanged();
    }

    private void initLetterGv(){
        String letterKey = "letter_arr";
        if (station_data == null || !station_data.has(letterKey)) {
            return;
        }
        JsonArray letter_arr = station_data.getAsJsonArray(letterKey);
        GridView gv = findViewById(R.ViewId.gvLetters);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.letter_item,R.ViewId.tv){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(R.ViewId.tv);
                // Position 0 has no border and orange text, and the other letters get a grey
                // border. The selected letter then overrides this with an orange background and
                // white text. Since "全部" never equals "", the all entry keeps its plain orange
                // style even when it is the active choice.
                tv.setBackgroundResource(position==0?android.R.color.transparent:R.drawable.grey_stroke_conner3);
                tv.setTextColor(getResources().getColor(position==0?R.color.ml_text_orange:R.color.ml_text_black));
                if (letterTemp.equals(tv.getText())) {
                    tv.setBackgroundResource(R.drawable.conner5_orange);
                    tv.setTextColor(getResources().getColor(android.R.color.white));
                }
                return v;
            }
        };
        adapter.add("全部");
        adapter.addAll(Stream.of(letter_arr).map(p->p.getAsString()).toList());
        // notifyDataSetChanged redraws the highlight for the new letterTemp, and refreshLv
        // refilters the cities.
        gv.setOnItemClickListener((parent, view, position, id) -> {
            letterTemp = position == 0 ? "" : adapter.getItem(position);
            adapter.notifyDataSetChanged();
            refreshLv();
        });
        gv.setAdapter(adapter);
    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.ViewId.tvStation:
				TextView tv = (TextView) view;
				Intent it = new Intent();
				it.putExtra("choiceFlag", getIntent().getStringExtra("choiceFlag"));
				// The trimmed station name and the id stored in the view's tag by getView are
				// returned with the original choiceFlag.
				it.putExtra("selectedCity", tv.getText().toString().trim());
				it.putExtra("id", (String) tv.getTag());
				// Empties the station data held by MyApplication before returning.
				MyApplication.getInstance().setStationData("");
				setResult(RESULT_OK, it);
				finish();
				break;
			default: super.onClick(view);
		}
	}
}
