// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): the small place list the stand-in
// searches answer from. It is read from the file the system property "baidu.places" names, else
// from stubs/com/baidu/places.json under the working directory, else from the class path
// resource com/baidu/places.json.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceList {
    /** One place of the list. */
    public static final class Place {
        public String uid;
        public String name;
        public String address;
        public String province;
        public String city;
        public String district;
        public String street;
        public int adCode;
        /** Baidu's own city code. */
        public String cityCode;
        public double lat;
        public double lng;
        /** Categories, separated by '$' like the SDK's keyword lists. */
        public String tags;

        public LatLng latLng() {
            return new LatLng(lat, lng);
        }

        public boolean matches(String keyword) {
            if (keyword == null || keyword.isEmpty()) return true;
            for (String k : keyword.split("\\$")) {
                k = k.trim();
                if (k.isEmpty()) continue;
                if (contains(name, k) || contains(address, k) || contains(tags, k)) return true;
            }
            return false;
        }

        private static boolean contains(String s, String k) {
            return s != null && s.toLowerCase().contains(k.toLowerCase());
        }

        public PoiInfo toPoiInfo(LatLng from) {
            PoiInfo p = new PoiInfo();
            p.uid = uid;
            p.name = name;
            p.address = address;
            p.province = province;
            p.city = city;
            p.area = district;
            p.adCode = adCode;
            p.location = latLng();
            p.tag = tags;
            if (from != null) p.distance = (int) Math.round(DistanceUtil.getDistance(from, p.location));
            return p;
        }
    }

    private static final class Data {
        List<Place> places;
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            Data d;
            try (Reader r = open()) {
                d = new Gson().fromJson(r, Data.class);
            } catch (IOException e) {
                throw new IllegalStateException("Baidu stand-in: cannot read the place list", e);
            }
            places = d == null || d.places == null ? new ArrayList<>() : d.places;
            for (int i = 0; i < places.size(); i++) {
                // These uids are made up here and are not ids of Baidu's place service.
                if (places.get(i).uid == null) places.get(i).uid = "place-" + i;
            }
        }
        return Collections.unmodifiableList(places);
    }

    private static Reader open() throws IOException {
        String named = System.getProperty("baidu.places");
        File f = named != null ? new File(named) : new File("stubs/com/baidu/places.json");
        if (f.isFile()) return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
        InputStream in = PlaceList.class.getClassLoader().getResourceAsStream("com/baidu/places.json");
        if (in == null) throw new IOException("no place list at " + f.getAbsolutePath());
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Places matching the keyword within radius metres of the centre, nearest first. */
    public static List<Place> near(LatLng centre, int radius, String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            if (p.matches(keyword) && DistanceUtil.getDistance(centre, p.latLng()) <= radius) found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(centre, p.latLng())));
        return found;
    }

    /** The place nearest to the point, or null for an empty list. */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = DistanceUtil.getDistance(point, p.latLng());
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }
}
