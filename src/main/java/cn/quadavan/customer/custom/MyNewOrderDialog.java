/*
 * A confirm dialog with a custom layout. onCreate inflates the layout and then, in order, initView
 * looks up the views and shows jsonStr in the title view, and initData makes the dialog the click
 * listener for both buttons. onClick routes by view id, and each button dismisses the dialog and
 * then shows a toast through the stored context.
 */
package cn.quadavan.customer.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.quadavan.customer.R;

public class MyNewOrderDialog extends AlertDialog implements View.OnClickListener {
    private Button mBtnOk;
    private Button mBtnCancel;
    private Context mContext;
    public String title;
    public String jsonStr;
    public TextView tvTitle;



    public MyNewOrderDialog(Context context, String title, String jsonStr) {
        super(context);
        mContext = context;
        this.title = title;
        this.jsonStr = jsonStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_new_order_dialog);
        initView();
        initData();
    }

    private void initView() {
        mBtnOk = findViewById(R.id.ok);
        mBtnCancel = findViewById(R.id.cancel);
        tvTitle = findViewById(R.id.tvDlgTitle);
        // The text shown is jsonStr, not the title field.
        tvTitle.setText(jsonStr);
    }

    private void initData() {
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    /**
     * An overload chosen for String arguments. tvTitle is only assigned in onCreate, so calling
     * this before the dialog is created throws NullPointerException.
     */
    public void setTitle(String message) {
        tvTitle.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any id other than the two buttons are ignored.
        switch (v.getId()) {
            case R.id.ok:
                doOk();
                break;

            case R.id.cancel:
                doCancel();
                break;
        }
    }

    private void doOk() {
        // The toast uses the stored context, not the dialog, so it still appears after the dialog
        // is gone.
        this.dismiss();
        Toast.makeText(mContext, "OK", Toast.LENGTH_LONG).show();
    }

    private void doCancel() {
        this.dismiss();
        Toast.makeText(mContext, "Cancel", Toast.LENGTH_LONG).show();
    }
}
