/*
 * Carries out three login flows for the login view. Phone login posts the credentials as JSON and
 * maps the reply's error code to the view's success or failure callback. Facebook login gets email
 * and birthday permissions from the SDK, reads the profile with a Graph request and hands it to
 * callSocialLoginMethod. Google login launches the sign-in intent and depends on the activity
 * passing the result to handleSignInResult, which makes the same social call. Only loginWithGoogle
 * sets the Google client, so it must run before the sign-out and revoke helpers.
 */
package com.veldemex.mvp.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.login.LoginResponseModel;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl implements LoginContractor.LoginPresenter {
    LoginContractor.LoginView loginView;
    Activity activity;
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code sent with the Google sign-in intent; the activity receives the result in
     * onActivityResult under this code.
     */
    private final static int RC_SIGN_IN = 9001;
    /**
     * Last social profile sent to the server; callSocialLoginMethod overwrites these values on
     * each call, and the id stays "0" until then.
     */
    String socialLoginEmail = "", socialLoginName = "", socialLoginId = "0";

    public LoginPresenterImpl(Activity activity, LoginContractor.LoginView loginView) {
        this.activity = activity;
        this.loginView = loginView;
    }

    @Override
    public void verifyLoginData(String phoneNumber, String password) {
        callingLoginApi(phoneNumber, password);
    }

    @Override
    public void loginWithFacebook(CallbackManager callbackManager) {
        // Each of the three SDK callbacks stops this progress indicator; on success it stops
        // before the Graph request.
        Progress.start(activity);
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "user_birthday"));
        // These callbacks fire only after the activity forwards its activity result to this same
        // CallbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Progress.stop();

                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {
                                        // Values keep their empty defaults from the first missing
                                        // key onward. With no "email" in the reply nothing is read
                                        // and no server call follows. A reply that lacks only
                                        // "first_name" still yields email, name and id, and the
                                        // login proceeds with empty first and last names.
                                        String email = "", name = "", id = "", firstName = "", lastName = "";
                                        try {
                                            email = object.getString("email");
                                            name = object.getString("name");
                                            id = object.getString("id");
                                            firstName = object.getString("first_name");
                                            lastName = object.getString("last_name");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        if (AccessToken.getCurrentAccessToken() != null) {
                                            LoginManager.getInstance().logOut();
                                        }
                                        // Without an email no social login is made and the view
                                        // gets no callback; the progress dialog was already
                                        // stopped in onSuccess.
                                        if (email.length() > 0) {
                                            callSocialLoginMethod(name, email, id, firstName, lastName);
                                        }

                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,email,gender, birthday,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error both log out any SDK session and stop the progress
                        // dialog without calling the view.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        Progress.stop();
                        Log.e("dd", "facebook login canceled");
                    }

                    @Override
                    public void onError(FacebookException e) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        e.printStackTrace();
                        Progress.stop();
                    }
                });
    }

    @Override
    public void loginWithGoogle(GoogleApiClient mGoogleApiClient) {
        // The client is stored because signIn, signOut and revokeAccess read it from this field.
        this.mGoogleApiClient = mGoogleApiClient;
        signIn();
    }

    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Sign-out and revoke do not wait for a result: their result callbacks are empty, so a failed
     * status goes unseen.
     */
    private void signOut() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
            }
        });
    }


    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                    }
                });
    }

    /**
     * Both the Facebook and the Google flows use this method, so failures are reported through
     * getFacebookLoginUnsuccess even for Google logins. The profile values are kept in the
     * socialLogin fields and logged.
     */
    private void callSocialLoginMethod(String name, String email, String id, String firstName, String lastName) {
        Progress.start(activity);
        socialLoginEmail = email;
        socialLoginName = name;
        socialLoginId = id;
        Log.e("LoginDebug", firstName + " " + lastName + " " + name);

        String deviceId = Settings
                .Secure
                .getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Of the profile values, only the email goes into the request body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAdapter.getApiService().userSocialLogin("application/json",
                "no-cache",
                body).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                Progress.stop();
                try {
                    LoginResponseModel loginResponseModel = response.body();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    loginView.getFacebookLoginUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                // A transport failure, such as no connection, stops progress and reports the
                // server_error string.
                Progress.stop();
                t.printStackTrace();
                loginView.getFacebookLoginUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * The progress dialog started here is stopped in both callbacks before the view hears
     * anything.
     */
    private void callingLoginApi(String phoneNumber, String password) {
        Progress.start(activity);
        String deviceId = Settings
                .Secure
                .getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", phoneNumber);
            jsonObject.put("password", password);
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAdapter.getApiService().userSimpleLogin("application/json",
                "no-cache",
                body).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                Progress.stop();
                try {
                    // Retrofit gives a null body for a non-success HTTP status, and the getError
                    // call then throws the NullPointerException caught below, which reports
                    // server_error. Error code 0 means success, and code 1 passes the server's
                    // message on. Any other code leaves the view without a callback.
                    LoginResponseModel loginResponseModel = response.body();
                    if (loginResponseModel.getError() == 0) {
                        loginView.getSimpleLoginSuccess(loginResponseModel);
                    } else if (loginResponseModel.getError() == 1) {
                        loginView.getSimpleLoginUnsuccess(loginResponseModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    loginView.getSimpleLoginUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                Progress.stop();
                t.printStackTrace();
                loginView.getSimpleLoginUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * The activity passes the Google result here, and an unsuccessful result is ignored. A null
     * account leaves every value empty, and a null display name leaves first and last name empty,
     * yet the social login still runs.
     */
    public void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            String email = "", name = "", id = "", firstName = "", lastName = "";
            try {
                GoogleSignInAccount acct = result.getSignInAccount();
                email = acct.getEmail();
                name = acct.getDisplayName();
                id = acct.getId();
                try {
                    // Split the display name into first and last name
                    String[] fullName = name.split("\\s+");
                    Log.d("Length-->", fullName.length + "");
                    // The name is split on whitespace. "Ada Lovelace" gives Ada and Lovelace, and
                    // "Ada King Lovelace" keeps the first and third words. A one-word or four-word
                    // name leaves both parts empty.
                    if (fullName.length == 2) {
                        firstName = fullName[0];
                        lastName = fullName[1];
                        Log.d("First-->", firstName + "");
                        Log.d("Last-->", lastName + "");
                    } else if (fullName.length == 3) {
                        firstName = fullName[0];
                        lastName = fullName[2];
                        Log.d("First-->", firstName + "");
                        Log.d("Last-->", lastName + "");
                    }
                } catch (NullPointerException e) {
                }
            } catch (NullPointerException npe) {
            }
            // The Google session is signed out and revoked before the server call. If either call
            // throws a RuntimeException, the app's data directory is wiped, and the social login
            // still goes ahead.
            try {
                signOut();
                revokeAccess();
            } catch (IllegalStateException e) {
                clearApplicationData();
            } catch (RuntimeException re) {
                clearApplicationData();
            }
            callSocialLoginMethod(name, email, id, firstName, lastName);
        }
    }

    /**
     * Deletes every entry except "lib" in the parent of the cache directory, which is the app's
     * private data directory, so preferences, databases and cached files stored there go too.
     */
    public void clearApplicationData() {
        File cacheDirectory = activity.getCacheDir();
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteDir(new File(applicationDirectory, fileName));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + fileName + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth first, removing each child before its directory. The first child that fails to
     * delete makes it return false and leaves the remaining entries in place. A plain file only
     * gets the final delete call.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
