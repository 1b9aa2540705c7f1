/*
 * Holds one order record as a flat set of String fields and converts it to and from JSON.
 * newInstance reads each key named in Attr out of a JSONObject through the matching setter.
 * newInstanceList does the same for every element of a JSON array string, and toJsonStr writes the
 * fields back under the same keys through the getters. Several getters replace empty values with
 * display defaults or strip spaces, so JSON produced by toJsonStr carries those defaults rather
 * than the stored raw text. Two methods compare the device clock with stored epoch-second times:
 * one limits how long the passenger's mobile is shown, the other flags a pickup that has run past
 * three hours.
 */
package cn.quadavan.customer.bean;

import cn.quadavan.customer.common.MyHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a String, including money amounts, coordinates, counts and timestamps, so nothing
 * is parsed when data is loaded. The only parsing in the class happens in showPassengerMobile and
 * kmDriverPickupTimeout, which read startTime and kmDriverPickupTimeStart as whole seconds.
 * Because every field is a String, the whole object can go through Java serialization; the nested
 * Attr class holds constants only and adds no instance state.
 */
public class OrderInfo implements Serializable {

    /**
     * Fields are written only through their setters. A field stays null when the object is built
     * with the plain constructor, or when newInstance gets a null JSONObject. When newInstance
     * runs on a real object, a missing key stores an empty string instead, so callers must expect
     * both null and empty for "no value".
     */
    private String id;
    private String sendUserName;
    private String sendUserMobile;
    /**
     * Kept exactly as received, spaces included; getPassengerMobile strips the spaces and
     * substitutes a dash placeholder, but toString shows this raw value.
     */
    private String passengerMobile;
    /**
     * Raw value; getPassengerName strips spaces and substitutes "*" when MyHelper.isEmpty reports
     * it empty.
     */
    private String passengerName;
    private String orderNo;
    private String payType;
    private String orderType;
    private String orderName;
    private String isPay;
    private String arrangeId;
    private String arrangeNo;
    private String arrangeCode;
    private String uniacid;
    /**
     * showPassengerMobile parses this as whole seconds since the epoch, so it must hold plain
     * decimal digits whenever that method is called. Long.parseLong throws NumberFormatException
     * on empty or non-numeric text.
     */
    private String startTime;
    private String endTime;
    private String arrangeType;
    private String lineId;
    private String lineName;
    private String lineAddMoneyName;
    private String lineAddMoney;
    private String startProvinceName;
    private String startProvinceId;
    private String startCityName;
    private String startCityId;
    private String startDistrictName;
    private String startDistrictId;
    private String startAddress;
    /**
     * Coordinates are held as text. toJsonStr writes them back as JSON strings, not numbers, even
     * when the source JSON had them as numbers.
     */
    private String startAddressLng;
    private String startAddressLat;
    private String endProvinceName;
    private String endProvinceId;
    private String endCityName;
    private String endCityId;
    private String endDistrictName;
    private String endDistrictId;
    private String endAddress;
    private String endAddressLng;
    private String endAddressLat;
    private String lineRemark;
    private String carTypeId;
    private String carTypeName;
    private String carTypeBrand;
    private String carTypeEngine;
    private String carTypeStructure;
    private String carTypeLevel;
    private String carTypeLength;
    private String carTypeHeight;
    private String carTypeWith;
    private String carTypeImg;
    private String carTypeSeatNum;
    private String carId;
    private String carPrice;
    private String carLicensePlateNum;
    private String carGroupIds;
    private String driverId;
    private String driverNo;
    private String driverName;
    private String driverAvatar;
    private String driverGender;
    private String driverNickName;
    private String driverAge;
    private String driverMobile;
    private String activityId;
    private String activityName;
    private String activityPrivilegeType;
    private String activityPrivilegeValue;
    /**
     * The money fields from here on keep the text form of whatever the JSON held; no rounding,
     * summing or comparison of these amounts happens in this class.
     */
    private String originMoney;
    private String privilegeMoney;
    private String creditsChangeMoney;
    private String shouldPayMoney;
    private String payMoney;
    private String payTime;
    private String useCreditsNum;
    private String creditsLogId;
    private String paymentLogId;
    private String itemNum;
    private String isAdminOrder;
    private String lineGroupId;
    private String uid;
    private String userName;
    private String uniontid;
    private String privilegeScheme;
    /**
     * The km-prefixed fields form a second set of driver and car details next to the
     * driverId/carId set above. The class keeps the two sets independent and never copies one into
     * the other.
     */
    private String kmDriverId;
    /**
     * getKmDriverNameFmt builds a short form from the first character of this value;
     * getKmDriverName returns it unchanged.
     */
    private String kmDriverName;
    private String kmDriverMobile;
    private String kmCarId;
    /**
     * getKmCarLicensePlateNum swaps an empty value for a fixed Chinese placeholder label; the
     * field itself keeps the empty value.
     */
    private String kmCarLicensePlateNum;
    private String kmDriverNickName;
    private String kmDriverAvatar;
    private String kmDriverGender;
    private String driverConfirmStatus;
    private String kmDriverConfirmStatus;
    private String kmDriverAcceptOrderTime;
    private String kmDriverIsFinished;
    /**
     * kmDriverPickupTimeout reads this as epoch seconds and treats an empty value or the exact
     * text "0" as "not started". Any other value must be digits or the check throws.
     */
    private String kmDriverPickupTimeStart;
    private String kmDriverPickupTimeArrived;
    private String kmDriverPickupTimePicked;
    private String kmDriverPickupTimeEnd;
    /**
     * This field and kmPickUpTime read back as "0" through their getters when empty, so toJsonStr
     * writes "0" even if nothing was received.
     */
    private String kmPickUpDistance;
    private String kmPickUpTime;
    private String transactionId;
    private String isChangeTicket;
    private String changeTicketDifferenceMoney;
    private String changeTicketFromOrderId;
    private String isInvoice;
    private String invoiceUpdateTime;
    private String invoiceUpdateUserId;
    private String invoiceUpdateUserName;
    private String invoiceRemark;
    private String isSee;
    private String seeUserName;
    private String isNotice;
    private String seeTime;
    /**
     * The four car-park fields and the four operation-point fields below read back as "" through
     * their getters when MyHelper.isEmpty reports them empty, which turns an unset value into an
     * empty string on output.
     */
    private String carParkId;
    private String carParkName;
    private String carParkLng;
    private String carParkLat;
    private String kmDriverOpStartedPoint;
    private String kmDriverOpArrivedPoint;
    private String kmDriverOpPickedPoint;
    private String kmDriverOpFinishedPoint;
    private String pickUpTime;
    /**
     * getDirectionType and getPickUpType return "0" for an empty value, so callers comparing
     * against codes see "0" rather than null or "".
     */
    private String directionType;
    private String planArrivalTime;
    private String pickUpType;
    private String status;
    private String remark;
    /**
     * Accessed through getIMEI/setIMEI, in capitals, while the JSON key stays lowercase "imei".
     */
    private String imei;
    private String updateTime;
    private String updateUserId;
    private String updateUserName;
    private String isDel;
    private String didAcceptOrderNumForToday;
    private String didFinishedOrderNumForToday;
    /**
     * The *Str fields are stored as received; nothing in this class derives them from isPay,
     * status or orderType, so they can disagree with those fields if only one side is updated.
     */
    private String isPayStr;
    private String takeOrderStr;
    private String orderStatusStr;
    private String orderTypeStr;
    private String orderItemName;
    private String kmDriverStatus;
    private String kmDriverMoney;
    private String adCode;
    /**
     * newInstance always calls setServiceScore with the optString result, so this initial "" lasts
     * only for objects made with the constructor alone or from null JSON.
     */
    private String serviceScore="";
    /**
     * Neither newInstance nor toJsonStr touches this field, and toString leaves it out, so it
     * holds "" unless setAvatar is called.
     */
    private String avatar="";

