/*
 * Scans a QR code with the camera, reads an order id from it, posts that id to an order-processing
 * API and shows the reply in a dialog. onCreate creates the scanner view, and selectFromCamera
 * leads to QrScanner, which shows the scanner and registers this activity as the result handler.
 * handleResult parses the id and hands it to processOrder, which pauses the preview during the
 * request. The dialog then either closes the activity on success or resumes the preview for
 * another scan. cameraStopped is shared by onPause, onResume and QrScanner so that the camera is
 * restarted only when it was stopped.
 */
package com.veldemex.mvp.scan_qr_code;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanQrCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler{
    private static final int PERMISSION_CODE__LOAD_IMG = 2907;
    private final int PERMISSION_CODE_REQUEST_CAMERA = 2906;
    private ZXingScannerView mScannerView;
    /**
     * True after onPause stopped the camera and before something restarts it. onResume reads it to
     * decide whether startCamera is needed.
     */
    private boolean cameraStopped;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        ButterKnife.bind(this);
        mScannerView = new ZXingScannerView(this);
        selectFromCamera();
    }
    /**
     * Every branch ends in QrScanner. Only the branch where the app cannot write system settings
     * asks for the three permissions first. Below Android M the checks are not used.
     */
    private void selectFromCamera() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permReadExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permWriteExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionCheck != PackageManager.PERMISSION_DENIED && permReadExternalStorage != PackageManager.PERMISSION_DENIED && permWriteExternalStorage != PackageManager.PERMISSION_DENIED) {
                QrScanner();
            } else if (!Settings.System.canWrite(this)) {
                // requestPermissions is asynchronous, so the scanner starts at once.
                // onRequestPermissionsResult starts it again when CAMERA, the third entry, is
                // granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, PERMISSION_CODE_REQUEST_CAMERA);
                QrScanner();
            } else {
                QrScanner();
            }

        } else {
            QrScanner();
        }
    }
    /**
     * Replaces the inflated layout with the scanner view, so scan results arrive in handleResult.
     * It can run twice: once from selectFromCamera and once after the camera permission is
     * granted.
     */
    public void QrScanner() {
        setContentView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        cameraStopped = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground; onResume starts it again.
        mScannerView.stopCamera();
        cameraStopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the camera that onPause stopped, unless a granted camera permission has already
        // started it again through QrScanner.
        if (cameraStopped) {
            mScannerView.startCamera();
            cameraStopped = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this request code is handled. A denial, an empty result array or any other code
            // leaves the scanner as it is.
            case PERMISSION_CODE_REQUEST_CAMERA: {
                if (grantResults.length > 0
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    QrScanner();
                    return;
                }
            }
        }
    }
    @Override
    public void handleResult(Result rawResult) {
        Log.e("handler", rawResult.getText()); // Prints scan results
        Log.e("handler", rawResult.getBarcodeFormat().toString()); // Prints the scan format
        try{
            String str = rawResult.getText().replace("http://","");
            Log.e("scannedData", str);
            processOrder(Integer.parseInt(str));
        }catch (Exception ex){
            showMeesage("Invalid order id",false);
        }
    }

    public void processOrder(int orderId){
        // The preview is paused so no further results arrive while the request runs. showMeesage
        // resumes it after a failure.
        mScannerView.stopCameraPreview();
        Progress.start(ScanQrCodeActivity.this);
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("accessToken", "YOUR_ACCESS_TOKEN");
            jsonData.put("order_id", orderId);
            jsonData.put("processed_by", 1);
            jsonData.put("processed_status", 1);
            // Any exception while building the JSON is only printed, and the request still goes
            // out with the fields added so far.
            jsonData.put("processed_by_person_id", LoginManager.getInstance().getUserData().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData.toString());
        ApiAdapter.getApiService().processOrderAPI("application/json",
                "no-cache",
                jsonBody).enqueue(new Callback<OrderProcessResponse>() {
            @Override
            public void onResponse(Call<OrderProcessResponse> call, Response<OrderProcessResponse> response) {
                Progress.stop();
                try {
                    OrderProcessResponse processResponse = response.body();
                    // Error code 0 shows the server message and finishes the activity on OK. Other
                    // codes show the reason and allow another scan.
                    if (processResponse.getError() == 0) {
                        showMeesage(processResponse.getMessage(), true);
                    } else {
                        showMeesage(processResponse.getReason(), false);
                    }
                }catch (NullPointerException ex){
                    ex.printStackTrace();
                    showMeesage(getString(R.string.server_error), false);
                }

            }

            @Override
            public void onFailure(Call<OrderProcessResponse> call, Throwable t) {
                Progress.stop();
                t.printStackTrace();
                showMeesage(getString(R.string.server_error),false);
            }
        });
    }

    private void showMeesage(String message,boolean isSuccess){
        AlertDialog.Builder builder = new AlertDialog.Builder(ScanQrCodeActivity.this);
        builder.setMessage(message);
        // Not cancelable, so only OK closes the dialog. This ensures either finish or
        // resumeCameraPreview always runs, and the scanner never stays paused.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(isSuccess){
                    finish();
                }else {
                    mScannerView.resumeCameraPreview(ScanQrCodeActivity.this);
                }
            }
        });
        builder.show();
    }
}
