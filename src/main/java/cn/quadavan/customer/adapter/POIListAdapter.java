/*
 * List adapter for candidate pick-up or drop-off points, built for one of three hosts (an address
 * activity, a map fragment or a taxi fragment) whose getPOI receives the tapped item.
 * setCurrentLocation fills in each item's distance from a given point and sorts the stored list
 * nearest first. Rows show a pick-up or drop-off icon chosen by poiType, along with a distance
 * label. None of the setters notify the adapter, so callers set the list, and optionally the
 * location and type, then refresh the adapter themselves.
 */
package cn.quadavan.customer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.common.BitmapHelper;
import cn.quadavan.customer.ui.intercity.coach.AddAddressActivity;
import cn.quadavan.customer.ui.map.MapFragment;
import cn.quadavan.customer.ui.taxi.TaxiFragment;

import com.annimon.stream.Stream;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class POIListAdapter extends BaseAdapter {
    /**
     * Any value other than POI_TYPE_GET_ON selects the drop-off icon in getView.
     */
    public final static int POI_TYPE_GET_ON = 0;      // 上车点
    public final static int POI_TYPE_GET_OFF = 1;     // 下车点

    private LayoutInflater inflater;
    private List<POIItem> list;
    private AddAddressActivity mapAct;
    private MapFragment mapFragment;
    private TaxiFragment taxiFragment;
    private AddAddressActivity expressAddressAct;
    /**
     * Defaults to pick-up until setPoiType is called.
     */
    private int poiType = POI_TYPE_GET_ON;

    public int getPoiType() {
        return poiType;
    }

    public POIListAdapter(AddAddressActivity mapAct) {
        this.mapAct = mapAct;
        inflater = LayoutInflater.from(mapAct);
    }

    /**
     * The inflater comes from the fragment's activity, so the fragment must be attached when this
     * constructor runs.
     */
    public POIListAdapter(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
        inflater = LayoutInflater.from(mapFragment.getActivity());
    }

    public POIListAdapter(TaxiFragment mapFragment) {
        this.taxiFragment = mapFragment;
        inflater = LayoutInflater.from(mapFragment.getActivity());
    }

    public void setCurrentLocation(LatLng cur) {
        // Does nothing if either the point or the list is null. Otherwise it overwrites every
        // item's distance and sorts the caller's own list in place.
        if(cur != null && list != null){
            Stream.of(list).forEach(p -> p.setDistance(DistanceUtil.getDistance(cur, p.getLocation())));
            // signum keeps sub-metre differences ordered. Distances 0.4 and 0.9 differ by -0.5,
            // which a plain int cast would turn into 0 (equal); signum yields -1.
            Collections.sort(list, (p1, p2) -> (int) Math.signum(p1.getDistance() - p2.getDistance()));
        }
    }

    public void setList(List<POIItem> list) {
        this.list = list;
    }

    public List<POIItem> getList() {
        return list;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public POIItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.location_poi_item, parent, false);
            holder = new ViewHolder();
            holder.llBody = (LinearLayout) convertView.findViewById(R.id.llBody);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
            holder.tvAddrDetail = (TextView) convertView.findViewById(R.id.tvAddrDetail);
            holder.tvAddr = (TextView) convertView.findViewById(R.id.tvAddr);
            holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final POIItem poiItem = list.get(position);

        if (poiType == POI_TYPE_GET_ON) {
            holder.ivIcon.setImageBitmap(BitmapHelper.getGetOnIcon().getBitmap());
        } else {
            holder.ivIcon.setImageBitmap(BitmapHelper.getGetOffIcon().getBitmap());
        }

        holder.tvAddrDetail.setText(poiItem.getAddressDetail());
        holder.tvAddr.setText(poiItem.getAddress());
        // Distances of 1000 or more show kilometres to one decimal: 1234.0 becomes 1.234, which
        // rounds to 1.2公里. Smaller distances are truncated to whole metres: 850.7 becomes 850米.
        holder.tvDistance.setText("距您" + (poiItem.getDistance() >= 1_000  ? (BigDecimal.valueOf(poiItem.getDistance() / 1_000).setScale(1, BigDecimal.ROUND_HALF_DOWN) + "公里") : (((int) poiItem.getDistance()) + "米")) );
        // A distance of exactly -1 hides the label; the text set above stays but is not shown.
        holder.tvDistance.setVisibility(poiItem.getDistance() == -1 ? View.GONE : View.VISIBLE);

        holder.llBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each constructor sets exactly one host field, so although all three are checked
                // independently, only one getPOI call fires per tap.
                if (taxiFragment != null) {
                    taxiFragment.getPOI(poiItem);
                }
                if (mapFragment != null) {
                    mapFragment.getPOI(poiItem);
                }
                if (mapAct != null) {
                    mapAct.getPOI(poiItem);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        LinearLayout llBody;
        ImageView ivIcon;
        TextView tvAddrDetail;
        TextView tvAddr;
        TextView tvDistance;
    }
}
