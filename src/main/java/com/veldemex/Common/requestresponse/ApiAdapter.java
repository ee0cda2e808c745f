package com.veldemex.Common.requestresponse;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.veldemex.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the app its Retrofit service on BuildConfig.BASE_URL, and checks for a connection before a
 * presenter sends a request.
 */
public class ApiAdapter {

    private static ApiAdapter apiAdapter;
    private static ApiService apiService;

    /**
     * Throws NoInternetException when the device has no connected active network.
     */
    public static ApiAdapter getInstance(Context context) throws NoInternetException {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NoInternetException();
        }
        if (apiAdapter == null) {
            apiAdapter = new ApiAdapter();
        }
        return apiAdapter;
    }

    /**
     * Built on first use, so it works whether or not getInstance was called before.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Retrofit calls back on the main thread by itself only where java.vm.name is "Dalvik";
                    // the screens touch their views in the callbacks, so on other hosts too (Robolectric).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static class NoInternetException extends Exception {
    }
}
