package com.veldemex.mvp.dashboard.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getOrderHistory. No screen reads an entry's members.
 */
public class OrderHistoryModel extends GeneralResponse {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {
    }
}
