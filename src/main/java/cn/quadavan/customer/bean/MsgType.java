/*
 * Holds one message category as five String fields and parses it from JSON with org.json in the
 * same way as MsgInfo. instanceItem maps one JSON object to a MsgType or returns null, and
 * instanceList maps a JSON array to a list. Missing keys become empty strings through optString,
 * and a JSONException is printed rather than thrown.
 */
package cn.quadavan.customer.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息类型对象
 */
public class MsgType {


    private String class_id;
    private String class_img;
    private String class_name;
    private String first_msg_tile;
    private String msg_count;

    /**
     * Leaves all five fields null; parsed instances get empty strings for missing keys instead.
     */
    public MsgType(){}

    /**
     * Both parsers pass values by position in the order class_id, class_img, class_name,
     * first_msg_tile, msg_count, so this parameter order must not change.
     */
    public MsgType(String class_id, String class_img, String class_name, String first_msg_tile, String msg_count) {
        this.class_id = class_id;
        this.class_img = class_img;
        this.class_name = class_name;
        this.first_msg_tile = first_msg_tile;
        this.msg_count = msg_count;
    }

    /**
     * 解析单个对象
     */
    public static  MsgType instanceItem(String json){
        // Returned as null both when the text is not valid JSON and when the object has no keys.
        MsgType bean = null;
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.length()>0) {
                String class_id=obj.optString("class_id");
                String class_img=obj.optString("class_img");
                String class_name=obj.optString("class_name");
                String first_msg_tile=obj.optString("first_msg_tile");
                String msg_count=obj.optString("msg_count");

                bean = new MsgType(class_id,class_img,class_name,first_msg_tile,msg_count);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }
    /**
     * 解析列表对象
     */
    public static ArrayList<MsgType> instanceList(String jsonDatas){
        // Never null: text that is not a JSON array gives an empty list.
        ArrayList<MsgType> list=new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(jsonDatas);
            MsgType bean;
            for (int i = 0,size = arr.length(); i < size; i++) {
                // Throws JSONException for an element that is not an object, which ends the loop;
                // entries parsed before it are kept and returned.
                JSONObject obj = arr.getJSONObject(i);

                String class_id=obj.optString("class_id");
                String class_img=obj.optString("class_img");
                String class_name=obj.optString("class_name");
                String first_msg_tile=obj.optString("first_msg_tile");
                String msg_count=obj.optString("msg_count");

                bean = new MsgType(class_id,class_img,class_name,first_msg_tile,msg_count);
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
    @Override
    public String toString() {
        return "MsgType{" +
                "add_time='" + class_id + '\'' +
                "add_time='" + class_img + '\'' +
                "add_time='" + class_name + '\'' +
                "add_time='" + first_msg_tile + '\'' +
                "add_time='" + msg_count + '\'' +
                '}';
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_img() {
        return class_img;
    }

    public void setClass_img(String class_img) {
        this.class_img = class_img;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getFirst_msg_tile() {
        return first_msg_tile;
    }

    public void setFirst_msg_tile(String first_msg_tile) {
        this.first_msg_tile = first_msg_tile;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    /**
     * Key constants matching the literals the parsers read, including first_msg_tile spelled as it
     * is.
     */
    public static class  Attr{


        public static final String CLASS_ID = "class_id";
        public static final String CLASS_IMG = "class_img";
        public static final String CLASS_NAME = "class_name";
        public static final String FIRST_MSG_TILE = "first_msg_tile";
        public static final String MSG_COUNT = "msg_count";
    }
}
