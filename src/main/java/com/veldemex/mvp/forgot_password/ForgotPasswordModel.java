package com.veldemex.mvp.forgot_password;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to getForgotPassword.
 */
public class ForgotPasswordModel extends GeneralResponse {
}
