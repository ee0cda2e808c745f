package com.veldemex.Common.requestresponse;

/**
 * Outcome of an API call as reported to a view.
 */
public enum ApiResult {
    SUCCESS, FAILED
}