    /**
     * Key names shared by newInstance and toJsonStr, so changing a constant renames the key for
     * reading and writing at once and the two stay symmetric. Each value is the snake_case form of
     * the matching field name.
     */
    public static class Attr {
        /**
         * Plain identifier keys come first; optString reads them as text whether the JSON holds
         * them as strings or numbers.
         */
        public static final String ID = "id";
        public static final String SEND_USER_NAME = "send_user_name";
        public static final String SEND_USER_MOBILE = "send_user_mobile";
        public static final String PASSENGER_MOBILE = "passenger_mobile";
        public static final String PASSENGER_NAME = "passenger_name";
        public static final String ORDER_NO = "order_no";
        public static final String PAY_TYPE = "pay_type";
        public static final String ORDER_TYPE = "order_type";
        public static final String ORDER_NAME = "order_name";
        public static final String IS_PAY = "is_pay";
        public static final String ARRANGE_ID = "arrange_id";
        public static final String ARRANGE_NO = "arrange_no";
        public static final String ARRANGE_CODE = "arrange_code";
        public static final String UNIACID = "uniacid";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String ARRANGE_TYPE = "arrange_type";
        public static final String LINE_ID = "line_id";
        public static final String LINE_NAME = "line_name";
        public static final String LINE_ADD_MONEY_NAME = "line_add_money_name";
        public static final String LINE_ADD_MONEY = "line_add_money";
        /**
         * Start and end location keys come in parallel sets of province, city, district, address
         * and coordinates; the end keys below mirror these one for one.
         */
        public static final String START_PROVINCE_NAME = "start_province_name";
        public static final String START_PROVINCE_ID = "start_province_id";
        public static final String START_CITY_NAME = "start_city_name";
        public static final String START_CITY_ID = "start_city_id";
        public static final String START_DISTRICT_NAME = "start_district_name";
        public static final String START_DISTRICT_ID = "start_district_id";
        public static final String START_ADDRESS = "start_address";
        public static final String START_ADDRESS_LNG = "start_address_lng";
        public static final String START_ADDRESS_LAT = "start_address_lat";
        public static final String END_PROVINCE_NAME = "end_province_name";
        public static final String END_PROVINCE_ID = "end_province_id";
        public static final String END_CITY_NAME = "end_city_name";
        public static final String END_CITY_ID = "end_city_id";
        public static final String END_DISTRICT_NAME = "end_district_name";
        public static final String END_DISTRICT_ID = "end_district_id";
        public static final String END_ADDRESS = "end_address";
        public static final String END_ADDRESS_LNG = "end_address_lng";
        public static final String END_ADDRESS_LAT = "end_address_lat";
        public static final String LINE_REMARK = "line_remark";
        /**
         * Car-type keys, used unchanged as written, including "car_type_with".
         */
        public static final String CAR_TYPE_ID = "car_type_id";
        public static final String CAR_TYPE_NAME = "car_type_name";
        public static final String CAR_TYPE_BRAND = "car_type_brand";
        public static final String CAR_TYPE_ENGINE = "car_type_engine";
        public static final String CAR_TYPE_STRUCTURE = "car_type_structure";
        public static final String CAR_TYPE_LEVEL = "car_type_level";
        public static final String CAR_TYPE_LENGTH = "car_type_length";
        public static final String CAR_TYPE_HEIGHT = "car_type_height";
        public static final String CAR_TYPE_WITH = "car_type_with";
        public static final String CAR_TYPE_IMG = "car_type_img";
        public static final String CAR_TYPE_SEAT_NUM = "car_type_seat_num";
        public static final String CAR_ID = "car_id";
        public static final String CAR_PRICE = "car_price";
        public static final String CAR_LICENSE_PLATE_NUM = "car_license_plate_num";
        public static final String CAR_GROUP_IDS = "car_group_ids";
        public static final String DRIVER_ID = "driver_id";
        public static final String DRIVER_NO = "driver_no";
        public static final String DRIVER_NAME = "driver_name";
        public static final String DRIVER_AVATAR = "driver_avatar";
        public static final String DRIVER_GENDER = "driver_gender";
        public static final String DRIVER_NICK_NAME = "driver_nick_name";
        public static final String DRIVER_AGE = "driver_age";
        public static final String DRIVER_MOBILE = "driver_mobile";
        public static final String ACTIVITY_ID = "activity_id";
        public static final String ACTIVITY_NAME = "activity_name";
        public static final String ACTIVITY_PRIVILEGE_TYPE = "activity_privilege_type";
        public static final String ACTIVITY_PRIVILEGE_VALUE = "activity_privilege_value";
        public static final String ORIGIN_MONEY = "origin_money";
        public static final String PRIVILEGE_MONEY = "privilege_money";
        public static final String CREDITS_CHANGE_MONEY = "credits_change_money";
        public static final String SHOULD_PAY_MONEY = "should_pay_money";
        public static final String PAY_MONEY = "pay_money";
        public static final String PAY_TIME = "pay_time";
        public static final String USE_CREDITS_NUM = "use_credits_num";
        public static final String CREDITS_LOG_ID = "credits_log_id";
        public static final String PAYMENT_LOG_ID = "payment_log_id";
        public static final String ITEM_NUM = "item_num";
        public static final String IS_ADMIN_ORDER = "is_admin_order";
        public static final String LINE_GROUP_ID = "line_group_id";
        public static final String UID = "uid";
        public static final String USER_NAME = "user_name";
        public static final String UNIONTID = "uniontid";
        public static final String PRIVILEGE_SCHEME = "privilege_scheme";
        /**
         * Keys for the km-prefixed driver and car fields; they are separate from the driver_* keys
         * above, so each set is read and written on its own.
         */
        public static final String KM_DRIVER_ID = "km_driver_id";
        public static final String KM_DRIVER_NAME = "km_driver_name";
        public static final String KM_DRIVER_MOBILE = "km_driver_mobile";
        public static final String KM_CAR_ID = "km_car_id";
        public static final String KM_CAR_LICENSE_PLATE_NUM = "km_car_license_plate_num";
        public static final String KM_DRIVER_NICK_NAME = "km_driver_nick_name";
        public static final String KM_DRIVER_AVATAR = "km_driver_avatar";
        public static final String KM_DRIVER_GENDER = "km_driver_gender";
        public static final String DRIVER_CONFIRM_STATUS = "driver_confirm_status";
        public static final String KM_DRIVER_CONFIRM_STATUS = "km_driver_confirm_status";
        public static final String KM_DRIVER_ACCEPT_ORDER_TIME = "km_driver_accept_order_time";
        public static final String KM_DRIVER_IS_FINISHED = "km_driver_is_finished";
        /**
         * The four pickup time keys feed the km pickup time fields; only the start value is ever
         * parsed, in kmDriverPickupTimeout.
         */
        public static final String KM_DRIVER_PICKUP_TIME_START = "km_driver_pickup_time_start";
        public static final String KM_DRIVER_PICKUP_TIME_ARRIVED = "km_driver_pickup_time_arrived";
        public static final String KM_DRIVER_PICKUP_TIME_PICKED = "km_driver_pickup_time_picked";
        public static final String KM_DRIVER_PICKUP_TIME_END = "km_driver_pickup_time_end";
        public static final String KM_PICK_UP_DISTANCE = "km_pick_up_distance";
        public static final String KM_PICK_UP_TIME = "km_pick_up_time";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String IS_CHANGE_TICKET = "is_change_ticket";
        public static final String CHANGE_TICKET_DIFFERENCE_MONEY = "change_ticket_difference_money";
        public static final String CHANGE_TICKET_FROM_ORDER_ID = "change_ticket_from_order_id";
        public static final String IS_INVOICE = "is_invoice";
        public static final String INVOICE_UPDATE_TIME = "invoice_update_time";
        public static final String INVOICE_UPDATE_USER_ID = "invoice_update_user_id";
        public static final String INVOICE_UPDATE_USER_NAME = "invoice_update_user_name";
        public static final String INVOICE_REMARK = "invoice_remark";
        public static final String IS_SEE = "is_see";
        public static final String SEE_USER_NAME = "see_user_name";
        public static final String IS_NOTICE = "is_notice";
        public static final String SEE_TIME = "see_time";
        public static final String CAR_PARK_ID = "car_park_id";
        public static final String CAR_PARK_NAME = "car_park_name";
        public static final String CAR_PARK_LNG = "car_park_lng";
        public static final String CAR_PARK_LAT = "car_park_lat";
        public static final String KM_DRIVER_OP_STARTED_POINT = "km_driver_op_started_point";
        public static final String KM_DRIVER_OP_ARRIVED_POINT = "km_driver_op_arrived_point";
        public static final String KM_DRIVER_OP_PICKED_POINT = "km_driver_op_picked_point";
        public static final String KM_DRIVER_OP_FINISHED_POINT = "km_driver_op_finished_point";
        public static final String PICK_UP_TIME = "pick_up_time";
        public static final String DIRECTION_TYPE = "direction_type";
        public static final String PLAN_ARRIVAL_TIME = "plan_arrival_time";
        public static final String PICK_UP_TYPE = "pick_up_type";
        public static final String STATUS = "status";
        public static final String REMARK = "remark";
        public static final String IMEI = "imei";
        public static final String UPDATE_TIME = "update_time";
        public static final String UPDATE_USER_ID = "update_user_id";
        public static final String UPDATE_USER_NAME = "update_user_name";
        public static final String IS_DEL = "is_del";
        /**
         * Per-day counts are read and written as text like every other key.
         */
        public static final String DID_ACCEPT_ORDER_NUM_FOR_TODAY = "did_accept_order_num_for_today";
        public static final String DID_FINISHED_ORDER_NUM_FOR_TODAY = "did_finished_order_num_for_today";
        /**
         * Keys for the display-text fields; their values pass through unchanged in both
         * directions.
         */
        public static final String IS_PAY_STR = "is_pay_str";
        public static final String TAKE_ORDER_STR = "take_order_str";
        public static final String ORDER_STATUS_STR = "order_status_str";
        public static final String ORDER_TYPE_STR = "order_type_str";
        public static final String ORDER_ITEM_NAME = "order_item_name";
        public static final String KM_DRIVER_STATUS = "km_driver_status";
        public static final String KM_DRIVER_MONEY = "km_driver_money";
        public static final String AD_CODE = "ad_code";
        /**
         * Read by newInstance and written by toJsonStr, so serviceScore takes part in the JSON
         * round trip, although toString omits it.
         */
        public static final String SERVICE_SCORE = "service_score";
        public static final String AVATAR = "avatar";
    }

