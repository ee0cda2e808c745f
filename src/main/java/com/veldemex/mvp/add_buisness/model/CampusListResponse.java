/*
 * Holds the campus list; getData returns null when the field was never set.
 */
package com.veldemex.mvp.add_buisness.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getCampusListData.
 */
public class CampusListResponse extends GeneralResponse {

    private ArrayList<Campus> data;

    public ArrayList<Campus> getData() {
        return data;
    }
}
