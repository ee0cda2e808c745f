package com.veldemex.mvp.create_order.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getMobileNumberData: the known customers' mobile numbers that match.
 */
public class SearchMobileNumberModel extends GeneralResponse {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