    /**
     * Builds one OrderInfo from a JSONObject. With null input it returns a fresh instance whose
     * fields are all null, except serviceScore and avatar, which stay "". Otherwise every Attr key
     * except AVATAR is read with optString. optString yields "" for a missing key and the text
     * form of any other value, so a number 12 is stored as "12" and a nested object as its JSON
     * text.
     */
    public static OrderInfo newInstance(JSONObject jsonData) {
        OrderInfo item = new OrderInfo();
        // Only this guard protects against null input; without it the first optString call would
        // throw NullPointerException.
        if (jsonData != null) {
            // Values go through the setters rather than straight into the fields, so any check
            // later added to a setter also applies when data is loaded.
            item.setId(jsonData.optString(Attr.ID));
            item.setSendUserName(jsonData.optString(Attr.SEND_USER_NAME));
            item.setSendUserMobile(jsonData.optString(Attr.SEND_USER_MOBILE));
            item.setPassengerMobile(jsonData.optString(Attr.PASSENGER_MOBILE));
            item.setPassengerName(jsonData.optString(Attr.PASSENGER_NAME));
            item.setOrderNo(jsonData.optString(Attr.ORDER_NO));
            item.setPayType(jsonData.optString(Attr.PAY_TYPE));
            item.setOrderType(jsonData.optString(Attr.ORDER_TYPE));
            item.setOrderName(jsonData.optString(Attr.ORDER_NAME));
            item.setIsPay(jsonData.optString(Attr.IS_PAY));
            item.setArrangeId(jsonData.optString(Attr.ARRANGE_ID));
            item.setArrangeNo(jsonData.optString(Attr.ARRANGE_NO));
            item.setArrangeCode(jsonData.optString(Attr.ARRANGE_CODE));
            item.setUniacid(jsonData.optString(Attr.UNIACID));
            // Stored unparsed; a non-numeric start_time loads fine here and only fails later, when
            // showPassengerMobile parses it.
            item.setStartTime(jsonData.optString(Attr.START_TIME));
            item.setEndTime(jsonData.optString(Attr.END_TIME));
            item.setArrangeType(jsonData.optString(Attr.ARRANGE_TYPE));
            item.setLineId(jsonData.optString(Attr.LINE_ID));
            item.setLineName(jsonData.optString(Attr.LINE_NAME));
            item.setLineAddMoneyName(jsonData.optString(Attr.LINE_ADD_MONEY_NAME));
            item.setLineAddMoney(jsonData.optString(Attr.LINE_ADD_MONEY));
            item.setStartProvinceName(jsonData.optString(Attr.START_PROVINCE_NAME));
            item.setStartProvinceId(jsonData.optString(Attr.START_PROVINCE_ID));
            item.setStartCityName(jsonData.optString(Attr.START_CITY_NAME));
            item.setStartCityId(jsonData.optString(Attr.START_CITY_ID));
            item.setStartDistrictName(jsonData.optString(Attr.START_DISTRICT_NAME));
            item.setStartDistrictId(jsonData.optString(Attr.START_DISTRICT_ID));
            item.setStartAddress(jsonData.optString(Attr.START_ADDRESS));
            item.setStartAddressLng(jsonData.optString(Attr.START_ADDRESS_LNG));
            item.setStartAddressLat(jsonData.optString(Attr.START_ADDRESS_LAT));
            item.setEndProvinceName(jsonData.optString(Attr.END_PROVINCE_NAME));
            item.setEndProvinceId(jsonData.optString(Attr.END_PROVINCE_ID));
            item.setEndCityName(jsonData.optString(Attr.END_CITY_NAME));
            item.setEndCityId(jsonData.optString(Attr.END_CITY_ID));
            item.setEndDistrictName(jsonData.optString(Attr.END_DISTRICT_NAME));
            item.setEndDistrictId(jsonData.optString(Attr.END_DISTRICT_ID));
            item.setEndAddress(jsonData.optString(Attr.END_ADDRESS));
            item.setEndAddressLng(jsonData.optString(Attr.END_ADDRESS_LNG));
            item.setEndAddressLat(jsonData.optString(Attr.END_ADDRESS_LAT));
            item.setLineRemark(jsonData.optString(Attr.LINE_REMARK));
            item.setCarTypeId(jsonData.optString(Attr.CAR_TYPE_ID));
            item.setCarTypeName(jsonData.optString(Attr.CAR_TYPE_NAME));
            item.setCarTypeBrand(jsonData.optString(Attr.CAR_TYPE_BRAND));
            item.setCarTypeEngine(jsonData.optString(Attr.CAR_TYPE_ENGINE));
            item.setCarTypeStructure(jsonData.optString(Attr.CAR_TYPE_STRUCTURE));
            item.setCarTypeLevel(jsonData.optString(Attr.CAR_TYPE_LEVEL));
            item.setCarTypeLength(jsonData.optString(Attr.CAR_TYPE_LENGTH));
            item.setCarTypeHeight(jsonData.optString(Attr.CAR_TYPE_HEIGHT));
            item.setCarTypeWith(jsonData.optString(Attr.CAR_TYPE_WITH));
            item.setCarTypeImg(jsonData.optString(Attr.CAR_TYPE_IMG));
            item.setCarTypeSeatNum(jsonData.optString(Attr.CAR_TYPE_SEAT_NUM));
            item.setCarId(jsonData.optString(Attr.CAR_ID));
            item.setCarPrice(jsonData.optString(Attr.CAR_PRICE));
            item.setCarLicensePlateNum(jsonData.optString(Attr.CAR_LICENSE_PLATE_NUM));
            item.setCarGroupIds(jsonData.optString(Attr.CAR_GROUP_IDS));
            item.setDriverId(jsonData.optString(Attr.DRIVER_ID));
            item.setDriverNo(jsonData.optString(Attr.DRIVER_NO));
            item.setDriverName(jsonData.optString(Attr.DRIVER_NAME));
            item.setDriverAvatar(jsonData.optString(Attr.DRIVER_AVATAR));
            item.setDriverGender(jsonData.optString(Attr.DRIVER_GENDER));
            item.setDriverNickName(jsonData.optString(Attr.DRIVER_NICK_NAME));
            item.setDriverAge(jsonData.optString(Attr.DRIVER_AGE));
            item.setDriverMobile(jsonData.optString(Attr.DRIVER_MOBILE));
            item.setActivityId(jsonData.optString(Attr.ACTIVITY_ID));
            item.setActivityName(jsonData.optString(Attr.ACTIVITY_NAME));
            item.setActivityPrivilegeType(jsonData.optString(Attr.ACTIVITY_PRIVILEGE_TYPE));
            item.setActivityPrivilegeValue(jsonData.optString(Attr.ACTIVITY_PRIVILEGE_VALUE));
            item.setOriginMoney(jsonData.optString(Attr.ORIGIN_MONEY));
            item.setPrivilegeMoney(jsonData.optString(Attr.PRIVILEGE_MONEY));
            item.setCreditsChangeMoney(jsonData.optString(Attr.CREDITS_CHANGE_MONEY));
            item.setShouldPayMoney(jsonData.optString(Attr.SHOULD_PAY_MONEY));
            item.setPayMoney(jsonData.optString(Attr.PAY_MONEY));
            item.setPayTime(jsonData.optString(Attr.PAY_TIME));
            item.setUseCreditsNum(jsonData.optString(Attr.USE_CREDITS_NUM));
            item.setCreditsLogId(jsonData.optString(Attr.CREDITS_LOG_ID));
            item.setPaymentLogId(jsonData.optString(Attr.PAYMENT_LOG_ID));
            item.setItemNum(jsonData.optString(Attr.ITEM_NUM));
            item.setIsAdminOrder(jsonData.optString(Attr.IS_ADMIN_ORDER));
            item.setLineGroupId(jsonData.optString(Attr.LINE_GROUP_ID));
            item.setUid(jsonData.optString(Attr.UID));
            item.setUserName(jsonData.optString(Attr.USER_NAME));
            item.setUniontid(jsonData.optString(Attr.UNIONTID));
            item.setPrivilegeScheme(jsonData.optString(Attr.PRIVILEGE_SCHEME));
            item.setKmDriverId(jsonData.optString(Attr.KM_DRIVER_ID));
            item.setKmDriverName(jsonData.optString(Attr.KM_DRIVER_NAME));
            item.setKmDriverMobile(jsonData.optString(Attr.KM_DRIVER_MOBILE));
            item.setKmCarId(jsonData.optString(Attr.KM_CAR_ID));
            item.setKmCarLicensePlateNum(jsonData.optString(Attr.KM_CAR_LICENSE_PLATE_NUM));
            item.setKmDriverNickName(jsonData.optString(Attr.KM_DRIVER_NICK_NAME));
            item.setKmDriverAvatar(jsonData.optString(Attr.KM_DRIVER_AVATAR));
            item.setKmDriverGender(jsonData.optString(Attr.KM_DRIVER_GENDER));
            item.setDriverConfirmStatus(jsonData.optString(Attr.DRIVER_CONFIRM_STATUS));
            item.setKmDriverConfirmStatus(jsonData.optString(Attr.KM_DRIVER_CONFIRM_STATUS));
            item.setKmDriverAcceptOrderTime(jsonData.optString(Attr.KM_DRIVER_ACCEPT_ORDER_TIME));
            item.setKmDriverIsFinished(jsonData.optString(Attr.KM_DRIVER_IS_FINISHED));
            // Stored unparsed; kmDriverPickupTimeout treats "" and "0" as unset and parses
            // anything else.
            item.setKmDriverPickupTimeStart(jsonData.optString(Attr.KM_DRIVER_PICKUP_TIME_START));
            item.setKmDriverPickupTimeArrived(jsonData.optString(Attr.KM_DRIVER_PICKUP_TIME_ARRIVED));
            item.setKmDriverPickupTimePicked(jsonData.optString(Attr.KM_DRIVER_PICKUP_TIME_PICKED));
            item.setKmDriverPickupTimeEnd(jsonData.optString(Attr.KM_DRIVER_PICKUP_TIME_END));
            item.setKmPickUpDistance(jsonData.optString(Attr.KM_PICK_UP_DISTANCE));
            item.setKmPickUpTime(jsonData.optString(Attr.KM_PICK_UP_TIME));
            item.setTransactionId(jsonData.optString(Attr.TRANSACTION_ID));
            item.setIsChangeTicket(jsonData.optString(Attr.IS_CHANGE_TICKET));
            item.setChangeTicketDifferenceMoney(jsonData.optString(Attr.CHANGE_TICKET_DIFFERENCE_MONEY));
            item.setChangeTicketFromOrderId(jsonData.optString(Attr.CHANGE_TICKET_FROM_ORDER_ID));
            item.setIsInvoice(jsonData.optString(Attr.IS_INVOICE));
            item.setInvoiceUpdateTime(jsonData.optString(Attr.INVOICE_UPDATE_TIME));
            item.setInvoiceUpdateUserId(jsonData.optString(Attr.INVOICE_UPDATE_USER_ID));
            item.setInvoiceUpdateUserName(jsonData.optString(Attr.INVOICE_UPDATE_USER_NAME));
            item.setInvoiceRemark(jsonData.optString(Attr.INVOICE_REMARK));
            item.setIsSee(jsonData.optString(Attr.IS_SEE));
            item.setSeeUserName(jsonData.optString(Attr.SEE_USER_NAME));
            item.setIsNotice(jsonData.optString(Attr.IS_NOTICE));
            item.setSeeTime(jsonData.optString(Attr.SEE_TIME));
            item.setCarParkId(jsonData.optString(Attr.CAR_PARK_ID));
            item.setCarParkName(jsonData.optString(Attr.CAR_PARK_NAME));
            item.setCarParkLng(jsonData.optString(Attr.CAR_PARK_LNG));
            item.setCarParkLat(jsonData.optString(Attr.CAR_PARK_LAT));
            item.setKmDriverOpStartedPoint(jsonData.optString(Attr.KM_DRIVER_OP_STARTED_POINT));
            item.setKmDriverOpArrivedPoint(jsonData.optString(Attr.KM_DRIVER_OP_ARRIVED_POINT));
            item.setKmDriverOpPickedPoint(jsonData.optString(Attr.KM_DRIVER_OP_PICKED_POINT));
            item.setKmDriverOpFinishedPoint(jsonData.optString(Attr.KM_DRIVER_OP_FINISHED_POINT));
            item.setPickUpTime(jsonData.optString(Attr.PICK_UP_TIME));
            item.setDirectionType(jsonData.optString(Attr.DIRECTION_TYPE));
            item.setPlanArrivalTime(jsonData.optString(Attr.PLAN_ARRIVAL_TIME));
            item.setPickUpType(jsonData.optString(Attr.PICK_UP_TYPE));
            item.setStatus(jsonData.optString(Attr.STATUS));
            item.setRemark(jsonData.optString(Attr.REMARK));
            // The only setter with capitalized IMEI in its name; the key it reads is Attr.IMEI.
            item.setIMEI(jsonData.optString(Attr.IMEI));
            item.setUpdateTime(jsonData.optString(Attr.UPDATE_TIME));
            item.setUpdateUserId(jsonData.optString(Attr.UPDATE_USER_ID));
            item.setUpdateUserName(jsonData.optString(Attr.UPDATE_USER_NAME));
            item.setIsDel(jsonData.optString(Attr.IS_DEL));
            item.setDidAcceptOrderNumForToday(jsonData.optString(Attr.DID_ACCEPT_ORDER_NUM_FOR_TODAY));
            item.setDidFinishedOrderNumForToday(jsonData.optString(Attr.DID_FINISHED_ORDER_NUM_FOR_TODAY));
            item.setIsPayStr(jsonData.optString(Attr.IS_PAY_STR));
            item.setTakeOrderStr(jsonData.optString(Attr.TAKE_ORDER_STR));
            item.setOrderStatusStr(jsonData.optString(Attr.ORDER_STATUS_STR));
            item.setOrderTypeStr(jsonData.optString(Attr.ORDER_TYPE_STR));
            item.setOrderItemName(jsonData.optString(Attr.ORDER_ITEM_NAME));
            item.setKmDriverStatus(jsonData.optString(Attr.KM_DRIVER_STATUS));
            item.setKmDriverMoney(jsonData.optString(Attr.KM_DRIVER_MONEY));
            item.setAdCode(jsonData.optString(Attr.AD_CODE));
            // This is the last key read, and AVATAR is not among them, so avatar keeps its field
            // default.
            item.setServiceScore(jsonData.optString(Attr.SERVICE_SCORE));
        }
        // The same new instance is returned on both paths, never null, so callers need no null
        // check on the result.
        return item;
    }


