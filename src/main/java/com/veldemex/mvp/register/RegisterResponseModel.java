package com.veldemex.mvp.register;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to getSignupResult.
 */
public class RegisterResponseModel extends GeneralResponse {
}
