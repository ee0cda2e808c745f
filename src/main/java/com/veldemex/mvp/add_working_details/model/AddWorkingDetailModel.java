/*
 * Reads error and reason itself instead of taking them from GeneralResponse, with the saved start
 * of the working hours in data.
 */
package com.veldemex.mvp.add_working_details.model;

import java.util.List;

/**
 * Reply to addBuisnessWorkingDetail. A failure gives its reasons in reason.
 */
public class AddWorkingDetailModel {

    /**
     * A plain int, so an absent error reads 0.
     */
    private int error;
    private List<String> reason;
    private Data data;

    public int getError() {
        return error;
    }

    public List<String> getReason() {
        return reason;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String workHoursFrom;

        public String getWorkHoursFrom() {
            return workHoursFrom;
        }
    }
}
