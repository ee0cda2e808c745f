package com.veldemex.mvp.add_buisness.model;

import java.util.ArrayList;

/**
 * Reply to getCampusListData.
 */
public class CampusListResponse {

    private int error;
    private String message;
    private ArrayList<Campus> data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Campus> getData() {
        return data;
    }
}
