/*
 * Final order step: shows the shop name, invoice number, order id and total taken from the extras
 * step 2 puts, and offers three exits. Both dashboard exits start DashboardActivity and close the
 * order screens with finishAffinity, differing only in the come_from value; back just finishes
 * this screen.
 */
package com.veldemex.mvp.create_order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.R;
import com.veldemex.mvp.dashboard.DashboardActivity;

public class CreateOrderStep3Activity extends AppCompatActivity {

    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.txtViewShopName)
    TextView txtViewShopName;
    @BindView(R.id.txtViewChange)
    TextView txtViewChange;
    @BindView(R.id.imgViewCreateOrder)
    ImageView imgViewCreateOrder;
    @BindView(R.id.txtViewTxnId)
    TextView txtViewTxnId;
    @BindView(R.id.txtViewTotalAmount)
    TextView txtViewTotalAmount;
    @BindView(R.id.txtViewOrderId)
    TextView txtViewOrderId;
    String shopName;
    String inVoiceNo;
    int orderId;
    double totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_step3);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            shopName = getIntent().getStringExtra("shopname");
            inVoiceNo = getIntent().getStringExtra("InvoiceNo");
            // An absent OrderId extra shows as "Order Id : 0".
            orderId = getIntent().getIntExtra("OrderId", 0);
            // Read as the Double that step 2 puts, so an absent extra shows 0.0.
            totalAmount = getIntent().getDoubleExtra("Total_Amount", 0);
            txtViewShopName.setText("Signed in as: " + shopName);
            txtViewTxnId.setText("Invoice Number : " + inVoiceNo);
            txtViewOrderId.setText("Order Id : " + orderId);
            // Printed with Java's double formatting, for example 250.0 for a total of 250.
            txtViewTotalAmount.setText("" + totalAmount);
        }
    }

    @OnClick({R.id.imgViewCreateOrder})
    public void imgViewCreateOrder() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // Same as txtViewChange below except for this come_from value; finishAffinity removes the
        // order steps so back will not reopen them.
        intent.putExtra("come_from", "come_from_other");
        startActivity(intent);
        finishAffinity();
    }
    @OnClick({R.id.txtViewChange})
    public void txtViewChange() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("come_from", "come_from_change");
        startActivity(intent);
        finishAffinity();
    }
    @OnClick({R.id.imgViewBack})
    void imgViewBack() {
        // Step 2 does not finish itself when starting this screen, so back returns to its filled
        // product list.
        finish();
    }
}
