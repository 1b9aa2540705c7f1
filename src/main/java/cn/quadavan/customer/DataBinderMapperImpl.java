/*
 * Resolves layout resource ids and root-view tags to the binding classes for this package's
 * layouts, for the androidx data binding library. getDataBinder works in three steps. It turns an
 * R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one string that layout accepts, and then constructs the matching binding.
 * getLayoutId runs the other way, from a tag string to an R.layout id, and convertBrIdToString
 * gives the name of a binding variable id. All tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies supplies further mappers for
 * layouts this table does not hold.
 */
package cn.quadavan.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.databinding.ActivityAddAddressBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddCharterAddressBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddContactBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddExpressAddressBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddGoodsBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddInvoiceAddressBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddInvoiceInfoBindingImpl;
import cn.quadavan.customer.databinding.ActivityAddPersonBindingImpl;
import cn.quadavan.customer.databinding.ActivityCharterDetailBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceAddressBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceDetailBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceExpressCarBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceSeatBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceTripCarBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoiceTripCarNewBindingImpl;
import cn.quadavan.customer.databinding.ActivityChoosePickUpTimeBindingImpl;
import cn.quadavan.customer.databinding.ActivityCommentBindingImpl;
import cn.quadavan.customer.databinding.ActivityComplainBindingImpl;
import cn.quadavan.customer.databinding.ActivityConfirmChangeBindingImpl;
import cn.quadavan.customer.databinding.ActivityConfirmInvoiceBindingImpl;
import cn.quadavan.customer.databinding.ActivityConfirmOrderBindingImpl;
import cn.quadavan.customer.databinding.ActivityDriverInfoBindingImpl;
import cn.quadavan.customer.databinding.ActivityExpressAddressBookBindingImpl;
import cn.quadavan.customer.databinding.ActivityExpressBindingImpl;
import cn.quadavan.customer.databinding.ActivityExpressOrderDetailBindingImpl;
import cn.quadavan.customer.databinding.ActivityExpressRefundBindingImpl;
import cn.quadavan.customer.databinding.ActivityFillinAddressBindingImpl;
import cn.quadavan.customer.databinding.ActivityInsureServiceBindingImpl;
import cn.quadavan.customer.databinding.ActivityInvoicePreviewBindingImpl;
import cn.quadavan.customer.databinding.ActivityMyOrdersBindingImpl;
import cn.quadavan.customer.databinding.ActivityOfflineOrderBindingImpl;
import cn.quadavan.customer.databinding.ActivityOrderDetailBindingImpl;
import cn.quadavan.customer.databinding.ActivityOrderDetailZhBindingImpl;
import cn.quadavan.customer.databinding.ActivityRefundBindingImpl;
import cn.quadavan.customer.databinding.ActivitySupplementOrderDetailBindingImpl;
import cn.quadavan.customer.databinding.ActivityTaxiOrderBindingImpl;
import cn.quadavan.customer.databinding.ActivityTaxiTakerBindingImpl;
import cn.quadavan.customer.databinding.ActivityUploadHealthCodeBindingImpl;
import cn.quadavan.customer.databinding.AddressNoteItemBindingImpl;
import cn.quadavan.customer.databinding.CancelGroupBindingImpl;
import cn.quadavan.customer.databinding.CancelItemBindingImpl;
import cn.quadavan.customer.databinding.CharterAddressItemBindingImpl;
import cn.quadavan.customer.databinding.CharterCarItemBindingImpl;
import cn.quadavan.customer.databinding.ChooseContactItem2BindingImpl;
import cn.quadavan.customer.databinding.ChooseContactItemBindingImpl;
import cn.quadavan.customer.databinding.ChoosePassengerItemBindingImpl;
import cn.quadavan.customer.databinding.CityStationItemBindingImpl;
import cn.quadavan.customer.databinding.CommentItemBindingImpl;
import cn.quadavan.customer.databinding.ConfirmOrderBindingImpl;
import cn.quadavan.customer.databinding.DlgChooseInvoiceCountBindingImpl;
import cn.quadavan.customer.databinding.ExpressAddressItemBindingImpl;
import cn.quadavan.customer.databinding.ExpressCarItemBindingImpl;
import cn.quadavan.customer.databinding.ExpressCarTypeItemBindingImpl;
import cn.quadavan.customer.databinding.ExpressGoodsItemBindingImpl;
import cn.quadavan.customer.databinding.ExpressOrderItemBindingImpl;
import cn.quadavan.customer.databinding.FnItemBindingImpl;
import cn.quadavan.customer.databinding.FragmentCharterBindingImpl;
import cn.quadavan.customer.databinding.FragmentExpressBindingImpl;
import cn.quadavan.customer.databinding.FragmentExpressNewBindingImpl;
import cn.quadavan.customer.databinding.FragmentMineBindingImpl;
import cn.quadavan.customer.databinding.FragmentMineNewBindingImpl;
import cn.quadavan.customer.databinding.FragmentMyOrdersBindingImpl;
import cn.quadavan.customer.databinding.FragmentTaxiBindingImpl;
import cn.quadavan.customer.databinding.HealthCodeItemBindingImpl;
import cn.quadavan.customer.databinding.HistoryVersionItemBindingImpl;
import cn.quadavan.customer.databinding.InvoiceHistoryItemBindingImpl;
import cn.quadavan.customer.databinding.InvoiceInfoCellBindingImpl;
import cn.quadavan.customer.databinding.InvoiceInfoItemBindingImpl;
import cn.quadavan.customer.databinding.InvoiceItemBindingImpl;
import cn.quadavan.customer.databinding.InvoiceReceiveAddressItemBindingImpl;
import cn.quadavan.customer.databinding.ItemChoiceDetailArrangeBindingImpl;
import cn.quadavan.customer.databinding.ItemChoiceDetailStopoverAddressBindingImpl;
import cn.quadavan.customer.databinding.ItemMoreTrip1BindingImpl;
import cn.quadavan.customer.databinding.ItemMoreTrip2BindingImpl;
import cn.quadavan.customer.databinding.ItemOrderCommentBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderDetailAddressBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderDetailAddressZhBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderDetailZhSiteBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderExpressLayoutBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderNewLayoutBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderOldLayoutBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderSectionDetailZhBindingImpl;
import cn.quadavan.customer.databinding.ItemOrderZhLayoutBindingImpl;
import cn.quadavan.customer.databinding.ItemTripCarNewBindingImpl;
import cn.quadavan.customer.databinding.ItemTripCarZhBindingImpl;
import cn.quadavan.customer.databinding.ItemTripCarZhItemBindingImpl;
import cn.quadavan.customer.databinding.NearestParkItemBindingImpl;
import cn.quadavan.customer.databinding.NewExpressGoodsItemBindingImpl;
import cn.quadavan.customer.databinding.OftenLineItemBindingImpl;
import cn.quadavan.customer.databinding.OrderItemBindingImpl;
import cn.quadavan.customer.databinding.ParkPoiItemBindingImpl;
import cn.quadavan.customer.databinding.PickupItemBindingImpl;
import cn.quadavan.customer.databinding.PoiItemBindingImpl;
import cn.quadavan.customer.databinding.PopAddressDifferenceBindingImpl;
import cn.quadavan.customer.databinding.PopArrangeFilterBindingImpl;
import cn.quadavan.customer.databinding.PopExpressFeeDetailBindingImpl;
import cn.quadavan.customer.databinding.PopFeeDetailBindingImpl;
import cn.quadavan.customer.databinding.PopSelectMoreTripBindingImpl;
import cn.quadavan.customer.databinding.PopTaxiCommentBindingImpl;
import cn.quadavan.customer.databinding.PopTaxiPayBindingImpl;
import cn.quadavan.customer.databinding.RangeDescBindingImpl;
import cn.quadavan.customer.databinding.RvItem2BindingImpl;
import cn.quadavan.customer.databinding.RvItemBindingImpl;
import cn.quadavan.customer.databinding.SeatBindingImpl;
import cn.quadavan.customer.databinding.TaxiHintBindingImpl;
import cn.quadavan.customer.databinding.TaxiOrderBindingImpl;
import cn.quadavan.customer.databinding.TaxiOrderItemBindingImpl;
import cn.quadavan.customer.databinding.TaxiPoiItemBindingImpl;
import cn.quadavan.customer.databinding.TripCarItemBindingImpl;
import cn.quadavan.customer.databinding.WinRealtimeFareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave alike and every override reads only
 * the static tables. Four lists run in parallel over the same 111 layouts: the constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP puts, the switch cases in getDataBinder and the InnerLayoutIdLookup
 * entries. A layout added to or removed from one list must be changed in all four, or a resource
 * id, a tag and a binding class stop lining up for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 111 with no gaps, one per layout, in alphabetical order of
   * the layout file name. None of them is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not in this table". A layout given the constant 0 could
   * never be reached through the switch.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDCHARTERADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDCONTACT = 3;

  private static final int LAYOUT_ACTIVITYADDEXPRESSADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDGOODS = 5;

  private static final int LAYOUT_ACTIVITYADDINVOICEADDRESS = 6;

  private static final int LAYOUT_ACTIVITYADDINVOICEINFO = 7;

  private static final int LAYOUT_ACTIVITYADDPERSON = 8;

  private static final int LAYOUT_ACTIVITYCHARTERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCHOICEADDRESS = 10;

  private static final int LAYOUT_ACTIVITYCHOICEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCHOICEDETAILINFO = 12;

  private static final int LAYOUT_ACTIVITYCHOICEEXPRESSCAR = 13;

  private static final int LAYOUT_ACTIVITYCHOICESEAT = 14;

  private static final int LAYOUT_ACTIVITYCHOICETRIPCAR = 15;

  private static final int LAYOUT_ACTIVITYCHOICETRIPCARNEW = 16;

  private static final int LAYOUT_ACTIVITYCHOOSEPICKUPTIME = 17;

  private static final int LAYOUT_ACTIVITYCOMMENT = 18;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 19;

  private static final int LAYOUT_ACTIVITYCONFIRMCHANGE = 20;

  private static final int LAYOUT_ACTIVITYCONFIRMINVOICE = 21;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 22;

  private static final int LAYOUT_ACTIVITYDRIVERINFO = 23;

  /**
   * In file-name order, activity_express sorts before activity_express_address_book, so the
   * shorter name gets 24 and the longer one 25. The numbers carry no meaning beyond being unique
   * and positive.
   */
  private static final int LAYOUT_ACTIVITYEXPRESS = 24;

  private static final int LAYOUT_ACTIVITYEXPRESSADDRESSBOOK = 25;

  private static final int LAYOUT_ACTIVITYEXPRESSORDERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYEXPRESSREFUND = 27;

  private static final int LAYOUT_ACTIVITYFILLINADDRESS = 28;

  private static final int LAYOUT_ACTIVITYINSURESERVICE = 29;

  private static final int LAYOUT_ACTIVITYINVOICEPREVIEW = 30;

  private static final int LAYOUT_ACTIVITYMYORDERS = 31;

  private static final int LAYOUT_ACTIVITYOFFLINEORDER = 32;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 33;

  private static final int LAYOUT_ACTIVITYORDERDETAILZH = 34;

  private static final int LAYOUT_ACTIVITYREFUND = 35;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTORDERDETAIL = 36;

  private static final int LAYOUT_ACTIVITYTAXIORDER = 37;

  private static final int LAYOUT_ACTIVITYTAXITAKER = 38;

  private static final int LAYOUT_ACTIVITYUPLOADHEALTHCODE = 39;

  /**
   * The activity_ names end at 39. The numbering then carries on through the remaining file names
   * in the same alphabetical run, with no gap or restart, so the highest constant still equals the
   * number of layouts.
   */
  private static final int LAYOUT_ADDRESSNOTEITEM = 40;

  private static final int LAYOUT_CANCELGROUP = 41;

  private static final int LAYOUT_CANCELITEM = 42;

  private static final int LAYOUT_CHARTERADDRESSITEM = 43;

  private static final int LAYOUT_CHARTERCARITEM = 44;

  private static final int LAYOUT_CHOOSECONTACTITEM = 45;

  /**
   * choose_contact_item2 is a separate layout with its own binding class and tag, numbered just
   * after choose_contact_item. The two must keep different values, since Java rejects a switch
   * with two equal case labels.
   */
  private static final int LAYOUT_CHOOSECONTACTITEM2 = 46;

  private static final int LAYOUT_CHOOSEPASSENGERITEM = 47;

  private static final int LAYOUT_CITYSTATIONITEM = 48;

  private static final int LAYOUT_COMMENTITEM = 49;

  private static final int LAYOUT_CONFIRMORDER = 50;

  private static final int LAYOUT_DLGCHOOSEINVOICECOUNT = 51;

  private static final int LAYOUT_EXPRESSADDRESSITEM = 52;

  private static final int LAYOUT_EXPRESSCARITEM = 53;

  private static final int LAYOUT_EXPRESSCARTYPEITEM = 54;

  private static final int LAYOUT_EXPRESSGOODSITEM = 55;

  private static final int LAYOUT_EXPRESSORDERITEM = 56;

  private static final int LAYOUT_FNITEM = 57;

  private static final int LAYOUT_FRAGMENTCHARTER = 58;

  private static final int LAYOUT_FRAGMENTEXPRESS = 59;

  private static final int LAYOUT_FRAGMENTEXPRESSNEW = 60;

  private static final int LAYOUT_FRAGMENTMINE = 61;

  private static final int LAYOUT_FRAGMENTMINENEW = 62;

  private static final int LAYOUT_FRAGMENTMYORDERS = 63;

  private static final int LAYOUT_FRAGMENTTAXI = 64;

  private static final int LAYOUT_HEALTHCODEITEM = 65;

  private static final int LAYOUT_HISTORYVERSIONITEM = 66;

  private static final int LAYOUT_INVOICEHISTORYITEM = 67;

  private static final int LAYOUT_INVOICEINFOCELL = 68;

  private static final int LAYOUT_INVOICEINFOITEM = 69;

  private static final int LAYOUT_INVOICEITEM = 70;

  private static final int LAYOUT_INVOICERECEIVEADDRESSITEM = 71;

  private static final int LAYOUT_ITEMCHOICEDETAILARRANGE = 72;

  private static final int LAYOUT_ITEMCHOICEDETAILSTOPOVERADDRESS = 73;

  private static final int LAYOUT_ITEMMORETRIP1 = 74;

  private static final int LAYOUT_ITEMMORETRIP2 = 75;

  private static final int LAYOUT_ITEMORDERCOMMENT = 76;

  private static final int LAYOUT_ITEMORDERDETAILADDRESS = 77;

  private static final int LAYOUT_ITEMORDERDETAILADDRESSZH = 78;

  private static final int LAYOUT_ITEMORDERDETAILZHSITE = 79;

  private static final int LAYOUT_ITEMORDEREXPRESSLAYOUT = 80;

  private static final int LAYOUT_ITEMORDERNEWLAYOUT = 81;

  private static final int LAYOUT_ITEMORDEROLDLAYOUT = 82;

  private static final int LAYOUT_ITEMORDERSECTIONDETAILZH = 83;

  private static final int LAYOUT_ITEMORDERZHLAYOUT = 84;

  private static final int LAYOUT_ITEMTRIPCARNEW = 85;

  private static final int LAYOUT_ITEMTRIPCARZH = 86;

  private static final int LAYOUT_ITEMTRIPCARZHITEM = 87;

  private static final int LAYOUT_NEARESTPARKITEM = 88;

  private static final int LAYOUT_NEWEXPRESSGOODSITEM = 89;

  private static final int LAYOUT_OFTENLINEITEM = 90;

  private static final int LAYOUT_ORDERITEM = 91;

  private static final int LAYOUT_PARKPOIITEM = 92;

  private static final int LAYOUT_PICKUPITEM = 93;

  private static final int LAYOUT_POIITEM = 94;

  private static final int LAYOUT_POPADDRESSDIFFERENCE = 95;

  private static final int LAYOUT_POPARRANGEFILTER = 96;

  private static final int LAYOUT_POPEXPRESSFEEDETAIL = 97;

  private static final int LAYOUT_POPFEEDETAIL = 98;

  private static final int LAYOUT_POPSELECTMORETRIP = 99;

  private static final int LAYOUT_POPTAXICOMMENT = 100;

  private static final int LAYOUT_POPTAXIPAY = 101;

  private static final int LAYOUT_RANGEDESC = 102;

  private static final int LAYOUT_RVITEM = 103;

  /**
   * rv_item2 follows rv_item at 103 in the same way as the choose_contact_item pair. The trailing
   * digit is part of the file name, so each gets its own constant, case and tag.
   */
  private static final int LAYOUT_RVITEM2 = 104;

  private static final int LAYOUT_SEAT = 105;

  private static final int LAYOUT_TAXIHINT = 106;

  private static final int LAYOUT_TAXIORDER = 107;

  private static final int LAYOUT_TAXIORDERITEM = 108;

  private static final int LAYOUT_TAXIPOIITEM = 109;

  private static final int LAYOUT_TRIPCARITEM = 110;

  /**
   * 111 is both the last constant and the number of layouts, and it is the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WINREALTIMEFARE = 111;

  /**
   * Translates an R.layout resource id, a large and sparse int, into the small local constant that
   * the switch in getDataBinder dispatches on. SparseIntArray keeps its int keys sorted and finds
   * them by binary search, with no boxed Integer keys. It is written only in the static block
   * below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any method here can read it. Each put is keyed by the id from the app's R class. If two puts
    // shared a key, the later one would overwrite the earlier and one layout would lose its entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    // The puts follow the order of the constants, so the value on each line is one more than on
    // the line above. A skipped or misordered entry therefore shows up as a break in that run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_charter_address, LAYOUT_ACTIVITYADDCHARTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_express_address, LAYOUT_ACTIVITYADDEXPRESSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_goods, LAYOUT_ACTIVITYADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice_address, LAYOUT_ACTIVITYADDINVOICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice_info, LAYOUT_ACTIVITYADDINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_person, LAYOUT_ACTIVITYADDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charter_detail, LAYOUT_ACTIVITYCHARTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_address, LAYOUT_ACTIVITYCHOICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_detail, LAYOUT_ACTIVITYCHOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_detail_info, LAYOUT_ACTIVITYCHOICEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_express_car, LAYOUT_ACTIVITYCHOICEEXPRESSCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_seat, LAYOUT_ACTIVITYCHOICESEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_trip_car, LAYOUT_ACTIVITYCHOICETRIPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_trip_car_new, LAYOUT_ACTIVITYCHOICETRIPCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pick_up_time, LAYOUT_ACTIVITYCHOOSEPICKUPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_change, LAYOUT_ACTIVITYCONFIRMCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_invoice, LAYOUT_ACTIVITYCONFIRMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_info, LAYOUT_ACTIVITYDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_address_book, LAYOUT_ACTIVITYEXPRESSADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_order_detail, LAYOUT_ACTIVITYEXPRESSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_refund, LAYOUT_ACTIVITYEXPRESSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fillin_address, LAYOUT_ACTIVITYFILLINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insure_service, LAYOUT_ACTIVITYINSURESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_preview, LAYOUT_ACTIVITYINVOICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_order, LAYOUT_ACTIVITYOFFLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    // activity_order_detail and activity_order_detail_zh are distinct resource ids. They map to 33
    // and 34 and lead to different binding classes, so the suffix must not be dropped from either
    // put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_zh, LAYOUT_ACTIVITYORDERDETAILZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement_order_detail, LAYOUT_ACTIVITYSUPPLEMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_order, LAYOUT_ACTIVITYTAXIORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxi_taker, LAYOUT_ACTIVITYTAXITAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_health_code, LAYOUT_ACTIVITYUPLOADHEALTHCODE);
    // The same one-step run continues past the activity_ layouts, here with 40. Every put in the
    // block maps a distinct layout to a distinct value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_note_item, LAYOUT_ADDRESSNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_group, LAYOUT_CANCELGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_item, LAYOUT_CANCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charter_address_item, LAYOUT_CHARTERADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charter_car_item, LAYOUT_CHARTERCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_contact_item, LAYOUT_CHOOSECONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_contact_item2, LAYOUT_CHOOSECONTACTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_passenger_item, LAYOUT_CHOOSEPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_station_item, LAYOUT_CITYSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    // confirm_order, at 50, is a different layout from activity_confirm_order, at 22. The two are
    // kept apart by their full resource names and have separate binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order, LAYOUT_CONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_choose_invoice_count, LAYOUT_DLGCHOOSEINVOICECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_address_item, LAYOUT_EXPRESSADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_car_item, LAYOUT_EXPRESSCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_car_type_item, LAYOUT_EXPRESSCARTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_goods_item, LAYOUT_EXPRESSGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_order_item, LAYOUT_EXPRESSORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fn_item, LAYOUT_FNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charter, LAYOUT_FRAGMENTCHARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express, LAYOUT_FRAGMENTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_new, LAYOUT_FRAGMENTEXPRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxi, LAYOUT_FRAGMENTTAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_code_item, LAYOUT_HEALTHCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_version_item, LAYOUT_HISTORYVERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_history_item, LAYOUT_INVOICEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_info_cell, LAYOUT_INVOICEINFOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_info_item, LAYOUT_INVOICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item, LAYOUT_INVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_receive_address_item, LAYOUT_INVOICERECEIVEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_detail_arrange, LAYOUT_ITEMCHOICEDETAILARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_detail_stopover_address, LAYOUT_ITEMCHOICEDETAILSTOPOVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_trip1, LAYOUT_ITEMMORETRIP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_trip2, LAYOUT_ITEMMORETRIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_comment, LAYOUT_ITEMORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_address, LAYOUT_ITEMORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_address_zh, LAYOUT_ITEMORDERDETAILADDRESSZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_zh_site, LAYOUT_ITEMORDERDETAILZHSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_express_layout, LAYOUT_ITEMORDEREXPRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_new_layout, LAYOUT_ITEMORDERNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_old_layout, LAYOUT_ITEMORDEROLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_section_detail_zh, LAYOUT_ITEMORDERSECTIONDETAILZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_zh_layout, LAYOUT_ITEMORDERZHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_car_new, LAYOUT_ITEMTRIPCARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_car_zh, LAYOUT_ITEMTRIPCARZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_car_zh_item, LAYOUT_ITEMTRIPCARZHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearest_park_item, LAYOUT_NEARESTPARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_express_goods_item, LAYOUT_NEWEXPRESSGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.often_line_item, LAYOUT_OFTENLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.park_poi_item, LAYOUT_PARKPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_item, LAYOUT_PICKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_item, LAYOUT_POIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_address_difference, LAYOUT_POPADDRESSDIFFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_arrange_filter, LAYOUT_POPARRANGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_express_fee_detail, LAYOUT_POPEXPRESSFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_fee_detail, LAYOUT_POPFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_more_trip, LAYOUT_POPSELECTMORETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_taxi_comment, LAYOUT_POPTAXICOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_taxi_pay, LAYOUT_POPTAXIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.range_desc, LAYOUT_RANGEDESC);
    // rv_item and rv_item2 are separate keys with values 103 and 104. A lookup for one never
    // returns the other's constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item, LAYOUT_RVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item2, LAYOUT_RVITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat, LAYOUT_SEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_hint, LAYOUT_TAXIHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_order, LAYOUT_TAXIORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_order_item, LAYOUT_TAXIORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_poi_item, LAYOUT_TAXIPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_car_item, LAYOUT_TRIPCARITEM);
    // This is the last of 111 puts. After it the table holds the values 1 through 111, each once,
    // which is what lets getDataBinder treat any value above zero as having a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_realtime_fare, LAYOUT_WINREALTIMEFARE);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The resource id is first
   * mapped to a local constant. An id not in the table gives 0, and the method returns null
   * without reading the tag. For a known id the tag must equal the one accepted string. For
   * example, R.layout.seat maps to 105, its tag must be "layout/seat_0", and a new SeatBindingImpl
   * is returned. Any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an id that was never put. This serves as the not-found value because every
    // stored constant is 1 or more.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to this mapper. Views inflated from layouts
      // outside this table are therefore never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a missing tag is an error rather than a null result. It
        // is thrown before the switch, so no binding is ever constructed over an untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each of the 111 cases returns a new binding when the tag
      // matches and throws otherwise, so a known layout never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // equals is called on the string literal rather than on the tag. A tag of any non-String
          // type simply compares false and reaches the throw, rather than raising a
          // ClassCastException.
          if ("layout/activity_add_address_0".equals(tag)) {
            // A new binding object is constructed on every call, with the caller's component and
            // root view. Nothing is cached between calls.
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The tag is joined to the message through string conversion, which is safe because it
          // was checked for null above. The actual tag value therefore shows up when a view is
          // bound with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCHARTERADDRESS: {
          if ("layout/activity_add_charter_address_0".equals(tag)) {
            return new ActivityAddCharterAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_charter_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCONTACT: {
          if ("layout/activity_add_contact_0".equals(tag)) {
            return new ActivityAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEXPRESSADDRESS: {
          if ("layout/activity_add_express_address_0".equals(tag)) {
            return new ActivityAddExpressAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_express_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGOODS: {
          if ("layout/activity_add_goods_0".equals(tag)) {
            return new ActivityAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDINVOICEADDRESS: {
          if ("layout/activity_add_invoice_address_0".equals(tag)) {
            return new ActivityAddInvoiceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_invoice_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDINVOICEINFO: {
          if ("layout/activity_add_invoice_info_0".equals(tag)) {
            return new ActivityAddInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPERSON: {
          if ("layout/activity_add_person_0".equals(tag)) {
            return new ActivityAddPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTERDETAIL: {
          if ("layout/activity_charter_detail_0".equals(tag)) {
            return new ActivityCharterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEADDRESS: {
          if ("layout/activity_choice_address_0".equals(tag)) {
            return new ActivityChoiceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEDETAIL: {
          if ("layout/activity_choice_detail_0".equals(tag)) {
            return new ActivityChoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEDETAILINFO: {
          if ("layout/activity_choice_detail_info_0".equals(tag)) {
            return new ActivityChoiceDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEEXPRESSCAR: {
          if ("layout/activity_choice_express_car_0".equals(tag)) {
            return new ActivityChoiceExpressCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_express_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICESEAT: {
          if ("layout/activity_choice_seat_0".equals(tag)) {
            return new ActivityChoiceSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICETRIPCAR: {
          if ("layout/activity_choice_trip_car_0".equals(tag)) {
            return new ActivityChoiceTripCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_trip_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICETRIPCARNEW: {
          if ("layout/activity_choice_trip_car_new_0".equals(tag)) {
            return new ActivityChoiceTripCarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_trip_car_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPICKUPTIME: {
          if ("layout/activity_choose_pick_up_time_0".equals(tag)) {
            return new ActivityChoosePickUpTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pick_up_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMCHANGE: {
          if ("layout/activity_confirm_change_0".equals(tag)) {
            return new ActivityConfirmChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMINVOICE: {
          if ("layout/activity_confirm_invoice_0".equals(tag)) {
            return new ActivityConfirmInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_invoice is invalid. Received: " + tag);
        }
        // This is the activity_confirm_order case. Its tag differs from the confirm_order case
        // further down by the "activity_" prefix, and each accepts only its own string.
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERINFO: {
          if ("layout/activity_driver_info_0".equals(tag)) {
            return new ActivityDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_info is invalid. Received: " + tag);
        }
        // The accepted tag is the whole string "layout/activity_express_0". A view tagged for
        // activity_express_address_book fails this comparison even though its name starts the same
        // way.
        case  LAYOUT_ACTIVITYEXPRESS: {
          if ("layout/activity_express_0".equals(tag)) {
            return new ActivityExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSADDRESSBOOK: {
          if ("layout/activity_express_address_book_0".equals(tag)) {
            return new ActivityExpressAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSORDERDETAIL: {
          if ("layout/activity_express_order_detail_0".equals(tag)) {
            return new ActivityExpressOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSREFUND: {
          if ("layout/activity_express_refund_0".equals(tag)) {
            return new ActivityExpressRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLINADDRESS: {
          if ("layout/activity_fillin_address_0".equals(tag)) {
            return new ActivityFillinAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fillin_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURESERVICE: {
          if ("layout/activity_insure_service_0".equals(tag)) {
            return new ActivityInsureServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insure_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEPREVIEW: {
          if ("layout/activity_invoice_preview_0".equals(tag)) {
            return new ActivityInvoicePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEORDER: {
          if ("layout/activity_offline_order_0".equals(tag)) {
            return new ActivityOfflineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        // The _zh layouts have their own cases and binding classes. A view tagged
        // "layout/activity_order_detail_0" arriving with this layout id throws here rather than
        // being bound to the other class.
        case  LAYOUT_ACTIVITYORDERDETAILZH: {
          if ("layout/activity_order_detail_zh_0".equals(tag)) {
            return new ActivityOrderDetailZhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_zh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLEMENTORDERDETAIL: {
          if ("layout/activity_supplement_order_detail_0".equals(tag)) {
            return new ActivitySupplementOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplement_order_detail is invalid. Received: " + tag);
        }
        // activity_taxi_order here and taxi_order at constant 107 are unrelated cases. Each checks
        // its own tag and builds its own binding class.
        case  LAYOUT_ACTIVITYTAXIORDER: {
          if ("layout/activity_taxi_order_0".equals(tag)) {
            return new ActivityTaxiOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taxi_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXITAKER: {
          if ("layout/activity_taxi_taker_0".equals(tag)) {
            return new ActivityTaxiTakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taxi_taker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADHEALTHCODE: {
          if ("layout/activity_upload_health_code_0".equals(tag)) {
            return new ActivityUploadHealthCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_health_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSNOTEITEM: {
          if ("layout/address_note_item_0".equals(tag)) {
            return new AddressNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELGROUP: {
          if ("layout/cancel_group_0".equals(tag)) {
            return new CancelGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELITEM: {
          if ("layout/cancel_item_0".equals(tag)) {
            return new CancelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTERADDRESSITEM: {
          if ("layout/charter_address_item_0".equals(tag)) {
            return new CharterAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charter_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTERCARITEM: {
          if ("layout/charter_car_item_0".equals(tag)) {
            return new CharterCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charter_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSECONTACTITEM: {
          if ("layout/choose_contact_item_0".equals(tag)) {
            return new ChooseContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_contact_item is invalid. Received: " + tag);
        }
        // The tag must end in "item2_0". A view tagged for choose_contact_item with this layout id
        // is rejected, which keeps the two binding classes from being built over each other's
        // views.
        case  LAYOUT_CHOOSECONTACTITEM2: {
          if ("layout/choose_contact_item2_0".equals(tag)) {
            return new ChooseContactItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_contact_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPASSENGERITEM: {
          if ("layout/choose_passenger_item_0".equals(tag)) {
            return new ChoosePassengerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_passenger_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYSTATIONITEM: {
          if ("layout/city_station_item_0".equals(tag)) {
            return new CityStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_station_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMORDER: {
          if ("layout/confirm_order_0".equals(tag)) {
            return new ConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCHOOSEINVOICECOUNT: {
          if ("layout/dlg_choose_invoice_count_0".equals(tag)) {
            return new DlgChooseInvoiceCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_choose_invoice_count is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSADDRESSITEM: {
          if ("layout/express_address_item_0".equals(tag)) {
            return new ExpressAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSCARITEM: {
          if ("layout/express_car_item_0".equals(tag)) {
            return new ExpressCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSCARTYPEITEM: {
          if ("layout/express_car_type_item_0".equals(tag)) {
            return new ExpressCarTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_car_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSGOODSITEM: {
          if ("layout/express_goods_item_0".equals(tag)) {
            return new ExpressGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSORDERITEM: {
          if ("layout/express_order_item_0".equals(tag)) {
            return new ExpressOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FNITEM: {
          if ("layout/fn_item_0".equals(tag)) {
            return new FnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTER: {
          if ("layout/fragment_charter_0".equals(tag)) {
            return new FragmentCharterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESS: {
          if ("layout/fragment_express_0".equals(tag)) {
            return new FragmentExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSNEW: {
          if ("layout/fragment_express_new_0".equals(tag)) {
            return new FragmentExpressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_new is invalid. Received: " + tag);
        }
        // fragment_mine and fragment_mine_new, at 61 and 62, are separate cases with separate
        // tags. Passing the id of one with a view inflated from the other throws.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERS: {
          if ("layout/fragment_my_orders_0".equals(tag)) {
            return new FragmentMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXI: {
          if ("layout/fragment_taxi_0".equals(tag)) {
            return new FragmentTaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taxi is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCODEITEM: {
          if ("layout/health_code_item_0".equals(tag)) {
            return new HealthCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYVERSIONITEM: {
          if ("layout/history_version_item_0".equals(tag)) {
            return new HistoryVersionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_version_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEHISTORYITEM: {
          if ("layout/invoice_history_item_0".equals(tag)) {
            return new InvoiceHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEINFOCELL: {
          if ("layout/invoice_info_cell_0".equals(tag)) {
            return new InvoiceInfoCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_info_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEINFOITEM: {
          if ("layout/invoice_info_item_0".equals(tag)) {
            return new InvoiceInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEM: {
          if ("layout/invoice_item_0".equals(tag)) {
            return new InvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICERECEIVEADDRESSITEM: {
          if ("layout/invoice_receive_address_item_0".equals(tag)) {
            return new InvoiceReceiveAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_receive_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEDETAILARRANGE: {
          if ("layout/item_choice_detail_arrange_0".equals(tag)) {
            return new ItemChoiceDetailArrangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_detail_arrange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEDETAILSTOPOVERADDRESS: {
          if ("layout/item_choice_detail_stopover_address_0".equals(tag)) {
            return new ItemChoiceDetailStopoverAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_detail_stopover_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORETRIP1: {
          if ("layout/item_more_trip1_0".equals(tag)) {
            return new ItemMoreTrip1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_trip1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORETRIP2: {
          if ("layout/item_more_trip2_0".equals(tag)) {
            return new ItemMoreTrip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_trip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOMMENT: {
          if ("layout/item_order_comment_0".equals(tag)) {
            return new ItemOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILADDRESS: {
          if ("layout/item_order_detail_address_0".equals(tag)) {
            return new ItemOrderDetailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILADDRESSZH: {
          if ("layout/item_order_detail_address_zh_0".equals(tag)) {
            return new ItemOrderDetailAddressZhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_address_zh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILZHSITE: {
          if ("layout/item_order_detail_zh_site_0".equals(tag)) {
            return new ItemOrderDetailZhSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_zh_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEREXPRESSLAYOUT: {
          if ("layout/item_order_express_layout_0".equals(tag)) {
            return new ItemOrderExpressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_express_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERNEWLAYOUT: {
          if ("layout/item_order_new_layout_0".equals(tag)) {
            return new ItemOrderNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_new_layout is invalid. Received: " + tag);
        }
        // item_order_old_layout and item_order_new_layout, at 82 and 81, each accept only their
        // own tag string.
        case  LAYOUT_ITEMORDEROLDLAYOUT: {
          if ("layout/item_order_old_layout_0".equals(tag)) {
            return new ItemOrderOldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_old_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSECTIONDETAILZH: {
          if ("layout/item_order_section_detail_zh_0".equals(tag)) {
            return new ItemOrderSectionDetailZhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_section_detail_zh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERZHLAYOUT: {
          if ("layout/item_order_zh_layout_0".equals(tag)) {
            return new ItemOrderZhLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_zh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPCARNEW: {
          if ("layout/item_trip_car_new_0".equals(tag)) {
            return new ItemTripCarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_car_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPCARZH: {
          if ("layout/item_trip_car_zh_0".equals(tag)) {
            return new ItemTripCarZhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_car_zh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPCARZHITEM: {
          if ("layout/item_trip_car_zh_item_0".equals(tag)) {
            return new ItemTripCarZhItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_car_zh_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEARESTPARKITEM: {
          if ("layout/nearest_park_item_0".equals(tag)) {
            return new NearestParkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearest_park_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWEXPRESSGOODSITEM: {
          if ("layout/new_express_goods_item_0".equals(tag)) {
            return new NewExpressGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_express_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OFTENLINEITEM: {
          if ("layout/often_line_item_0".equals(tag)) {
            return new OftenLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for often_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if ("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKPOIITEM: {
          if ("layout/park_poi_item_0".equals(tag)) {
            return new ParkPoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for park_poi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPITEM: {
          if ("layout/pickup_item_0".equals(tag)) {
            return new PickupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POIITEM: {
          if ("layout/poi_item_0".equals(tag)) {
            return new PoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADDRESSDIFFERENCE: {
          if ("layout/pop_address_difference_0".equals(tag)) {
            return new PopAddressDifferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_address_difference is invalid. Received: " + tag);
        }
        case  LAYOUT_POPARRANGEFILTER: {
          if ("layout/pop_arrange_filter_0".equals(tag)) {
            return new PopArrangeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_arrange_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEXPRESSFEEDETAIL: {
          if ("layout/pop_express_fee_detail_0".equals(tag)) {
            return new PopExpressFeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_express_fee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFEEDETAIL: {
          if ("layout/pop_fee_detail_0".equals(tag)) {
            return new PopFeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_fee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTMORETRIP: {
          if ("layout/pop_select_more_trip_0".equals(tag)) {
            return new PopSelectMoreTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_more_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTAXICOMMENT: {
          if ("layout/pop_taxi_comment_0".equals(tag)) {
            return new PopTaxiCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_taxi_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTAXIPAY: {
          if ("layout/pop_taxi_pay_0".equals(tag)) {
            return new PopTaxiPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_taxi_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_RANGEDESC: {
          if ("layout/range_desc_0".equals(tag)) {
            return new RangeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for range_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEM: {
          if ("layout/rv_item_0".equals(tag)) {
            return new RvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEM2: {
          if ("layout/rv_item2_0".equals(tag)) {
            return new RvItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item2 is invalid. Received: " + tag);
        }
        // This is the case traced for the method: constant 105, tag "layout/seat_0", binding
        // SeatBindingImpl.
        case  LAYOUT_SEAT: {
          if ("layout/seat_0".equals(tag)) {
            return new SeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIHINT: {
          if ("layout/taxi_hint_0".equals(tag)) {
            return new TaxiHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIORDER: {
          if ("layout/taxi_order_0".equals(tag)) {
            return new TaxiOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIORDERITEM: {
          if ("layout/taxi_order_item_0".equals(tag)) {
            return new TaxiOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIPOIITEM: {
          if ("layout/taxi_poi_item_0".equals(tag)) {
            return new TaxiPoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_poi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPCARITEM: {
          if ("layout/trip_car_item_0".equals(tag)) {
            return new TripCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_car_item is invalid. Received: " + tag);
        }
        // This is the last case, for constant 111. Together with the 110 above it, every value in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case here.
        case  LAYOUT_WINREALTIMEFARE: {
          if ("layout/win_realtime_fare_0".equals(tag)) {
            return new WinRealtimeFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for win_realtime_fare is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Counterpart for a layout whose inflation yields several root views. It does the same lookup
   * and the same null-tag check on the first view. The switch has no cases, so for the layouts in
   * this table the method ends in null, unless views[0] has no tag, in which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is indexed, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown id returns null without touching
    // any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views are not consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string of the form checked in getDataBinder back to its R.layout id, using
   * InnerLayoutIdLookup. For example, "layout/seat_0" yields R.layout.seat. A null tag, or any
   * string that is not one of the 111 keys, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so 0 is the single answer for both missing and
    // unknown input.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup. That initializes the nested class and
    // fills its map on the first call here, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly when it is absent would
    // throw NullPointerException on the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, for example 13 gives "taxiData" and
   * 0 gives "_all". An id outside 0 to 14, including a negative one, gives null, because
   * SparseArray.get returns null for a missing key and the result is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table, in the same lazy way as
    // InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for layouts outside this class: the androidx base adapters mapper and
   * two mappers from other packages. Fresh instances are built on every call. Because
   * getDataBinder returns null for ids it does not know, a layout served by one of these mappers
   * is not rejected by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The names are fully qualified because each of these mappers has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selsaza.p.core.DataBinderMapperImpl());
    result.add(new com.selsaza.p.dycom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable names. It is nested so that the table is built on the
   * first read of sKeys, through Java's lazy class initialization, and not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are 0 to 14 with no gaps, and a capacity of 15 covers them. SparseArray keeps its
     * keys sorted, so these ascending puts each land at the end without shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the library's name for all variables of a binding at once. The other names
      // follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrangeMap");
      sKeys.put(2, "click");
      sKeys.put(3, "controlMap");
      sKeys.put(4, "dataMap");
      sKeys.put(5, "detailMap");
      sKeys.put(6, "filterMap");
      sKeys.put(7, "flowFeeMap");
      sKeys.put(8, "itemMap");
      sKeys.put(9, "mainFeeMap");
      sKeys.put(10, "memberInfo");
      sKeys.put(11, "receiverMap");
      sKeys.put(12, "senderMap");
      sKeys.put(13, "taxiData");
      // "type" at 14 is the last entry, so convertBrIdToString returns null for 15 and above.
      sKeys.put(14, "type");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the check in getDataBinder. Its keys
   * are exactly the strings that the switch cases compare against. A tag changed in one place and
   * not the other makes getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap filled once in the static block below and only read afterwards, by getLayoutId.
     * String keys are compared with equals and hashCode, so a lookup matches by content, not by
     * identity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key is "layout/" plus the file name plus "_0". Each value is the layout's resource
      // id, the same id that keys INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_charter_address_0", R.layout.activity_add_charter_address);
      sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_express_address_0", R.layout.activity_add_express_address);
      sKeys.put("layout/activity_add_goods_0", R.layout.activity_add_goods);
      sKeys.put("layout/activity_add_invoice_address_0", R.layout.activity_add_invoice_address);
      sKeys.put("layout/activity_add_invoice_info_0", R.layout.activity_add_invoice_info);
      sKeys.put("layout/activity_add_person_0", R.layout.activity_add_person);
      sKeys.put("layout/activity_charter_detail_0", R.layout.activity_charter_detail);
      sKeys.put("layout/activity_choice_address_0", R.layout.activity_choice_address);
      sKeys.put("layout/activity_choice_detail_0", R.layout.activity_choice_detail);
      sKeys.put("layout/activity_choice_detail_info_0", R.layout.activity_choice_detail_info);
      sKeys.put("layout/activity_choice_express_car_0", R.layout.activity_choice_express_car);
      sKeys.put("layout/activity_choice_seat_0", R.layout.activity_choice_seat);
      sKeys.put("layout/activity_choice_trip_car_0", R.layout.activity_choice_trip_car);
      sKeys.put("layout/activity_choice_trip_car_new_0", R.layout.activity_choice_trip_car_new);
      sKeys.put("layout/activity_choose_pick_up_time_0", R.layout.activity_choose_pick_up_time);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
      sKeys.put("layout/activity_confirm_change_0", R.layout.activity_confirm_change);
      sKeys.put("layout/activity_confirm_invoice_0", R.layout.activity_confirm_invoice);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_driver_info_0", R.layout.activity_driver_info);
      // Keys match as whole strings. "layout/activity_express_0" therefore never answers a lookup
      // for activity_express_address_book, even though one name is a prefix of the other.
      sKeys.put("layout/activity_express_0", R.layout.activity_express);
      sKeys.put("layout/activity_express_address_book_0", R.layout.activity_express_address_book);
      sKeys.put("layout/activity_express_order_detail_0", R.layout.activity_express_order_detail);
      sKeys.put("layout/activity_express_refund_0", R.layout.activity_express_refund);
      sKeys.put("layout/activity_fillin_address_0", R.layout.activity_fillin_address);
      sKeys.put("layout/activity_insure_service_0", R.layout.activity_insure_service);
      sKeys.put("layout/activity_invoice_preview_0", R.layout.activity_invoice_preview);
      sKeys.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      sKeys.put("layout/activity_offline_order_0", R.layout.activity_offline_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_zh_0", R.layout.activity_order_detail_zh);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_supplement_order_detail_0", R.layout.activity_supplement_order_detail);
      sKeys.put("layout/activity_taxi_order_0", R.layout.activity_taxi_order);
      sKeys.put("layout/activity_taxi_taker_0", R.layout.activity_taxi_taker);
      sKeys.put("layout/activity_upload_health_code_0", R.layout.activity_upload_health_code);
      sKeys.put("layout/address_note_item_0", R.layout.address_note_item);
      sKeys.put("layout/cancel_group_0", R.layout.cancel_group);
      sKeys.put("layout/cancel_item_0", R.layout.cancel_item);
      sKeys.put("layout/charter_address_item_0", R.layout.charter_address_item);
      sKeys.put("layout/charter_car_item_0", R.layout.charter_car_item);
      sKeys.put("layout/choose_contact_item_0", R.layout.choose_contact_item);
      // The item2 key is kept apart from "layout/choose_contact_item_0" just above it, so each tag
      // resolves to its own resource id.
      sKeys.put("layout/choose_contact_item2_0", R.layout.choose_contact_item2);
      sKeys.put("layout/choose_passenger_item_0", R.layout.choose_passenger_item);
      sKeys.put("layout/city_station_item_0", R.layout.city_station_item);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/confirm_order_0", R.layout.confirm_order);
      sKeys.put("layout/dlg_choose_invoice_count_0", R.layout.dlg_choose_invoice_count);
      sKeys.put("layout/express_address_item_0", R.layout.express_address_item);
      sKeys.put("layout/express_car_item_0", R.layout.express_car_item);
      sKeys.put("layout/express_car_type_item_0", R.layout.express_car_type_item);
      sKeys.put("layout/express_goods_item_0", R.layout.express_goods_item);
      sKeys.put("layout/express_order_item_0", R.layout.express_order_item);
      sKeys.put("layout/fn_item_0", R.layout.fn_item);
      sKeys.put("layout/fragment_charter_0", R.layout.fragment_charter);
      sKeys.put("layout/fragment_express_0", R.layout.fragment_express);
      sKeys.put("layout/fragment_express_new_0", R.layout.fragment_express_new);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_orders_0", R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_taxi_0", R.layout.fragment_taxi);
      sKeys.put("layout/health_code_item_0", R.layout.health_code_item);
      sKeys.put("layout/history_version_item_0", R.layout.history_version_item);
      sKeys.put("layout/invoice_history_item_0", R.layout.invoice_history_item);
      sKeys.put("layout/invoice_info_cell_0", R.layout.invoice_info_cell);
      sKeys.put("layout/invoice_info_item_0", R.layout.invoice_info_item);
      sKeys.put("layout/invoice_item_0", R.layout.invoice_item);
      sKeys.put("layout/invoice_receive_address_item_0", R.layout.invoice_receive_address_item);
      sKeys.put("layout/item_choice_detail_arrange_0", R.layout.item_choice_detail_arrange);
      sKeys.put("layout/item_choice_detail_stopover_address_0", R.layout.item_choice_detail_stopover_address);
      sKeys.put("layout/item_more_trip1_0", R.layout.item_more_trip1);
      sKeys.put("layout/item_more_trip2_0", R.layout.item_more_trip2);
      sKeys.put("layout/item_order_comment_0", R.layout.item_order_comment);
      sKeys.put("layout/item_order_detail_address_0", R.layout.item_order_detail_address);
      sKeys.put("layout/item_order_detail_address_zh_0", R.layout.item_order_detail_address_zh);
      sKeys.put("layout/item_order_detail_zh_site_0", R.layout.item_order_detail_zh_site);
      sKeys.put("layout/item_order_express_layout_0", R.layout.item_order_express_layout);
      sKeys.put("layout/item_order_new_layout_0", R.layout.item_order_new_layout);
      sKeys.put("layout/item_order_old_layout_0", R.layout.item_order_old_layout);
      sKeys.put("layout/item_order_section_detail_zh_0", R.layout.item_order_section_detail_zh);
      sKeys.put("layout/item_order_zh_layout_0", R.layout.item_order_zh_layout);
      sKeys.put("layout/item_trip_car_new_0", R.layout.item_trip_car_new);
      sKeys.put("layout/item_trip_car_zh_0", R.layout.item_trip_car_zh);
      sKeys.put("layout/item_trip_car_zh_item_0", R.layout.item_trip_car_zh_item);
      sKeys.put("layout/nearest_park_item_0", R.layout.nearest_park_item);
      sKeys.put("layout/new_express_goods_item_0", R.layout.new_express_goods_item);
      sKeys.put("layout/often_line_item_0", R.layout.often_line_item);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      sKeys.put("layout/park_poi_item_0", R.layout.park_poi_item);
      sKeys.put("layout/pickup_item_0", R.layout.pickup_item);
      sKeys.put("layout/poi_item_0", R.layout.poi_item);
      sKeys.put("layout/pop_address_difference_0", R.layout.pop_address_difference);
      sKeys.put("layout/pop_arrange_filter_0", R.layout.pop_arrange_filter);
      sKeys.put("layout/pop_express_fee_detail_0", R.layout.pop_express_fee_detail);
      sKeys.put("layout/pop_fee_detail_0", R.layout.pop_fee_detail);
      sKeys.put("layout/pop_select_more_trip_0", R.layout.pop_select_more_trip);
      sKeys.put("layout/pop_taxi_comment_0", R.layout.pop_taxi_comment);
      sKeys.put("layout/pop_taxi_pay_0", R.layout.pop_taxi_pay);
      sKeys.put("layout/range_desc_0", R.layout.range_desc);
      sKeys.put("layout/rv_item_0", R.layout.rv_item);
      sKeys.put("layout/rv_item2_0", R.layout.rv_item2);
      // With this entry, getLayoutId("layout/seat_0") returns R.layout.seat, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 105. This closes the round trip back to
      // SeatBindingImpl in getDataBinder.
      sKeys.put("layout/seat_0", R.layout.seat);
      sKeys.put("layout/taxi_hint_0", R.layout.taxi_hint);
      sKeys.put("layout/taxi_order_0", R.layout.taxi_order);
      sKeys.put("layout/taxi_order_item_0", R.layout.taxi_order_item);
      sKeys.put("layout/taxi_poi_item_0", R.layout.taxi_poi_item);
      sKeys.put("layout/trip_car_item_0", R.layout.trip_car_item);
      // This is the final entry, and the map now holds 111 keys. Every value is a boxed resource
      // id and none is null, so the null check in getLayoutId separates unknown tags from known
      // ones.
      sKeys.put("layout/win_realtime_fare_0", R.layout.win_realtime_fare);
    }
  }
}
