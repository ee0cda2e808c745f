/*
 * Holds two order lists of one shape. Each CurrentOrder keeps its creation time as text, and
 * getDateObj turns that text into a Date on every call, returning null when it does not fit the
 * pattern.
 */
package com.veldemex.mvp.current_order.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reply to getCurrentProcessedData: the business's orders, split into current and processed.
 */
public class CurrentOrderProcessedModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private ArrayList<CurrentOrder> currentOrders;
        private ArrayList<CurrentOrder> processedOrders;

        public ArrayList<CurrentOrder> getCurrentOrders() {
            return currentOrders;
        }

        public ArrayList<CurrentOrder> getProcessedOrders() {
            return processedOrders;
        }

        /**
         * One order, as both lists show it.
         */
        public static class CurrentOrder {

            private int order_id;
            private String invoiceNo;
            private String customerName;
            /**
             * An Integer taken from the reply, so it can be null.
             */
            private Integer totalItems;
            private Double total_amount;
            private Double merchant_total;
            private CreatedAt createdAt;

            public int getOrder_id() {
                return order_id;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public String getCustomerName() {
                return customerName;
            }

            public Integer getTotalItems() {
                return totalItems;
            }

            public Double getTotal_amount() {
                return total_amount;
            }

            public Double getMerchant_total() {
                return merchant_total;
            }

            public CreatedAt getCreatedAt() {
                return createdAt;
            }

            /**
             * The creation time, sent as text such as "2026-12-16 18:30:00".
             */
            public static class CreatedAt {

                private String date;

                /**
                 * Null when the text is not in the form "yyyy-MM-dd HH:mm:ss".
                 */
                public Date getDateObj() {
                    try {
                        // A new formatter is made on each call because SimpleDateFormat keeps
                        // state and is not thread-safe. Locale.US reads the pattern the same way
                        // under any device locale, and the device's default time zone applies.
                        // Parsing is lenient, so a month of 13 rolls into the next year instead of
                        // failing, and characters after the seconds are ignored.
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
                    } catch (ParseException e) {
                        // A malformed string gives null, so callers must check the Date before
                        // using it.
                        return null;
                    }
                }
            }
        }
    }
}
