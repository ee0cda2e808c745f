/*
 * Offers two support actions: tapping the phone row places a direct call to a fixed number, and
 * tapping the email row opens a mail composer with a fixed support recipient. On Android 6.0 and
 * later, the phone path checks the CALL_PHONE runtime permission and requests it when it is
 * missing. call repeats the check just before starting the call, so no call starts without the
 * permission.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.R;

public class SupportFragment extends Fragment {



    @BindView(R.id.linLayPhone)
    LinearLayout linLayPhone;
    @BindView(R.id.linLayEmail)
    LinearLayout linLayEmail;

    public SupportFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @OnClick(R.id.linLayPhone)
    public void linLayPhoneClicked(){

        // Read once before branching; below 6.0 this value is not consulted, because the else
        // branch calls directly.
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);

// If not granted, ask for permission


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(result==PackageManager.PERMISSION_DENIED)
            {
                // With the permission denied, the request dialog appears only when the app cannot
                // write system settings; otherwise call runs and its own check returns without
                // calling.
                if (!Settings.System.canWrite(getActivity()))
                {
                    // Nothing handles the result of request 2909: after a grant the user taps again
                    // to place the call.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2909);
                }
                else
                {
                    call();
                }
            }
            // Permission has already been granted
            else
            {
                call();
            }

        } else {
            // No runtime permission check below 6.0
            call();
        }
    }

    /**
     * ACTION_CALL dials without a confirmation step, and the method returns silently when
     * CALL_PHONE is not granted, so a tap under a denied permission has no visible effect.
     */
    private void call() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:5550100000"));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {

            return;
        }
        startActivity(callIntent);
    }

    @OnClick(R.id.linLayEmail)
    public void linLayEmailClicked(){
        Intent intent = new Intent(Intent.ACTION_SEND);

        /* Fill it with Data */
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@merchant.example"});

        // The message/rfc822 type narrows the choice to apps that handle email; startActivity
        // throws ActivityNotFoundException if no app accepts the intent.
        intent.setType("message/rfc822");
        startActivity(intent);
    }
}
