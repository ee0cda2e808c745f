package com.veldemex.mvp.dashboard.model;

import java.util.ArrayList;

/**
 * Reply to getOrderHistory. No screen reads an entry's members.
 */
public class OrderHistoryModel {

    private int error;
    private String message;
    private ArrayList<Datum> data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {
    }
}