    /**
     * Parses a JSON array string and converts each element with newInstance, keeping array order.
     * A JSONException from malformed text or from an element that is not an object is printed and
     * ends the loop. The caller then gets whatever was added before the failure: for [{..},{..},5]
     * the list holds two items. An empty array "[]" yields an empty list.
     */
    public static ArrayList<OrderInfo> newInstanceList(String jsonDatas) {
        ArrayList<OrderInfo> list = new ArrayList<OrderInfo>();
        try {
            // Throws JSONException if the text is not a JSON array, e.g. a bare object "{}"; the
            // catch below then returns the still-empty list.
            JSONArray arr = new JSONArray(jsonDatas);
            // The length is read once; the loop only reads the array and never changes it.
            final int size = arr.length();
            JSONObject obj;
            OrderInfo item;
            for (int i = 0; i < size; i++) {
                // Throws JSONException for any element that is not an object, JSON null included,
                // which ends the whole loop rather than skipping that element.
                obj = arr.getJSONObject(i);
                item = OrderInfo.newInstance(obj);
                // Each element becomes its own instance, so a duplicate element in the array gives
                // two equal but separate objects.
                list.add(item);
            }
        } catch (JSONException e) {
            // The error is only printed to standard error; callers cannot tell a failed parse from
            // an empty or short array.
            e.printStackTrace();
        }
        // Returned on both paths, so the result is never null.
        return list;
    }

    /**
     * Builds a debugging text from the fields directly rather than the getters, so no placeholders
     * are applied and unset fields appear as 'null'. A null passengerMobile prints
     * passengerMobile='null', while getPassengerMobile would return the dash placeholder.
     */
    @Override
    public String toString() {
        // Ends with ",}" after adCode; serviceScore and avatar are not part of the output.
        return "OrderInfo{"
                + "id='" + id + '\'' +
                ",sendUserName='" + sendUserName + '\'' +
                ",sendUserMobile='" + sendUserMobile + '\'' +
                ",passengerMobile='" + passengerMobile + '\'' +
                ",passengerName='" + passengerName + '\'' +
                ",orderNo='" + orderNo + '\'' +
                ",payType='" + payType + '\'' +
                ",orderType='" + orderType + '\'' +
                ",orderName='" + orderName + '\'' +
                ",isPay='" + isPay + '\'' +
                ",arrangeId='" + arrangeId + '\'' +
                ",arrangeNo='" + arrangeNo + '\'' +
                ",arrangeCode='" + arrangeCode + '\'' +
                ",uniacid='" + uniacid + '\'' +
                ",startTime='" + startTime + '\'' +
                ",endTime='" + endTime + '\'' +
                ",arrangeType='" + arrangeType + '\'' +
                ",lineId='" + lineId + '\'' +
                ",lineName='" + lineName + '\'' +
                ",lineAddMoneyName='" + lineAddMoneyName + '\'' +
                ",lineAddMoney='" + lineAddMoney + '\'' +
                ",startProvinceName='" + startProvinceName + '\'' +
                ",startProvinceId='" + startProvinceId + '\'' +
                ",startCityName='" + startCityName + '\'' +
                ",startCityId='" + startCityId + '\'' +
                ",startDistrictName='" + startDistrictName + '\'' +
                ",startDistrictId='" + startDistrictId + '\'' +
                ",startAddress='" + startAddress + '\'' +
                ",startAddressLng='" + startAddressLng + '\'' +
                ",startAddressLat='" + startAddressLat + '\'' +
                ",endProvinceName='" + endProvinceName + '\'' +
                ",endProvinceId='" + endProvinceId + '\'' +
                ",endCityName='" + endCityName + '\'' +
                ",endCityId='" + endCityId + '\'' +
                ",endDistrictName='" + endDistrictName + '\'' +
                ",endDistrictId='" + endDistrictId + '\'' +
                ",endAddress='" + endAddress + '\'' +
                ",endAddressLng='" + endAddressLng + '\'' +
                ",endAddressLat='" + endAddressLat + '\'' +
                ",lineRemark='" + lineRemark + '\'' +
                ",carTypeId='" + carTypeId + '\'' +
                ",carTypeName='" + carTypeName + '\'' +
                ",carTypeBrand='" + carTypeBrand + '\'' +
                ",carTypeEngine='" + carTypeEngine + '\'' +
                ",carTypeStructure='" + carTypeStructure + '\'' +
                ",carTypeLevel='" + carTypeLevel + '\'' +
                ",carTypeLength='" + carTypeLength + '\'' +
                ",carTypeHeight='" + carTypeHeight + '\'' +
                ",carTypeWith='" + carTypeWith + '\'' +
                ",carTypeImg='" + carTypeImg + '\'' +
                ",carTypeSeatNum='" + carTypeSeatNum + '\'' +
                ",carId='" + carId + '\'' +
                ",carPrice='" + carPrice + '\'' +
                ",carLicensePlateNum='" + carLicensePlateNum + '\'' +
                ",carGroupIds='" + carGroupIds + '\'' +
                ",driverId='" + driverId + '\'' +
                ",driverNo='" + driverNo + '\'' +
                ",driverName='" + driverName + '\'' +
                ",driverAvatar='" + driverAvatar + '\'' +
                ",driverGender='" + driverGender + '\'' +
                ",driverNickName='" + driverNickName + '\'' +
                ",driverAge='" + driverAge + '\'' +
                ",driverMobile='" + driverMobile + '\'' +
                ",activityId='" + activityId + '\'' +
                ",activityName='" + activityName + '\'' +
                ",activityPrivilegeType='" + activityPrivilegeType + '\'' +
                ",activityPrivilegeValue='" + activityPrivilegeValue + '\'' +
                ",originMoney='" + originMoney + '\'' +
                ",privilegeMoney='" + privilegeMoney + '\'' +
                ",creditsChangeMoney='" + creditsChangeMoney + '\'' +
                ",shouldPayMoney='" + shouldPayMoney + '\'' +
                ",payMoney='" + payMoney + '\'' +
                ",payTime='" + payTime + '\'' +
                ",useCreditsNum='" + useCreditsNum + '\'' +
                ",creditsLogId='" + creditsLogId + '\'' +
                ",paymentLogId='" + paymentLogId + '\'' +
                ",itemNum='" + itemNum + '\'' +
                ",isAdminOrder='" + isAdminOrder + '\'' +
                ",lineGroupId='" + lineGroupId + '\'' +
                ",uid='" + uid + '\'' +
                ",userName='" + userName + '\'' +
                ",uniontid='" + uniontid + '\'' +
                ",privilegeScheme='" + privilegeScheme + '\'' +
                ",kmDriverId='" + kmDriverId + '\'' +
                ",kmDriverName='" + kmDriverName + '\'' +
                ",kmDriverMobile='" + kmDriverMobile + '\'' +
                ",kmCarId='" + kmCarId + '\'' +
                ",kmCarLicensePlateNum='" + kmCarLicensePlateNum + '\'' +
                ",kmDriverNickName='" + kmDriverNickName + '\'' +
                ",kmDriverAvatar='" + kmDriverAvatar + '\'' +
                ",kmDriverGender='" + kmDriverGender + '\'' +
                ",driverConfirmStatus='" + driverConfirmStatus + '\'' +
                ",kmDriverConfirmStatus='" + kmDriverConfirmStatus + '\'' +
                ",kmDriverAcceptOrderTime='" + kmDriverAcceptOrderTime + '\'' +
                ",kmDriverIsFinished='" + kmDriverIsFinished + '\'' +
                ",kmDriverPickupTimeStart='" + kmDriverPickupTimeStart + '\'' +
                ",kmDriverPickupTimeArrived='" + kmDriverPickupTimeArrived + '\'' +
                ",kmDriverPickupTimePicked='" + kmDriverPickupTimePicked + '\'' +
                ",kmDriverPickupTimeEnd='" + kmDriverPickupTimeEnd + '\'' +
                ",kmPickUpDistance='" + kmPickUpDistance + '\'' +
                ",kmPickUpTime='" + kmPickUpTime + '\'' +
                ",transactionId='" + transactionId + '\'' +
                ",isChangeTicket='" + isChangeTicket + '\'' +
                ",changeTicketDifferenceMoney='" + changeTicketDifferenceMoney + '\'' +
                ",changeTicketFromOrderId='" + changeTicketFromOrderId + '\'' +
                ",isInvoice='" + isInvoice + '\'' +
                ",invoiceUpdateTime='" + invoiceUpdateTime + '\'' +
                ",invoiceUpdateUserId='" + invoiceUpdateUserId + '\'' +
                ",invoiceUpdateUserName='" + invoiceUpdateUserName + '\'' +
                ",invoiceRemark='" + invoiceRemark + '\'' +
                ",isSee='" + isSee + '\'' +
                ",seeUserName='" + seeUserName + '\'' +
                ",isNotice='" + isNotice + '\'' +
                ",seeTime='" + seeTime + '\'' +
                ",carParkId='" + carParkId + '\'' +
                ",carParkName='" + carParkName + '\'' +
                ",carParkLng='" + carParkLng + '\'' +
                ",carParkLat='" + carParkLat + '\'' +
                ",kmDriverOpStartedPoint='" + kmDriverOpStartedPoint + '\'' +
                ",kmDriverOpArrivedPoint='" + kmDriverOpArrivedPoint + '\'' +
                ",kmDriverOpPickedPoint='" + kmDriverOpPickedPoint + '\'' +
                ",kmDriverOpFinishedPoint='" + kmDriverOpFinishedPoint + '\'' +
                ",pickUpTime='" + pickUpTime + '\'' +
                ",directionType='" + directionType + '\'' +
                ",planArrivalTime='" + planArrivalTime + '\'' +
                ",pickUpType='" + pickUpType + '\'' +
                ",status='" + status + '\'' +
                ",remark='" + remark + '\'' +
                ",imei='" + imei + '\'' +
                ",updateTime='" + updateTime + '\'' +
                ",updateUserId='" + updateUserId + '\'' +
                ",updateUserName='" + updateUserName + '\'' +
                ",isDel='" + isDel + '\'' +
                ",didAcceptOrderNumForToday='" + didAcceptOrderNumForToday + '\'' +
                ",didFinishedOrderNumForToday='" + didFinishedOrderNumForToday + '\'' +
                ",isPayStr='" + isPayStr + '\'' +
                ",takeOrderStr='" + takeOrderStr + '\'' +
                ",orderStatusStr='" + orderStatusStr + '\'' +
                ",orderTypeStr='" + orderTypeStr + '\'' +
                ",orderItemName='" + orderItemName + '\'' +
                ",kmDriverStatus='" + kmDriverStatus + '\'' +
                ",kmDriverMoney='" + kmDriverMoney + '\'' +
                ",adCode='" + adCode + '\'' +
                ",}";
    }

