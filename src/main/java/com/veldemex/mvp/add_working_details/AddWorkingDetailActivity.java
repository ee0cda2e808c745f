/*
 * Collects a business's working days and opening hours through tap controls and submits them
 * through the working-detail presenter. Each day image toggles a 0/1 flag, arrow images step the
 * start and end hour and minute counters, and the AM/PM arrows flip one flag per time. Tapping
 * Next converts the counters to zero-padded 24-hour "HH:MM:00" strings and packs them with the day
 * flags and the business id from the launching intent into a JSON object. That object goes to the
 * presenter, which answers through the view callbacks, and a success opens the payment detail
 * screen.
 */
package com.veldemex.mvp.add_working_details;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.R;
import com.veldemex.mvp.add_payment_detail.AddPaymentDetailActivity;
import com.veldemex.mvp.add_working_details.model.AddWorkingDetailModel;
import com.veldemex.mvp.add_working_details.presenter.AddWorkingDetailContractor;
import com.veldemex.mvp.add_working_details.presenter.AddWorkingDetailPresenterImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkingDetailActivity extends AppCompatActivity implements AddWorkingDetailContractor.AddWorkingDetailView {
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewMon)
    ImageView imgViewMon;
    @BindView(R.id.imgViewTue)
    ImageView imgViewTue;
    @BindView(R.id.imgViewWed)
    ImageView imgViewWed;
    @BindView(R.id.imgViewThur)
    ImageView imgViewThur;
    @BindView(R.id.imgViewFri)
    ImageView imgViewFri;
    @BindView(R.id.imgViewSat)
    ImageView imgViewSat;
    @BindView(R.id.imgViewSun)
    ImageView imgViewSun;
    @BindView(R.id.imgViewStartUpAmPm)
    ImageView imgViewStartUpAmPm;
    @BindView(R.id.imgViewStartHourUp)
    ImageView imgViewStartHourUp;
    @BindView(R.id.txtViewStartHour)
    TextView txtViewStartHour;
    @BindView(R.id.imgViewStartHourDown)
    ImageView imgViewStartHourDown;
    @BindView(R.id.imgViewStartDownAmPm)
    ImageView imgViewStartDownAmPm;
    @BindView(R.id.imgViewStartMinuteUp)
    ImageView imgViewStartMinuteUp;
    @BindView(R.id.txtViewStartMinute)
    TextView txtViewStartMinute;
    @BindView(R.id.imgViewStartMinuteDown)
    ImageView imgViewStartMinuteDown;
    @BindView(R.id.txtViewStartAmPm)
    TextView txtViewStartAmPm;
    @BindView(R.id.imgViewEndUpAmPm)
    ImageView imgViewEndUpAmPm;
    @BindView(R.id.imgViewEndHourUp)
    ImageView imgViewEndHourUp;
    @BindView(R.id.txtViewEndHour)
    TextView txtViewEndHour;
    @BindView(R.id.imgViewEndHourDown)
    ImageView imgViewEndHourDown;
    @BindView(R.id.imgViewEndDownAmPm)
    ImageView imgViewEndDownAmPm;
    @BindView(R.id.imgViewEndMinuteUp)
    ImageView imgViewEndMinuteUp;
    @BindView(R.id.txtViewEndMinute)
    TextView txtViewEndMinute;
    @BindView(R.id.imgViewEndMinuteDown)
    ImageView imgViewEndMinuteDown;
    @BindView(R.id.txtViewEndAmPm)
    TextView txtViewEndAmPm;
    @BindView(R.id.txtViewNext)
    TextView txtViewNext;

    /**
     * Each day flag is 0 when off and 1 when on, flipped by its image's click handler and sent
     * unchanged as that day's JSON value.
     */
    int mon = 0;
    int tue = 0;
    int wed = 0;
    int thur = 0;
    int fri = 0;
    int sat = 0;
    int sun = 0;
    /**
     * Hour counters start at 0 and step by one within 0 to 24; they hold the hour as picked on
     * screen, before any AM/PM conversion.
     */
    int startHour = 0;
    int ensHour = 0;
    /**
     * Minute counters start at 0 and step by ten, so they only ever hold 0, 10, 20, 30, 40 or 50.
     */
    int startMin = 0;
    int endMin = 0;
    /**
     * Two-digit parts of the request times, rebuilt from the counters and PM flags on every tap of
     * Next.
     */
    String finalStartHour = "";
    String finalEndHour = "";
    String finalStartMin = "";
    String finalendMin = "";
    AddWorkingDetailPresenterImpl addWorkingDetailPresenter;
    /**
     * Id of the business whose hours are sent, read from the launching intent and 0 when the extra
     * is absent.
     */
    int buisnessId;
    /**
     * 1 means the matching time is PM and 0 means AM; both arrows beside a time flip the same
     * flag, so either one toggles it.
     */
    int isStartPm = 0, isEndPm = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_working_detail);
        ButterKnife.bind(this);
        // The activity acts as both the context and the view callback for the presenter.
        addWorkingDetailPresenter = new AddWorkingDetailPresenterImpl(this, this);
        if (getIntent() != null) {
            buisnessId = getIntent().getIntExtra("business_id", 0);
        }
    }

    @Override
    public void getAddWorkingDetailSuccess(AddWorkingDetailModel.Data data) {
        // The server's returned start time is shown as the message, then the payment detail screen
        // opens; this screen is not finished, so Back returns to it.
        SnackNotify.showMessage(data.getWorkHoursFrom(), relLayMain);

        Intent bankDetailIntent = new Intent(this, AddPaymentDetailActivity.class);
        startActivity(bankDetailIntent);
    }

    @Override
    public void getAddWorkingDetailUnSucess(String msg) {
        // The form keeps its values, so the user can adjust them and tap Next again.
        SnackNotify.showMessage(msg, relLayMain);
    }

    @Override
    public void addWorkingDetailInternetError() {

    }

    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.imgViewMon)
    public void imgViewMon() {
        // Tapping flips the flag and swaps the icon to match, keeping the flag and the image in
        // step.
        if (mon == 0) {
            imgViewMon.setImageResource(R.mipmap.ic_mon_on);
            mon = 1;
            Log.e("Monday value", "" + mon);
        } else {
            mon = 0;
            imgViewMon.setImageResource(R.mipmap.ic_mon_off);
            Log.e("Monday value", "" + mon);
        }
    }

    @OnClick(R.id.imgViewTue)
    public void imgViewTue() {
        if (tue == 0) {
            // Tuesday and Thursday share one pair of icons, as do Saturday and Sunday.
            imgViewTue.setImageResource(R.mipmap.ic_common_tue_thu_on);
            tue = 1;
        } else {
            tue = 0;
            imgViewTue.setImageResource(R.mipmap.ic_common_tue_thu_off);
        }
    }

    @OnClick(R.id.imgViewWed)
    public void imgViewWed() {
        if (wed == 0) {
            imgViewWed.setImageResource(R.mipmap.ic_wed_on);
            wed = 1;
        } else {
            wed = 0;
            imgViewWed.setImageResource(R.mipmap.ic_wed_off);
        }
    }

    @OnClick(R.id.imgViewThur)
    public void imgViewThur() {
        if (thur == 0) {
            imgViewThur.setImageResource(R.mipmap.ic_common_tue_thu_on);
            thur = 1;
        } else {
            thur = 0;
            imgViewThur.setImageResource(R.mipmap.ic_common_tue_thu_off);
        }
    }

    @OnClick(R.id.imgViewFri)
    public void imgViewFri() {
        if (fri == 0) {
            imgViewFri.setImageResource(R.mipmap.ic_fri_on);
            fri = 1;
        } else {
            fri = 0;
            imgViewFri.setImageResource(R.mipmap.ic_fri_off);
        }
    }

    @OnClick(R.id.imgViewSat)
    public void imgViewSat() {
        if (sat == 0) {
            imgViewSat.setImageResource(R.mipmap.ic_common_sat_sun_on);
            sat = 1;
        } else {
            sat = 0;
            imgViewSat.setImageResource(R.mipmap.ic_common_sat_sun_off);
        }
    }

    @OnClick(R.id.imgViewSun)
    public void imgViewSun() {
        if (sun == 0) {
            imgViewSun.setImageResource(R.mipmap.ic_common_sat_sun_on);
            sun = 1;
        } else {
            sun = 0;
            imgViewSun.setImageResource(R.mipmap.ic_common_sat_sun_off);
        }
    }

    @OnClick(R.id.imgViewStartHourUp)
    public void imgViewStartHourUp() {
        // The guard stops at 24, so further taps leave the counter and label unchanged.
        if (startHour < 24) {
            startHour++;
            txtViewStartHour.setText(String.valueOf(startHour));
            Log.e("Start Hour", "" + startHour);
        }
        Log.e("Start Hour", "" + startHour);
    }

    @OnClick(R.id.imgViewStartHourDown)
    public void imgViewStartHourDown() {
        // At 0 the else branch pins the counter at 0 and rewrites the label, so the hour never
        // goes negative.
        if (startHour > 0) {
            startHour--;
            txtViewStartHour.setText(String.valueOf(startHour));
        } else {
            startHour = 0;
            txtViewStartHour.setText(String.valueOf(0));
        }
    }

    @OnClick(R.id.imgViewEndHourUp)
    public void imgViewEndHourUp() {
        // The end hour has the same 0 to 24 bounds as the start hour.
        if (ensHour < 24) {
            ensHour++;
            txtViewEndHour.setText(String.valueOf(ensHour));
            Log.e("Start Hour", "" + ensHour);
        }
        Log.e("Start Hour", "" + ensHour);
    }

    @OnClick(R.id.imgViewEndHourDown)
    public void imgViewEndHourDown() {
        if (ensHour > 0) {
            ensHour--;
            txtViewEndHour.setText(String.valueOf(ensHour));
        } else {
            ensHour = 0;
            txtViewEndHour.setText(String.valueOf(0));
        }
    }

    @OnClick(R.id.imgViewStartMinuteUp)
    public void imgViewStartMinuteUp() {
        // Adding 10 only while below 50 caps the value at 50: 40 becomes 50, and 50 stays 50.
        if (startMin < 50) {
            startMin = startMin + 10;
            txtViewStartMinute.setText(String.valueOf(startMin));
            Log.e("Start startMin", "" + startHour);
        }
        Log.e("Start startMin", "" + startHour);
    }

    @OnClick(R.id.imgViewStartMinuteDown)
    public void imgViewStartMinuteDown() {
        // Subtracting 10 only while above 0 keeps the floor at 0.
        if (startMin > 0) {
            startMin = startMin - 10;
            txtViewStartMinute.setText(String.valueOf(startMin));
        } else {
            startMin = 0;
            txtViewStartMinute.setText(String.valueOf(0));
        }
    }

    @OnClick(R.id.imgViewEndMinuteUp)
    public void imgViewEndMinuteUp() {
        // Same 0 to 50 range in steps of ten as the start minutes.
        if (endMin < 50) {
            endMin = endMin + 10;
            txtViewEndMinute.setText(String.valueOf(endMin));
            Log.e("Start startMin", "" + endMin);
        }
        Log.e("Start startMin", "" + endMin);
    }

    @OnClick(R.id.imgViewEndMinuteDown)
    public void imgViewEndMinuteDown() {
        if (endMin > 0) {
            endMin = endMin - 10;
            txtViewEndMinute.setText(String.valueOf(endMin));
        } else {
            endMin = 0;
            txtViewEndMinute.setText(String.valueOf(0));
        }
    }

    @OnClick(R.id.imgViewStartUpAmPm)
    public void imgViewStartUpAmPm() {
        // The label is updated together with the flag, but txtViewNext reads only the flag.
        if (isStartPm == 0) {
            isStartPm = 1;
            txtViewStartAmPm.setText("PM");
        } else {
            isStartPm = 0;
            txtViewStartAmPm.setText("AM");
        }
    }

    @OnClick(R.id.imgViewStartDownAmPm)
    public void imgViewStartDownAmPm() {
        if (isStartPm == 0) {
            isStartPm = 1;
            txtViewStartAmPm.setText("PM");
        } else {
            isStartPm = 0;
            txtViewStartAmPm.setText("AM");
        }
    }

    @OnClick(R.id.imgViewEndUpAmPm)
    public void imgViewEndUpAmPm() {
        if (isEndPm == 0) {
            isEndPm = 1;
            txtViewEndAmPm.setText("PM");
        } else {
            isEndPm = 0;
            txtViewEndAmPm.setText("AM");
        }
    }

    @OnClick(R.id.imgViewEndDownAmPm)
    public void imgViewEndDownAmPm() {
        if (isEndPm == 0) {
            isEndPm = 1;
            txtViewEndAmPm.setText("PM");
        } else {
            isEndPm = 0;
            txtViewEndAmPm.setText("AM");
        }
    }
    @OnClick(R.id.txtViewNext)
    public void txtViewNext() {

        // 24-hour values for the request; the selected hours themselves stay unchanged
        int startHour24 = startHour == 12 ? 0 : startHour;
        int endHour24 = ensHour == 12 ? 0 : ensHour;
        // For example, an end of 9 with PM becomes 21. With AM it stays 9 and is later padded to
        // "09". 12 AM is midnight, "00", 12 PM is noon, "12", and an hour past 12 stays as it is.
        if (isEndPm == 1 && endHour24 < 12) {
            endHour24 = endHour24 + 12;
        }
        // The start time gets the same PM shift, so 7 with PM becomes 19.
        if (isStartPm == 1 && startHour24 < 12) {
            startHour24 = startHour24 + 12;
        }
        // Hours below 10 get a leading zero so each part has two digits: 7 becomes "07" while 19
        // stays "19".
        if (startHour24 < 10) {
            finalStartHour = "0" + startHour24;
        } else {
            finalStartHour = "" + startHour24;
        }
        if (endHour24 < 10) {
            finalEndHour = "0" + endHour24;
        } else {
            finalEndHour = "" + endHour24;
        }
        // Minutes are multiples of ten, so only 0 is padded, giving "00".
        if (startMin < 10) {
            finalStartMin = "0" + startMin;
        } else {
            finalStartMin = "" + startMin;
        }
        if (endMin < 10) {
            finalendMin = "0" + endMin;
        } else {
            finalendMin = "" + endMin;
        }
        // A JSONException from put is only printed, so the presenter still receives the object
        // with whatever keys were set before the failure.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
            jsonObject.put("business_id", buisnessId);
            jsonObject.put("mon", mon);
            jsonObject.put("tue", tue);
            jsonObject.put("wed", wed);
            jsonObject.put("thu", thur);
            jsonObject.put("fri", fri);
            jsonObject.put("sat", sat);
            jsonObject.put("sun", sun);
            // With a start of 9:00 AM and an end of 5:30 PM these become "09:00:00" and
            // "17:30:00".
            jsonObject.put("work_hours_from", finalStartHour+":"+finalStartMin+":00");
            jsonObject.put("work_hours_to", finalEndHour+":"+finalendMin+":00");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Json Sample", jsonObject.toString());
        // The result comes back asynchronously through the view callbacks above.
        addWorkingDetailPresenter.addWorkingDetailData(jsonObject);
    }
}
