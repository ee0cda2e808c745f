package com.veldemex.mvp.order_detail.model;

/**
 * Reply to getUpdateOrderItemData.
 */
public class UpdateOrderItemModel {

    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
