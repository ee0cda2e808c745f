package com.veldemex.mvp.create_order.model;

import java.util.ArrayList;

/**
 * Reply to getMobileNumberData: the known customers' mobile numbers that match.
 */
public class SearchMobileNumberModel {

    private int error;
    private String message;
    private ArrayList<String> data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<String> getData() {
        return data;
    }
}
