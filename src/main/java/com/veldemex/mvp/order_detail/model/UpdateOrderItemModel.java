package com.veldemex.mvp.order_detail.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to getUpdateOrderItemData.
 */
public class UpdateOrderItemModel extends GeneralResponse {
}
