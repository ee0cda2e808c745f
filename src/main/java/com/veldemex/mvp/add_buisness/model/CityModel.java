package com.veldemex.mvp.add_buisness.model;

import java.util.ArrayList;

/**
 * Reply to getCityList.
 */
public class CityModel {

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