    /**
     * Writes the same keys newInstance reads, all except avatar, from the getters and returns
     * compact JSON text. Because getters supply defaults, a round trip is not exact: an empty
     * passengerName comes back as "*" and an empty kmPickUpDistance as "0". For a null value,
     * org.json put removes the key instead of writing it, so the key is missing from the output
     * and newInstance reads it back as "".
     */
    public String toJsonStr() {
        // A new object for each call, so the returned string never reflects later changes to this
        // instance.
        JSONObject json = new JSONObject();
        try {
            // Getters without defaults return the raw value; a null id, for example, leaves no
            // "id" key in the output.
            json.put(Attr.ID, getId());
            json.put(Attr.SEND_USER_NAME, getSendUserName());
            json.put(Attr.SEND_USER_MOBILE, getSendUserMobile());
            // Goes through getPassengerMobile, so spaces are removed and an empty value is written
            // as the dash placeholder rather than "".
            json.put(Attr.PASSENGER_MOBILE, getPassengerMobile());
            // Goes through getPassengerName, so an empty name is written as "*"; feeding the
            // output back to newInstance stores "*" as the name.
            json.put(Attr.PASSENGER_NAME, getPassengerName());
            json.put(Attr.ORDER_NO, getOrderNo());
            json.put(Attr.PAY_TYPE, getPayType());
            json.put(Attr.ORDER_TYPE, getOrderType());
            json.put(Attr.ORDER_NAME, getOrderName());
            json.put(Attr.IS_PAY, getIsPay());
            json.put(Attr.ARRANGE_ID, getArrangeId());
            json.put(Attr.ARRANGE_NO, getArrangeNo());
            json.put(Attr.ARRANGE_CODE, getArrangeCode());
            json.put(Attr.UNIACID, getUniacid());
            // Written as the stored text, so a value that showPassengerMobile could not parse
            // passes through unchanged.
            json.put(Attr.START_TIME, getStartTime());
            json.put(Attr.END_TIME, getEndTime());
            json.put(Attr.ARRANGE_TYPE, getArrangeType());
            json.put(Attr.LINE_ID, getLineId());
            json.put(Attr.LINE_NAME, getLineName());
            json.put(Attr.LINE_ADD_MONEY_NAME, getLineAddMoneyName());
            json.put(Attr.LINE_ADD_MONEY, getLineAddMoney());
            json.put(Attr.START_PROVINCE_NAME, getStartProvinceName());
            json.put(Attr.START_PROVINCE_ID, getStartProvinceId());
            json.put(Attr.START_CITY_NAME, getStartCityName());
            json.put(Attr.START_CITY_ID, getStartCityId());
            json.put(Attr.START_DISTRICT_NAME, getStartDistrictName());
            json.put(Attr.START_DISTRICT_ID, getStartDistrictId());
            json.put(Attr.START_ADDRESS, getStartAddress());
            // Coordinates go out as JSON strings, e.g. "120.5" rather than 120.5, because the
            // fields are Strings.
            json.put(Attr.START_ADDRESS_LNG, getStartAddressLng());
            json.put(Attr.START_ADDRESS_LAT, getStartAddressLat());
            json.put(Attr.END_PROVINCE_NAME, getEndProvinceName());
            json.put(Attr.END_PROVINCE_ID, getEndProvinceId());
            json.put(Attr.END_CITY_NAME, getEndCityName());
            json.put(Attr.END_CITY_ID, getEndCityId());
            json.put(Attr.END_DISTRICT_NAME, getEndDistrictName());
            json.put(Attr.END_DISTRICT_ID, getEndDistrictId());
            json.put(Attr.END_ADDRESS, getEndAddress());
            json.put(Attr.END_ADDRESS_LNG, getEndAddressLng());
            json.put(Attr.END_ADDRESS_LAT, getEndAddressLat());
            json.put(Attr.LINE_REMARK, getLineRemark());
            json.put(Attr.CAR_TYPE_ID, getCarTypeId());
            json.put(Attr.CAR_TYPE_NAME, getCarTypeName());
            json.put(Attr.CAR_TYPE_BRAND, getCarTypeBrand());
            json.put(Attr.CAR_TYPE_ENGINE, getCarTypeEngine());
            json.put(Attr.CAR_TYPE_STRUCTURE, getCarTypeStructure());
            json.put(Attr.CAR_TYPE_LEVEL, getCarTypeLevel());
            json.put(Attr.CAR_TYPE_LENGTH, getCarTypeLength());
            json.put(Attr.CAR_TYPE_HEIGHT, getCarTypeHeight());
            json.put(Attr.CAR_TYPE_WITH, getCarTypeWith());
            json.put(Attr.CAR_TYPE_IMG, getCarTypeImg());
            json.put(Attr.CAR_TYPE_SEAT_NUM, getCarTypeSeatNum());
            json.put(Attr.CAR_ID, getCarId());
            json.put(Attr.CAR_PRICE, getCarPrice());
            json.put(Attr.CAR_LICENSE_PLATE_NUM, getCarLicensePlateNum());
            json.put(Attr.CAR_GROUP_IDS, getCarGroupIds());
            json.put(Attr.DRIVER_ID, getDriverId());
            json.put(Attr.DRIVER_NO, getDriverNo());
            json.put(Attr.DRIVER_NAME, getDriverName());
            json.put(Attr.DRIVER_AVATAR, getDriverAvatar());
            json.put(Attr.DRIVER_GENDER, getDriverGender());
            json.put(Attr.DRIVER_NICK_NAME, getDriverNickName());
            json.put(Attr.DRIVER_AGE, getDriverAge());
            json.put(Attr.DRIVER_MOBILE, getDriverMobile());
            json.put(Attr.ACTIVITY_ID, getActivityId());
            json.put(Attr.ACTIVITY_NAME, getActivityName());
            json.put(Attr.ACTIVITY_PRIVILEGE_TYPE, getActivityPrivilegeType());
            json.put(Attr.ACTIVITY_PRIVILEGE_VALUE, getActivityPrivilegeValue());
            // Money values are copied as text, so formatting such as trailing zeros is kept
            // exactly as loaded.
            json.put(Attr.ORIGIN_MONEY, getOriginMoney());
            json.put(Attr.PRIVILEGE_MONEY, getPrivilegeMoney());
            json.put(Attr.CREDITS_CHANGE_MONEY, getCreditsChangeMoney());
            json.put(Attr.SHOULD_PAY_MONEY, getShouldPayMoney());
            json.put(Attr.PAY_MONEY, getPayMoney());
            json.put(Attr.PAY_TIME, getPayTime());
            json.put(Attr.USE_CREDITS_NUM, getUseCreditsNum());
            json.put(Attr.CREDITS_LOG_ID, getCreditsLogId());
            json.put(Attr.PAYMENT_LOG_ID, getPaymentLogId());
            json.put(Attr.ITEM_NUM, getItemNum());
            json.put(Attr.IS_ADMIN_ORDER, getIsAdminOrder());
            json.put(Attr.LINE_GROUP_ID, getLineGroupId());
            json.put(Attr.UID, getUid());
            json.put(Attr.USER_NAME, getUserName());
            json.put(Attr.UNIONTID, getUniontid());
            json.put(Attr.PRIVILEGE_SCHEME, getPrivilegeScheme());
            json.put(Attr.KM_DRIVER_ID, getKmDriverId());
            json.put(Attr.KM_DRIVER_NAME, getKmDriverName());
            json.put(Attr.KM_DRIVER_MOBILE, getKmDriverMobile());
            json.put(Attr.KM_CAR_ID, getKmCarId());
            // An empty plate is written as the Chinese placeholder label from the getter, and read
            // back later as if it were a real plate number.
            json.put(Attr.KM_CAR_LICENSE_PLATE_NUM, getKmCarLicensePlateNum());
            json.put(Attr.KM_DRIVER_NICK_NAME, getKmDriverNickName());
            json.put(Attr.KM_DRIVER_AVATAR, getKmDriverAvatar());
            json.put(Attr.KM_DRIVER_GENDER, getKmDriverGender());
            json.put(Attr.DRIVER_CONFIRM_STATUS, getDriverConfirmStatus());
            json.put(Attr.KM_DRIVER_CONFIRM_STATUS, getKmDriverConfirmStatus());
            json.put(Attr.KM_DRIVER_ACCEPT_ORDER_TIME, getKmDriverAcceptOrderTime());
            json.put(Attr.KM_DRIVER_IS_FINISHED, getKmDriverIsFinished());
            json.put(Attr.KM_DRIVER_PICKUP_TIME_START, getKmDriverPickupTimeStart());
            json.put(Attr.KM_DRIVER_PICKUP_TIME_ARRIVED, getKmDriverPickupTimeArrived());
            json.put(Attr.KM_DRIVER_PICKUP_TIME_PICKED, getKmDriverPickupTimePicked());
            json.put(Attr.KM_DRIVER_PICKUP_TIME_END, getKmDriverPickupTimeEnd());
            // Both pickup metrics are written as "0" when empty, through their getters.
            json.put(Attr.KM_PICK_UP_DISTANCE, getKmPickUpDistance());
            json.put(Attr.KM_PICK_UP_TIME, getKmPickUpTime());
            json.put(Attr.TRANSACTION_ID, getTransactionId());
            json.put(Attr.IS_CHANGE_TICKET, getIsChangeTicket());
            json.put(Attr.CHANGE_TICKET_DIFFERENCE_MONEY, getChangeTicketDifferenceMoney());
            json.put(Attr.CHANGE_TICKET_FROM_ORDER_ID, getChangeTicketFromOrderId());
            json.put(Attr.IS_INVOICE, getIsInvoice());
            json.put(Attr.INVOICE_UPDATE_TIME, getInvoiceUpdateTime());
            json.put(Attr.INVOICE_UPDATE_USER_ID, getInvoiceUpdateUserId());
            json.put(Attr.INVOICE_UPDATE_USER_NAME, getInvoiceUpdateUserName());
            json.put(Attr.INVOICE_REMARK, getInvoiceRemark());
            json.put(Attr.IS_SEE, getIsSee());
            json.put(Attr.SEE_USER_NAME, getSeeUserName());
            json.put(Attr.IS_NOTICE, getIsNotice());
            json.put(Attr.SEE_TIME, getSeeTime());
            // Car-park and operation-point values go through getters that turn empty values into
            // "", so none of these eight keys is dropped even when the field is null.
            json.put(Attr.CAR_PARK_ID, getCarParkId());
            json.put(Attr.CAR_PARK_NAME, getCarParkName());
            json.put(Attr.CAR_PARK_LNG, getCarParkLng());
            json.put(Attr.CAR_PARK_LAT, getCarParkLat());
            json.put(Attr.KM_DRIVER_OP_STARTED_POINT, getKmDriverOpStartedPoint());
            json.put(Attr.KM_DRIVER_OP_ARRIVED_POINT, getKmDriverOpArrivedPoint());
            json.put(Attr.KM_DRIVER_OP_PICKED_POINT, getKmDriverOpPickedPoint());
            json.put(Attr.KM_DRIVER_OP_FINISHED_POINT, getKmDriverOpFinishedPoint());
            json.put(Attr.PICK_UP_TIME, getPickUpTime());
            // directionType and pickUpType below are written as "0" when empty.
            json.put(Attr.DIRECTION_TYPE, getDirectionType());
            json.put(Attr.PLAN_ARRIVAL_TIME, getPlanArrivalTime());
            json.put(Attr.PICK_UP_TYPE, getPickUpType());
            json.put(Attr.STATUS, getStatus());
            json.put(Attr.REMARK, getRemark());
            // Key "imei" paired with the capitalized accessor getIMEI.
            json.put(Attr.IMEI, getIMEI());
            json.put(Attr.UPDATE_TIME, getUpdateTime());
            json.put(Attr.UPDATE_USER_ID, getUpdateUserId());
            json.put(Attr.UPDATE_USER_NAME, getUpdateUserName());
            json.put(Attr.IS_DEL, getIsDel());
            json.put(Attr.DID_ACCEPT_ORDER_NUM_FOR_TODAY, getDidAcceptOrderNumForToday());
            json.put(Attr.DID_FINISHED_ORDER_NUM_FOR_TODAY, getDidFinishedOrderNumForToday());
            json.put(Attr.IS_PAY_STR, getIsPayStr());
            json.put(Attr.TAKE_ORDER_STR, getTakeOrderStr());
            json.put(Attr.ORDER_STATUS_STR, getOrderStatusStr());
            json.put(Attr.ORDER_TYPE_STR, getOrderTypeStr());
            json.put(Attr.ORDER_ITEM_NAME, getOrderItemName());
            json.put(Attr.KM_DRIVER_STATUS, getKmDriverStatus());
            json.put(Attr.KM_DRIVER_MONEY, getKmDriverMoney());
            json.put(Attr.AD_CODE, getAdCode());
            // serviceScore is the last key written; nothing writes avatar.
            json.put(Attr.SERVICE_SCORE, getServiceScore());
        } catch (JSONException e) {
            // Printed only. The JSON built up to the failing key is still returned, so a failure
            // would give partial output rather than an error.
            e.printStackTrace();
        }
        // toString on JSONObject gives compact text without indentation.
        return json.toString();
    }

