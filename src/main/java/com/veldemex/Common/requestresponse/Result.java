package com.veldemex.Common.requestresponse;

/**
 * An API outcome with the message to show when there is one.
 */
public class Result {

    private ApiResult result;
    private String errorMessage;

    public Result(ApiResult result) {
        this.result = result;
    }

    public Result(ApiResult result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
    }

    public ApiResult getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
