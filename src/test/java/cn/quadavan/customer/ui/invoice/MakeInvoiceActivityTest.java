/*
 * Exercises the older invoice flow against a server restarted around each test, with the UI user
 * signed in. It covers the order picker, the confirmation for one or several invoices, the title
 * and address pops, submission, history and PDF preview, plus the screens that add a title or a
 * mailing address, and the rules page. confirmOfBoth selects both paid orders and opens the
 * confirmation for the chosen split. chooseTitle opens the first invoice row's title pop and picks
 * its saved title. Tests with the w360dp-h640dp qualifier run at phone size and use touch instead
 * of tap on the same controls.
 */
package cn.quadavan.customer.ui.invoice;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

/**
 * The older invoices: the paid orders not yet invoiced, one invoice of both with a saved invoice
 * title, issued by the server, then the invoice history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MakeInvoiceActivityTest {
    /**
     * The signed-in application, used as the context of every intent opened directly.
     */
    private MyApplication app;

    @Before
    public void start() {
        OldAppTesting.start();
        app = OldAppTesting.signInUiUser();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Unlike the parcel test's rows, this one does not wait, so callers wrap it in await.
     */
    @SuppressWarnings("unchecked")
    private static RvBindAdapter<Map<String, Object>> rows(android.app.Activity a) {
        return (RvBindAdapter<Map<String, Object>>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void bothOrdersGoOnOneInvoiceAndItShowsInTheHistory() throws Exception {
        MakeInvoiceActivity make = open(MakeInvoiceActivity.class, new Intent(app, MakeInvoiceActivity.class));
        await(() -> rows(make).getItemCount() == 2);
        // Selecting all takes both orders, whose amounts add up to 245.00.
        tap(make.findViewById(R.id.llCkbAll));
        assertEquals("¥245.00", ((android.widget.TextView) make.findViewById(R.id.tvAmount)).getText().toString());
        tap(make.findViewById(R.id.tvNext));
        // two orders: one invoice or several
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSingle) != null);
        // Choosing one invoice gives the confirmation a single invoice row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSingle).performClick();

        Intent it = next(make);
        assertEquals(ConfirmInvoiceActivity.class.getName(), it.getComponent().getClassName());
        ConfirmInvoiceActivity confirm = open(ConfirmInvoiceActivity.class, it);
        ViewGroup rowsOfInvoice = confirm.findViewById(R.id.llInvoiceInfo);
        assertEquals(1, rowsOfInvoice.getChildCount());
        // an electronic invoice has no address: none shows
        ArrayList<View> address = new ArrayList<>();
        // "nullnull" is what Java string concatenation makes of two null values, so an empty
        // result means no address line was built from missing fields.
        confirm.getWindow().getDecorView().findViewsWithText(address, "nullnull", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(address.isEmpty());
        chooseTitle(confirm);
        // by category, not by item
        tap(confirm.findViewById(R.id.tvDetailType1));

        // The first btnConfirm opens a check dialog, and that dialog's own btnConfirm submits.
        tap(confirm.findViewById(R.id.btnConfirm));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) ask.findViewById(R.id.tvContent)).getText().toString().startsWith("请您仔细确认开票信息"));
        ask.findViewById(R.id.btnConfirm).performClick();
        // The server is fresh for each test, so the first stored invoice is this one; its order
        // ids are joined by a comma in list order.
        await(() -> !server.store.list("invoices").isEmpty());
        JsonObject invoice = server.store.list("invoices").get(0).getAsJsonObject();
        assertEquals("245.00", invoice.get("invoice_money").getAsString());
        assertEquals("昆明岚山科技有限公司", invoice.get("company_name").getAsString());
        assertEquals("8141,8142", invoice.get("order_ids").getAsString());
        assertEquals("1", invoice.get("detail_type").getAsString());

        // Cancelling the submitted dialog is what starts the invoice history.
        await(() -> OldAppTesting.dialogText().startsWith("开票申请已提交"));
        OldAppTesting.cancel();
        Intent history = next(confirm);
        assertEquals(InvoiceHistoryActivity.class.getName(), history.getComponent().getClassName());
        InvoiceHistoryActivity h = open(InvoiceHistoryActivity.class, history);
        await(() -> rows(h).getItemCount() == 1);
        assertEquals("开票中", rows(h).getItem(0).get("invoice_status"));

        // its preview: the invoice's file from the server, kept on the phone
        h.onItemClick(null, rows(h).getItem(0), 2);
        Intent preview = next(h);
        assertEquals(InvoicePreviewActivity.class.getName(), preview.getComponent().getClassName());
        InvoicePreviewActivity p = open(InvoicePreviewActivity.class, preview);
        // The preview is read only once the file path is set and the progress bar is gone.
        OldAppTesting.awaitTicking(() -> p.pdfFile != null && p.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // ISO-8859-1 maps each byte to one character, so the binary PDF reads without decoding
        // errors and the plain text of the amount can be found in it.
        assertTrue(new String(Files.readAllBytes(new File(p.pdfFile).toPath()), StandardCharsets.ISO_8859_1).contains("245.00 CNY"));
        tap(p.findViewById(R.id.tvDownload));
        // The dialog text is a fixed sentence followed by the saved file's path.
        assertEquals("下载完成，已保存到手机下载目录" + p.pdfFile, OldAppTesting.dialogText());
    }

    /** The invoice title pop of the (first) invoice, and its saved title chosen. */
    @SuppressWarnings("unchecked")
    private static void chooseTitle(ConfirmInvoiceActivity confirm) {
        // Tapping the first row's choose button must request the saved titles; their pop lists
        // them in a view with the rvAddresses id, and code 0x01 passes the first title to the
        // confirmation.
        tap(((ViewGroup) confirm.findViewById(R.id.llInvoiceInfo)).getChildAt(0).findViewById(R.id.tvChooseInfo));
        await(() -> server.requests("/freeRead/app/index.php").stream().anyMatch(q -> "getMemberOpenInvoiceInfoList".equals(q.param("op"))));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvAddresses) != null);
        RecyclerView infos = ShadowDialog.getLatestDialog().findViewById(R.id.rvAddresses);
        Map<String, Object> title = ((RvBindAdapter<Map<String, Object>>) infos.getAdapter()).getItem(0);
        confirm.onItemClick(infos, title, 0x01);
    }

    /** Both orders chosen, then one invoice (tvSingle) or several (tvMultiple): the confirmation. */
    private ConfirmInvoiceActivity confirmOfBoth(int choice) {
        // choice is a view id in the split dialog, R.id.tvSingle or R.id.tvMultiple, and it is
        // awaited until that dialog holds it.
        MakeInvoiceActivity make = open(MakeInvoiceActivity.class, new Intent(app, MakeInvoiceActivity.class));
        await(() -> rows(make).getItemCount() == 2);
        tap(make.findViewById(R.id.llCkbAll));
        tap(make.findViewById(R.id.tvNext));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(choice) != null);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return open(ConfirmInvoiceActivity.class, next(make));
    }

    @Test
    public void aPaperInvoiceGoesToWeChatPayForItsExpressFee() {
        ConfirmInvoiceActivity confirm = confirmOfBoth(R.id.tvSingle);
        // Paper is chosen before the title and address, so the address chooser is available.
        tap(confirm.findViewById(R.id.tvPaperInvoice));
        chooseTitle(confirm);
        tap(confirm.findViewById(R.id.tvChooseAddress));
        // The address pop must list exactly one saved address; it is then picked by consignee name
        // with code 0x05.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        OldAppTesting.pickInPop("consignee_user_name", "郑小岚", 0x05);

        tap(confirm.findViewById(R.id.btnConfirm));
        OldAppTesting.confirm();
        Intent pay = next(confirm);
        // The pay entry is compared by its class name built from the package name.
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        JsonObject prepay = JsonParser.parseString(pay.getStringExtra("data")).getAsJsonObject();
        // The prepay sent to WeChat pay needs an id starting with "wx" and money of 10.00 for the
        // paper invoice's express fee.
        assertTrue(prepay.get("prepayid").getAsString().startsWith("wx"));
        assertEquals("10.00", prepay.get("money").getAsString());
        // the fee's prepay, unpaid: the confirmation stays open
        assertNotNull(server.store.find("prepays", "prepayid", prepay.get("prepayid").getAsString()));
        assertFalse(confirm.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onlyAPaperInvoiceIsAskedItsAddress() {
        ConfirmInvoiceActivity confirm = confirmOfBoth(R.id.tvSingle);
        OldAppTesting.settle();
        // After settling, the address chooser is not shown for an electronic invoice, and it shows
        // once paper is touched.
        assertFalse(confirm.findViewById(R.id.tvChooseAddress).isShown());
        OldAppTesting.touch(confirm.findViewById(R.id.tvPaperInvoice));
        OldAppTesting.settle();
        assertTrue(confirm.findViewById(R.id.tvChooseAddress).isShown());
    }

    @Test
    public void severalInvoicesAreCountedAndEachTakesItsAmountAndRemark() throws Exception {
        ConfirmInvoiceActivity confirm = confirmOfBoth(R.id.tvMultiple);

        tap(confirm.findViewById(R.id.llChooseCount));
        // Picking a count of 2 with code 4 gives two invoice rows.
        OldAppTesting.pickInPop("invoiceCount", "2", 4);
        ViewGroup invoices = confirm.findViewById(R.id.llInvoiceInfo);
        assertEquals(2, invoices.getChildCount());
        // the amount field takes a number only, the remark any words
        EditText amount = invoices.getChildAt(0).findViewById(R.id.et_invoice_money);
        assertEquals("请输入开票金额", amount.getHint().toString());
        amount.setText("12元");
        // "12元" leaves the field empty rather than "12", so a value with any non-numeric character
        // is dropped as a whole.
        assertEquals("", amount.getText().toString());
        // The remark field is found by its hint and keeps plain words as typed.
        EditText remark = (EditText) find(invoices.getChildAt(0), "备注（选填）");
        remark.setText("办公用品");
        assertEquals("办公用品", remark.getText().toString());

        // paper, then back to electronic
        tap(confirm.findViewById(R.id.tvPaperInvoice));
        // invoice_attribute follows the choice: "2" for paper and "1" for electronic.
        assertEquals("2", confirm.detailMap.get("invoice_attribute"));
        tap(confirm.findViewById(R.id.llEleInvoice));
        assertEquals("1", confirm.detailMap.get("invoice_attribute"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void onAPhoneAPaperInvoiceIsAskedItsTitleAndAddressAndSubmittedByTouch() {
        ConfirmInvoiceActivity confirm = confirmOfBoth(R.id.tvSingle);
        OldAppTesting.touch(confirm.findViewById(R.id.tvPaperInvoice));
        OldAppTesting.touch(((ViewGroup) confirm.findViewById(R.id.llInvoiceInfo)).getChildAt(0).findViewById(R.id.tvChooseInfo));
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rvAddresses) != null);
        RecyclerView infos = ShadowDialog.getLatestDialog().findViewById(R.id.rvAddresses);
        confirm.onItemClick(infos, ((RvBindAdapter<Map<String, Object>>) infos.getAdapter()).getItem(0), 0x01);
        OldAppTesting.touch(confirm.findViewById(R.id.tvChooseAddress));
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        OldAppTesting.pickInPop("consignee_user_name", "郑小岚", 0x05);

        OldAppTesting.touch(confirm.findViewById(R.id.btnConfirm));
        // On a phone, touching confirm with title and address chosen brings up the reminder
        // dialog, checked by its title.
        assertEquals("开票提醒", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowTurnedToPaperNoLongerAsksItsEmail() {
        ConfirmInvoiceActivity confirm = confirmOfBoth(R.id.tvMultiple);
        OldAppTesting.touch(confirm.findViewById(R.id.llChooseCount));
        OldAppTesting.pickInPop("invoiceCount", "2", 4);
        chooseTitle(confirm);
        OldAppTesting.settle();
        // The email label of the first row is found by its text; it is shown for an electronic
        // invoice and hidden once paper is touched.
        View email = OldAppTesting.withText(((ViewGroup) confirm.findViewById(R.id.llInvoiceInfo)).getChildAt(0), "电子邮箱：");
        assertTrue(email.isShown());
        OldAppTesting.touch(confirm.findViewById(R.id.tvPaperInvoice));
        OldAppTesting.settle();
        assertFalse(email.isShown());
    }

    /** The edit field with that hint. */
    private static View find(View v, String hint) {
        // Depth-first in child order; it returns the first EditText whose hint equals the given
        // text, or null when none matches.
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTitleAndAnAddressAddedAsTheConfirmationOpensThemAreSaved() {
        AddInvoiceInfoActivity info = open(AddInvoiceInfoActivity.class, new Intent(app, AddInvoiceInfoActivity.class)
                .putExtra("topBarTitle", "添加开票信息"));
        OldAppTesting.settle();
        // Choosing the company kind is what stores the title with invoice_type "2" for customer
        // 714.
        tap(info.findViewById(R.id.llCompany));
        OldAppTesting.settle();
        OldAppTesting.type(info, R.id.companyNameInput, "昆明青禾商贸有限公司");
        OldAppTesting.type(info, R.id.emailInput, "fp@qinghe.example");
        tap(info.findViewById(R.id.tvConfirm));
        await(info::isFinishing);
        JsonObject title = server.store.find("invoiceInfos", "company_name", "昆明青禾商贸有限公司");
        assertEquals("714", title.get("customer_id").getAsString());
        assertEquals("2", title.get("invoice_type").getAsString());

        AddInvoiceAddressActivity address = open(AddInvoiceAddressActivity.class, new Intent(app, AddInvoiceAddressActivity.class)
                .putExtra("topBarTitle", "添加收件信息"));
        // The recipient name field is found by its hint.
        OldAppTesting.settle();
        ((android.widget.TextView) find(address.getWindow().getDecorView(), "请输入收件人姓名")).setText("李青");
        OldAppTesting.type(address, R.id.etPhone, "13900007141");
        tap(address.findViewById(R.id.tvChooseAddress));
        // Options (0, 1, 0) select province 0, city 1 and district 0; returnData writes them into
        // tvChooseAddress, and the city alone is stored in consignee_city.
        address.provCityPicker.setSelectOptions(0, 1, 0);
        address.provCityPicker.returnData();
        OldAppTesting.settle();
        assertEquals("云南省曲靖市麒麟区", OldAppTesting.text(address, R.id.tvChooseAddress));
        OldAppTesting.type(address, R.id.etAddress, "南宁北路12号");
        tap(address.findViewById(R.id.tvConfirm));
        await(address::isFinishing);
        JsonObject to = server.store.find("invoiceConsignees", "consignee_user_name", "李青");
        assertEquals("曲靖市", to.get("consignee_city").getAsString());
        assertEquals("南宁北路12号", to.get("consignee_address").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneACompanyTitleIsSavedByTouch() {
        AddInvoiceInfoActivity info = open(AddInvoiceInfoActivity.class, new Intent(app, AddInvoiceInfoActivity.class)
                .putExtra("topBarTitle", "添加开票信息"));
        OldAppTesting.settle();
        OldAppTesting.touch(info.findViewById(R.id.llCompany));
        OldAppTesting.type(info, R.id.companyNameInput, "昆明青禾商贸有限公司");
        OldAppTesting.type(info, R.id.emailInput, "fp@qinghe.example");
        OldAppTesting.touch(info.findViewById(R.id.tvConfirm));
        await(info::isFinishing);
        // The touch path must store the same invoice_type "2" as the tap path.
        assertEquals("2", server.store.find("invoiceInfos", "company_name", "昆明青禾商贸有限公司").get("invoice_type").getAsString());
    }

    @Test
    public void theRulesPageLoadsTheInvoiceRules() {
        InvoiceRuleActivity rules = open(InvoiceRuleActivity.class, new Intent(app, InvoiceRuleActivity.class));
        assertEquals("开票规则", OldAppTesting.text(rules, R.id.tvTopTitle));
        WebView page = rules.findViewById(R.id.wv);
        // The WebView shadow records the last URL loaded, which is checked only by its ending do
        // and op parameters.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("do=intercity_invoice&op=invoice_stipulation"));
    }
}