    /**
     * Plain getters like this one add no default: they return null when the field was never set,
     * or "" when newInstance found no key.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserMobile() {
        return sendUserMobile;
    }

    public void setSendUserMobile(String sendUserMobile) {
        this.sendUserMobile = sendUserMobile;
    }

    /**
     * When MyHelper.isEmpty reports the value empty, this returns a fixed run of dashes as a
     * display placeholder; otherwise every space is removed, so "123 456 789" becomes "123456789".
     * The stored field is not changed.
     */
    public String getPassengerMobile() {
        if (MyHelper.isEmpty(passengerMobile)) return "-----------";
        // replace removes all spaces, not only leading and trailing ones; tabs and other
        // whitespace are kept.
        return passengerMobile.replace(" ", "");
    }

    /**
     * Returns true while the current time is at or before startTime plus two calendar days, false
     * after that. For startTime "86400" (86,400,000 ms) the cutoff is 259,200,000 ms after the
     * epoch. There is no guard, so startTime must hold decimal seconds or Long.parseLong throws.
     */
    public boolean showPassengerMobile() {
        // Current instant in the default time zone and locale; setting it again from new Date()
        // leaves the same moment within a few milliseconds.
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(new Date());

        // A second calendar is needed because add changes the calendar in place, and the current
        // time must stay unchanged for the comparison.
        Calendar calStart = Calendar.getInstance();
        // Seconds become milliseconds by multiplying by 1000. Adding Calendar.DATE in the local
        // zone makes the window 48 hours on most days, but 47 or 49 when a daylight-saving change
        // falls inside it.
        calStart.setTime(new Date(Long.parseLong(getStartTime()) * 1000));
        // 超过开始时间两天后就不显示了。
        calStart.add(Calendar.DATE, 2);
        // after is strict, so at exactly the cutoff instant the mobile is still shown.
        if (calNow.after(calStart)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores the raw text; spaces and empty values stay in the field, and only the getter reshapes
     * them.
     */
    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    /**
     * An empty name reads as "*"; otherwise all spaces are removed, e.g. "A B" becomes "AB".
     * toString still shows the raw field.
     */
    public String getPassengerName() {
        if (MyHelper.isEmpty(passengerName)) return "*";
        return passengerName.replace(" ", "");
    }

    /**
     * Stores the value as given; a later getPassengerName call supplies "*" for an empty name.
     */
    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getArrangeId() {
        return arrangeId;
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
    }

    public String getArrangeNo() {
        return arrangeNo;
    }

    public void setArrangeNo(String arrangeNo) {
        this.arrangeNo = arrangeNo;
    }

    public String getArrangeCode() {
        return arrangeCode;
    }

    public void setArrangeCode(String arrangeCode) {
        this.arrangeCode = arrangeCode;
    }

    public String getUniacid() {
        return uniacid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    /**
     * Raw text, also parsed by showPassengerMobile; this getter itself never parses or checks it.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * No validation happens here; storing text other than decimal seconds makes the next
     * showPassengerMobile call throw NumberFormatException.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getArrangeType() {
        return arrangeType;
    }

    public void setArrangeType(String arrangeType) {
        this.arrangeType = arrangeType;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineAddMoneyName() {
        return lineAddMoneyName;
    }

    public void setLineAddMoneyName(String lineAddMoneyName) {
        this.lineAddMoneyName = lineAddMoneyName;
    }

    public String getLineAddMoney() {
        return lineAddMoney;
    }

    public void setLineAddMoney(String lineAddMoney) {
        this.lineAddMoney = lineAddMoney;
    }

    public String getStartProvinceName() {
        return startProvinceName;
    }

    public void setStartProvinceName(String startProvinceName) {
        this.startProvinceName = startProvinceName;
    }

    public String getStartProvinceId() {
        return startProvinceId;
    }

    public void setStartProvinceId(String startProvinceId) {
        this.startProvinceId = startProvinceId;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

    public String getStartDistrictName() {
        return startDistrictName;
    }

    public void setStartDistrictName(String startDistrictName) {
        this.startDistrictName = startDistrictName;
    }

    public String getStartDistrictId() {
        return startDistrictId;
    }

    public void setStartDistrictId(String startDistrictId) {
        this.startDistrictId = startDistrictId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressLng() {
        return startAddressLng;
    }

    public void setStartAddressLng(String startAddressLng) {
        this.startAddressLng = startAddressLng;
    }

    public String getStartAddressLat() {
        return startAddressLat;
    }

    public void setStartAddressLat(String startAddressLat) {
        this.startAddressLat = startAddressLat;
    }

    public String getEndProvinceName() {
        return endProvinceName;
    }

    public void setEndProvinceName(String endProvinceName) {
        this.endProvinceName = endProvinceName;
    }

    public String getEndProvinceId() {
        return endProvinceId;
    }

    public void setEndProvinceId(String endProvinceId) {
        this.endProvinceId = endProvinceId;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public String getEndDistrictName() {
        return endDistrictName;
    }

    public void setEndDistrictName(String endDistrictName) {
        this.endDistrictName = endDistrictName;
    }

    public String getEndDistrictId() {
        return endDistrictId;
    }

    public void setEndDistrictId(String endDistrictId) {
        this.endDistrictId = endDistrictId;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressLng() {
        return endAddressLng;
    }

    public void setEndAddressLng(String endAddressLng) {
        this.endAddressLng = endAddressLng;
    }

    public String getEndAddressLat() {
        return endAddressLat;
    }

    public void setEndAddressLat(String endAddressLat) {
        this.endAddressLat = endAddressLat;
    }

    public String getLineRemark() {
        return lineRemark;
    }

    public void setLineRemark(String lineRemark) {
        this.lineRemark = lineRemark;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarTypeBrand() {
        return carTypeBrand;
    }

    public void setCarTypeBrand(String carTypeBrand) {
        this.carTypeBrand = carTypeBrand;
    }

    public String getCarTypeEngine() {
        return carTypeEngine;
    }

    public void setCarTypeEngine(String carTypeEngine) {
        this.carTypeEngine = carTypeEngine;
    }

    public String getCarTypeStructure() {
        return carTypeStructure;
    }

    public void setCarTypeStructure(String carTypeStructure) {
        this.carTypeStructure = carTypeStructure;
    }

    public String getCarTypeLevel() {
        return carTypeLevel;
    }

    public void setCarTypeLevel(String carTypeLevel) {
        this.carTypeLevel = carTypeLevel;
    }

    public String getCarTypeLength() {
        return carTypeLength;
    }

    public void setCarTypeLength(String carTypeLength) {
        this.carTypeLength = carTypeLength;
    }

    public String getCarTypeHeight() {
        return carTypeHeight;
    }

    public void setCarTypeHeight(String carTypeHeight) {
        this.carTypeHeight = carTypeHeight;
    }

    public String getCarTypeWith() {
        return carTypeWith;
    }

    public void setCarTypeWith(String carTypeWith) {
        this.carTypeWith = carTypeWith;
    }

    public String getCarTypeImg() {
        return carTypeImg;
    }

    public void setCarTypeImg(String carTypeImg) {
        this.carTypeImg = carTypeImg;
    }

    public String getCarTypeSeatNum() {
        return carTypeSeatNum;
    }

    public void setCarTypeSeatNum(String carTypeSeatNum) {
        this.carTypeSeatNum = carTypeSeatNum;
    }

    /**
     * The car fields here are separate from kmCarId and kmCarLicensePlateNum; setting one set does
     * not update the other.
     */
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarLicensePlateNum() {
        return carLicensePlateNum;
    }

    public void setCarLicensePlateNum(String carLicensePlateNum) {
        this.carLicensePlateNum = carLicensePlateNum;
    }

    public String getCarGroupIds() {
        return carGroupIds;
    }

    public void setCarGroupIds(String carGroupIds) {
        this.carGroupIds = carGroupIds;
    }

    /**
     * Unrelated to kmDriverId in this class; both are stored and written under their own keys.
     */
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverGender() {
        return driverGender;
    }

    public void setDriverGender(String driverGender) {
        this.driverGender = driverGender;
    }

    public String getDriverNickName() {
        return driverNickName;
    }

    public void setDriverNickName(String driverNickName) {
        this.driverNickName = driverNickName;
    }

    public String getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(String driverAge) {
        this.driverAge = driverAge;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityPrivilegeType() {
        return activityPrivilegeType;
    }

    public void setActivityPrivilegeType(String activityPrivilegeType) {
        this.activityPrivilegeType = activityPrivilegeType;
    }

    public String getActivityPrivilegeValue() {
        return activityPrivilegeValue;
    }

    public void setActivityPrivilegeValue(String activityPrivilegeValue) {
        this.activityPrivilegeValue = activityPrivilegeValue;
    }

    /**
     * Returned as the loaded text; callers that need arithmetic must parse it themselves and
     * handle "" or null.
     */
    public String getOriginMoney() {
        return originMoney;
    }

    public void setOriginMoney(String originMoney) {
        this.originMoney = originMoney;
    }

    public String getPrivilegeMoney() {
        return privilegeMoney;
    }

    public void setPrivilegeMoney(String privilegeMoney) {
        this.privilegeMoney = privilegeMoney;
    }

    public String getCreditsChangeMoney() {
        return creditsChangeMoney;
    }

    public void setCreditsChangeMoney(String creditsChangeMoney) {
        this.creditsChangeMoney = creditsChangeMoney;
    }

    public String getShouldPayMoney() {
        return shouldPayMoney;
    }

    public void setShouldPayMoney(String shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Returned unparsed; only startTime and kmDriverPickupTimeStart are turned into dates anywhere
     * in this class.
     */
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getUseCreditsNum() {
        return useCreditsNum;
    }

    public void setUseCreditsNum(String useCreditsNum) {
        this.useCreditsNum = useCreditsNum;
    }

    public String getCreditsLogId() {
        return creditsLogId;
    }

    public void setCreditsLogId(String creditsLogId) {
        this.creditsLogId = creditsLogId;
    }

    public String getPaymentLogId() {
        return paymentLogId;
    }

    public void setPaymentLogId(String paymentLogId) {
        this.paymentLogId = paymentLogId;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getIsAdminOrder() {
        return isAdminOrder;
    }

    public void setIsAdminOrder(String isAdminOrder) {
        this.isAdminOrder = isAdminOrder;
    }

    public String getLineGroupId() {
        return lineGroupId;
    }

    public void setLineGroupId(String lineGroupId) {
        this.lineGroupId = lineGroupId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUniontid() {
        return uniontid;
    }

    public void setUniontid(String uniontid) {
        this.uniontid = uniontid;
    }

    public String getPrivilegeScheme() {
        return privilegeScheme;
    }

    public void setPrivilegeScheme(String privilegeScheme) {
        this.privilegeScheme = privilegeScheme;
    }

    public String getKmDriverId() {
        return kmDriverId;
    }

    public void setKmDriverId(String kmDriverId) {
        this.kmDriverId = kmDriverId;
    }

    public String getKmDriverName() {
        // Returns the full stored name; getKmDriverNameFmt gives the shortened form.
        return kmDriverName;
    }

    /**
     * For a blank name (null, empty or only whitespace, as StringUtils.isBlank decides) this
     * returns "". Otherwise it returns the first character followed by the Chinese title suffix,
     * e.g. "Xyz" becomes "X师傅". substring takes the first UTF-16 unit, and a leading space is
     * kept, so " Li" gives " 师傅".
     */
    public String getKmDriverNameFmt() {
        return StringUtils.isBlank(kmDriverName) ? "" : (kmDriverName.substring(0, 1) + "师傅");
    }

    /**
     * Stored as given; getKmDriverNameFmt reads this field directly each time, so changes show up
     * at once.
     */
    public void setKmDriverName(String kmDriverName) {
        this.kmDriverName = kmDriverName;
    }

    public String getKmDriverMobile() {
        return kmDriverMobile;
    }

    public void setKmDriverMobile(String kmDriverMobile) {
        this.kmDriverMobile = kmDriverMobile;
    }

    public String getKmCarId() {
        return kmCarId;
    }

    public void setKmCarId(String kmCarId) {
        this.kmCarId = kmCarId;
    }

    public String getKmCarLicensePlateNum() {
        // An empty plate reads as a fixed Chinese placeholder label; callers that need the real
        // emptiness must check the field through toString or the setter's input, since this getter
        // never returns "".
        if (MyHelper.isEmpty(kmCarLicensePlateNum)) return "未登记车牌";
        return kmCarLicensePlateNum;
    }

    /**
     * Stores the raw value; the placeholder appears only through the getter and toJsonStr.
     */
    public void setKmCarLicensePlateNum(String kmCarLicensePlateNum) {
        this.kmCarLicensePlateNum = kmCarLicensePlateNum;
    }

    public String getKmDriverNickName() {
        return kmDriverNickName;
    }

    public void setKmDriverNickName(String kmDriverNickName) {
        this.kmDriverNickName = kmDriverNickName;
    }

    public String getKmDriverAvatar() {
        return kmDriverAvatar;
    }

    public void setKmDriverAvatar(String kmDriverAvatar) {
        this.kmDriverAvatar = kmDriverAvatar;
    }

    public String getKmDriverGender() {
        return kmDriverGender;
    }

    public void setKmDriverGender(String kmDriverGender) {
        this.kmDriverGender = kmDriverGender;
    }

    public String getDriverConfirmStatus() {
        return driverConfirmStatus;
    }

    public void setDriverConfirmStatus(String driverConfirmStatus) {
        this.driverConfirmStatus = driverConfirmStatus;
    }

    public String getKmDriverConfirmStatus() {
        return kmDriverConfirmStatus;
    }

    public void setKmDriverConfirmStatus(String kmDriverConfirmStatus) {
        this.kmDriverConfirmStatus = kmDriverConfirmStatus;
    }

    public String getKmDriverAcceptOrderTime() {
        return kmDriverAcceptOrderTime;
    }

    public void setKmDriverAcceptOrderTime(String kmDriverAcceptOrderTime) {
        this.kmDriverAcceptOrderTime = kmDriverAcceptOrderTime;
    }

    public String getKmDriverIsFinished() {
        return kmDriverIsFinished;
    }

    public void setKmDriverIsFinished(String kmDriverIsFinished) {
        this.kmDriverIsFinished = kmDriverIsFinished;
    }

    public String getKmDriverPickupTimeStart() {
        return kmDriverPickupTimeStart;
    }

    /**
     * Stores the raw value; kmDriverPickupTimeout needs either "", "0", or decimal seconds here.
     */
    public void setKmDriverPickupTimeStart(String kmDriverPickupTimeStart) {
        this.kmDriverPickupTimeStart = kmDriverPickupTimeStart;
    }

    /**
     * True only once more than three hours have passed since kmDriverPickupTimeStart. An empty
     * value or the exact text "0" returns false without parsing. For "3600" (3,600,000 ms) the
     * method turns true after 14,400,000 ms past the epoch.
     */
    public boolean kmDriverPickupTimeout() {
        // Only the exact text "0" counts as unset; "00" or " 0" pass this guard and are parsed.
        // "00" parses to the epoch and makes the result true, while " 0" makes Long.parseLong
        // throw.
        if (!MyHelper.isEmpty(getKmDriverPickupTimeStart()) && !"0".equals(getKmDriverPickupTimeStart())) {

            // Taken fresh on each call, so the answer can change between two calls on the same
            // object.
            Calendar calNow = Calendar.getInstance();
            calNow.setTime(new Date());

            // Separate calendar because add below changes it in place.
            Calendar calStart = Calendar.getInstance();
            // Seconds times 1000 gives milliseconds; non-numeric text throws NumberFormatException
            // here.
            calStart.setTime(new Date(Long.parseLong(getKmDriverPickupTimeStart()) * 1000));
            // Three hours of elapsed time are added to the start instant to form the deadline.
            calStart.add(Calendar.HOUR_OF_DAY, 3);
            // after is strict, so at exactly three hours the method still returns false.
            if (calNow.after(calStart)) {
                return true;
            } else {
                return false;
            }

        } else {
            // Unset start times never count as timed out.
            return false;
        }
    }

    public String getKmDriverPickupTimeArrived() {
        return kmDriverPickupTimeArrived;
    }

    public void setKmDriverPickupTimeArrived(String kmDriverPickupTimeArrived) {
        this.kmDriverPickupTimeArrived = kmDriverPickupTimeArrived;
    }

    public String getKmDriverPickupTimePicked() {
        return kmDriverPickupTimePicked;
    }

    public void setKmDriverPickupTimePicked(String kmDriverPickupTimePicked) {
        this.kmDriverPickupTimePicked = kmDriverPickupTimePicked;
    }

    public String getKmDriverPickupTimeEnd() {
        return kmDriverPickupTimeEnd;
    }

    public void setKmDriverPickupTimeEnd(String kmDriverPickupTimeEnd) {
        this.kmDriverPickupTimeEnd = kmDriverPickupTimeEnd;
    }

    public String getKmPickUpDistance() {
        // An empty distance reads as "0", so callers can parse it without a separate empty check;
        // the stored field may still be "" or null.
        if (MyHelper.isEmpty(kmPickUpDistance)) return "0";
        return kmPickUpDistance;
    }

    /**
     * Stores the raw value; the "0" default is applied only by the getter.
     */
    public void setKmPickUpDistance(String kmPickUpDistance) {
        this.kmPickUpDistance = kmPickUpDistance;
    }

    public String getKmPickUpTime() {
        // Like the distance, an empty value reads as "0".
        if (MyHelper.isEmpty(kmPickUpTime)) return "0";
        return kmPickUpTime;
    }

    /**
     * Raw value stored; getKmPickUpTime supplies "0" when it is empty.
     */
    public void setKmPickUpTime(String kmPickUpTime) {
        this.kmPickUpTime = kmPickUpTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getIsChangeTicket() {
        return isChangeTicket;
    }

    public void setIsChangeTicket(String isChangeTicket) {
        this.isChangeTicket = isChangeTicket;
    }

    public String getChangeTicketDifferenceMoney() {
        return changeTicketDifferenceMoney;
    }

    public void setChangeTicketDifferenceMoney(String changeTicketDifferenceMoney) {
        this.changeTicketDifferenceMoney = changeTicketDifferenceMoney;
    }

    public String getChangeTicketFromOrderId() {
        return changeTicketFromOrderId;
    }

    public void setChangeTicketFromOrderId(String changeTicketFromOrderId) {
        this.changeTicketFromOrderId = changeTicketFromOrderId;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getInvoiceUpdateTime() {
        return invoiceUpdateTime;
    }

    public void setInvoiceUpdateTime(String invoiceUpdateTime) {
        this.invoiceUpdateTime = invoiceUpdateTime;
    }

    public String getInvoiceUpdateUserId() {
        return invoiceUpdateUserId;
    }

    public void setInvoiceUpdateUserId(String invoiceUpdateUserId) {
        this.invoiceUpdateUserId = invoiceUpdateUserId;
    }

    public String getInvoiceUpdateUserName() {
        return invoiceUpdateUserName;
    }

    public void setInvoiceUpdateUserName(String invoiceUpdateUserName) {
        this.invoiceUpdateUserName = invoiceUpdateUserName;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public String getIsSee() {
        return isSee;
    }

    public void setIsSee(String isSee) {
        this.isSee = isSee;
    }

    public String getSeeUserName() {
        return seeUserName;
    }

    public void setSeeUserName(String seeUserName) {
        this.seeUserName = seeUserName;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(String isNotice) {
        this.isNotice = isNotice;
    }

    public String getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(String seeTime) {
        this.seeTime = seeTime;
    }

    public String getCarParkId() {
        return carParkId;
    }

    public void setCarParkId(String carParkId) {
        this.carParkId = carParkId;
    }

    public String getCarParkName() {
        // Turns any value MyHelper.isEmpty reports as empty into "", so null never reaches the
        // caller or toJsonStr.
        if (MyHelper.isEmpty(carParkName)) return "";
        return carParkName;
    }

    /**
     * Stored as given; null here still reads back as "" through the getter.
     */
    public void setCarParkName(String carParkName) {
        this.carParkName = carParkName;
    }

    public String getCarParkLng() {
        // Longitude as text; empty becomes "" and nothing is parsed.
        if (MyHelper.isEmpty(carParkLng)) return "";
        return carParkLng;
    }

    /**
     * No format check; any text is accepted.
     */
    public void setCarParkLng(String carParkLng) {
        this.carParkLng = carParkLng;
    }

    public String getCarParkLat() {
        // Latitude as text with the same empty-to-"" rule as the longitude.
        if (MyHelper.isEmpty(carParkLat)) return "";
        return carParkLat;
    }

    /**
     * Stores the raw value; the getter normalises emptiness.
     */
    public void setCarParkLat(String carParkLat) {
        this.carParkLat = carParkLat;
    }

    public String getKmDriverOpStartedPoint() {
        // Point values are returned as stored text; empty reads as "".
        if (MyHelper.isEmpty(kmDriverOpStartedPoint)) return "";
        return kmDriverOpStartedPoint;
    }

    /**
     * No parsing or validation of the point text.
     */
    public void setKmDriverOpStartedPoint(String kmDriverOpStartedPoint) {
        this.kmDriverOpStartedPoint = kmDriverOpStartedPoint;
    }

    public String getKmDriverOpArrivedPoint() {
        // Same empty-to-"" rule as the started point.
        if (MyHelper.isEmpty(kmDriverOpArrivedPoint)) return "";
        return kmDriverOpArrivedPoint;
    }

    /**
     * Raw value stored; the getter normalises emptiness.
     */
    public void setKmDriverOpArrivedPoint(String kmDriverOpArrivedPoint) {
        this.kmDriverOpArrivedPoint = kmDriverOpArrivedPoint;
    }

    public String getKmDriverOpPickedPoint() {
        // Same empty-to-"" rule as the other operation points.
        if (MyHelper.isEmpty(kmDriverOpPickedPoint)) return "";
        return kmDriverOpPickedPoint;
    }

    /**
     * Raw value stored; the getter normalises emptiness.
     */
    public void setKmDriverOpPickedPoint(String kmDriverOpPickedPoint) {
        this.kmDriverOpPickedPoint = kmDriverOpPickedPoint;
    }

    public String getKmDriverOpFinishedPoint() {
        // Same empty-to-"" rule as the other operation points.
        if (MyHelper.isEmpty(kmDriverOpFinishedPoint)) return "";
        return kmDriverOpFinishedPoint;
    }

    /**
     * Raw value stored; the getter normalises emptiness.
     */
    public void setKmDriverOpFinishedPoint(String kmDriverOpFinishedPoint) {
        this.kmDriverOpFinishedPoint = kmDriverOpFinishedPoint;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getDirectionType() {
        // An empty direction reads as "0", so the "0" code and the "no value" case look the same
        // to callers.
        if (MyHelper.isEmpty(directionType)) return "0";
        return directionType;
    }

    /**
     * Stores the raw value; the "0" default comes only from the getter.
     */
    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public String getPlanArrivalTime() {
        return planArrivalTime;
    }

    public void setPlanArrivalTime(String planArrivalTime) {
        this.planArrivalTime = planArrivalTime;
    }

    public String getPickUpType() {
        // An empty pickup type reads as "0", matching how getDirectionType treats emptiness.
        if (MyHelper.isEmpty(pickUpType)) return "0";
        return pickUpType;
    }

    /**
     * Raw value stored; getPickUpType supplies "0" when empty.
     */
    public void setPickUpType(String pickUpType) {
        this.pickUpType = pickUpType;
    }

    /**
     * Returned without a default; the matching display text sits in orderStatusStr and is not
     * derived from this.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Capitalized accessor for the imei field; toJsonStr uses it for key "imei".
     */
    public String getIMEI() {
        return imei;
    }

    /**
     * Paired with getIMEI; newInstance calls this for key "imei".
     */
    public void setIMEI(String imei) {
        this.imei = imei;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    /**
     * Count kept as text; callers must parse it and handle "" when the key was absent.
     */
    public String getDidAcceptOrderNumForToday() {
        return didAcceptOrderNumForToday;
    }

    public void setDidAcceptOrderNumForToday(String didAcceptOrderNumForToday) {
        this.didAcceptOrderNumForToday = didAcceptOrderNumForToday;
    }

    public String getDidFinishedOrderNumForToday() {
        return didFinishedOrderNumForToday;
    }

    public void setDidFinishedOrderNumForToday(String didFinishedOrderNumForToday) {
        this.didFinishedOrderNumForToday = didFinishedOrderNumForToday;
    }

    /**
     * Returned as received and not derived from isPay, so the two can disagree.
     */
    public String getIsPayStr() {
        return isPayStr;
    }

    public void setIsPayStr(String isPayStr) {
        this.isPayStr = isPayStr;
    }

    /**
     * Display text stored as received.
     */
    public String getTakeOrderStr() {
        return takeOrderStr;
    }

    public void setTakeOrderStr(String takeOrderStr) {
        this.takeOrderStr = takeOrderStr;
    }

    /**
     * Display text stored as received; not kept in step with status.
     */
    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    /**
     * Display text stored as received; not kept in step with orderType.
     */
    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public String getOrderItemName() {
        return orderItemName;
    }

    public void setOrderItemName(String orderItemName) {
        this.orderItemName = orderItemName;
    }

    public String getKmDriverStatus() {
        return kmDriverStatus;
    }

    public void setKmDriverStatus(String kmDriverStatus) {
        this.kmDriverStatus = kmDriverStatus;
    }

    public String getKmDriverMoney() {
        return kmDriverMoney;
    }

    public void setKmDriverMoney(String kmDriverMoney) {
        this.kmDriverMoney = kmDriverMoney;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Holds "" from the field initializer only until newInstance replaces it with the optString
     * result.
     */
    public String getServiceScore() {
        return serviceScore;
    }

    /**
     * Sets the value toJsonStr writes under service_score.
     */
    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    /**
     * Returns "" unless setAvatar was called, since loading from JSON leaves this field alone.
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * The only way to change avatar; the value is not written by toJsonStr or shown by toString.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
