/*
 * Holds one message record as twelve String fields and builds instances from JSON text with
 * org.json. instanceItem turns a single JSON object into one MsgInfo, and instanceList turns a
 * JSON array of objects into a list. Both read the same twelve keys with optString, so a missing
 * key becomes an empty string rather than null. Parse errors are printed and swallowed instead of
 * thrown, so callers must check for a null item or a short list.
 */
package cn.quadavan.customer.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息对象
 */
public class MsgInfo implements Serializable {

    /**
     * Every field is a String, including those named as ids, counts and flags, so values are kept
     * as optString rendered them and any numeric or boolean conversion is left to the caller.
     */
    private String add_time;
    private String admin_id;
    private String class_id;
    private String have_read;
    private String msg_content;
    private String msg_id;
    private String msg_intro;
    private String msg_status;
    private String msg_system;
    private String msg_title;
    private String uid;
    private String view_count;

    /**
     * Leaves every field null, unlike parsed instances, whose fields come from optString and
     * default to an empty string for missing keys.
     */
    public MsgInfo(){}

    /**
     * The parsers pass arguments by position in this exact order; since all twelve are Strings,
     * swapping two parameters would compile and silently store values under the wrong field.
     */
    public MsgInfo(String add_time, String admin_id, String class_id, String have_read, String msg_content, String msg_id, String msg_intro, String msg_status, String msg_system, String msg_title, String uid, String view_count) {
        this.add_time = add_time;
        this.admin_id = admin_id;
        this.class_id = class_id;
        this.have_read = have_read;
        this.msg_content = msg_content;
        this.msg_id = msg_id;
        this.msg_intro = msg_intro;
        this.msg_status = msg_status;
        this.msg_system = msg_system;
        this.msg_title = msg_title;
        this.uid = uid;
        this.view_count = view_count;
    }

    /** 
     * 解析单个对象
     */
    public static  MsgInfo instanceItem(String json){
        // Stays null unless the text parses and the object has at least one key, so both malformed
        // JSON and "{}" give null.
        MsgInfo bean = null;
        try {
            JSONObject obj = new JSONObject(json);
            // An object holding only unrelated keys still passes this check and yields a MsgInfo
            // whose fields are all empty strings.
            if (obj.length()>0) {
                String add_time=obj.optString("add_time");
                String admin_id=obj.optString("admin_id");
                String class_id=obj.optString("class_id");
                String have_read=obj.optString("have_read");
                String msg_content=obj.optString("msg_content");
                String msg_id=obj.optString("msg_id");
                String msg_intro=obj.optString("msg_intro");
                String msg_status=obj.optString("msg_status");
                String msg_system=obj.optString("msg_system");
                String msg_title=obj.optString("msg_title");
                String uid=obj.optString("uid");
                String view_count=obj.optString("view_count");

                bean = new MsgInfo(add_time,admin_id,class_id,have_read,msg_content,msg_id,msg_intro,msg_status,msg_system,msg_title,uid,view_count);
            }
        } catch (JSONException e) {
            // The exception is printed and swallowed, so the caller sees only the null result.
            e.printStackTrace();
        }
        return bean;
    }
    /**
     * 解析列表对象
     */
    public static ArrayList<MsgInfo> instanceList(String jsonDatas){
        // Created before parsing, so text that is not a JSON array gives an empty list, not null.
        ArrayList<MsgInfo> list=new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(jsonDatas);
            MsgInfo bean;
            // Each element must be a JSON object; getJSONObject throws on the first one that is
            // not, which abandons the loop and jumps to the catch.
            for (int i = 0,size = arr.length(); i < size; i++) {
                JSONObject obj = arr.getJSONObject(i);

                String add_time=obj.optString("add_time");
                String admin_id=obj.optString("admin_id");
                String class_id=obj.optString("class_id");
                String have_read=obj.optString("have_read");
                String msg_content=obj.optString("msg_content");
                String msg_id=obj.optString("msg_id");
                String msg_intro=obj.optString("msg_intro");
                String msg_status=obj.optString("msg_status");
                String msg_system=obj.optString("msg_system");
                String msg_title=obj.optString("msg_title");
                String uid=obj.optString("uid");
                String view_count=obj.optString("view_count");

                // Unlike instanceItem, an empty object "{}" inside the array still produces an
                // entry, with every field empty.
                bean = new MsgInfo(add_time,admin_id,class_id,have_read,msg_content,msg_id,msg_intro,msg_status,msg_system,msg_title,uid,view_count);
                list.add(bean);
            }
        } catch (JSONException e) {
            // Entries added before the failing element stay in the list, so [{"msg_id":"1"}, 5]
            // returns a list holding one MsgInfo.
            e.printStackTrace();
        }
        return list;
    }
    @Override
    public String toString() {
        return "MsgInfo{" +
                "add_time='" + add_time + '\'' +
                ", admin_id='" + admin_id + '\'' +
                ", class_id='" + class_id + '\'' +
                ", have_read='" + have_read + '\'' +
                ", msg_content='" + msg_content + '\'' +
                ", msg_id='" + msg_id + '\'' +
                ", msg_intro='" + msg_intro + '\'' +
                ", msg_status='" + msg_status + '\'' +
                ", msg_system='" + msg_system + '\'' +
                ", msg_title='" + msg_title + '\'' +
                ", uid='" + uid + '\'' +
                ", view_count='" + view_count + '\'' +
                '}';
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getHave_read() {
        return have_read;
    }

    public void setHave_read(String have_read) {
        this.have_read = have_read;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_intro() {
        return msg_intro;
    }

    public void setMsg_intro(String msg_intro) {
        this.msg_intro = msg_intro;
    }

    public String getMsg_status() {
        return msg_status;
    }

    public void setMsg_status(String msg_status) {
        this.msg_status = msg_status;
    }

    public String getMsg_system() {
        return msg_system;
    }

    public void setMsg_system(String msg_system) {
        this.msg_system = msg_system;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    /**
     * Holds the same key strings the parsers read as literals, so renaming a JSON key means
     * changing both places.
     */
    public static class  Attr{



        public static final String ADD_TIME = "add_time";
        public static final String ADMIN_ID = "admin_id";
        public static final String CLASS_ID = "class_id";
        public static final String HAVE_READ = "have_read";
        public static final String MSG_CONTENT = "msg_content";
        public static final String MSG_ID = "msg_id";
        public static final String MSG_INTRO = "msg_intro";
        public static final String MSG_STATUS = "msg_status";
        public static final String MSG_SYSTEM = "msg_system";
        public static final String MSG_TITLE = "msg_title";
        public static final String UID = "uid";
        public static final String VIEW_COUNT = "view_count";
    }
}
