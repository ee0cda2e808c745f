package com.veldemex.Common.helpers;

import com.veldemex.mvp.login.LoginResponseModel;

/**
 * Keeps the signed-in merchant in memory for the whole app. The session lasts until logout or
 * until the process ends.
 */
public class LoginManager {

    private static LoginManager instance;
    private LoginResponseModel.Data userData;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void createLoginSession(LoginResponseModel.Data data) {
        userData = data;
    }

    /**
     * Null when no one has signed in.
     */
    public LoginResponseModel.Data getUserData() {
        return userData;
    }

    public void clearLoginSession() {
        userData = null;
    }
}
