/*
 * Holds a list of states as Integer id and name pairs; Datum is reused for the state nested in the
 * business models.
 */
package com.veldemex.mvp.add_buisness.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getStateList.
 */
public class StateModel extends GeneralResponse {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {

        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
