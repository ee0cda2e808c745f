/*
 * Gives the invoice number, the total, and one OrderDetail per saved order line, each carrying
 * only its id.
 */
package com.veldemex.mvp.create_order.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to saveCreateOrderStepTwoData: the order made, with its invoice number and total.
 */
public class CreateOrderStep2Model extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String invoiceNo;
        /**
         * Null when unset; the list is returned as is, so changes a caller makes show here.
         */
        private ArrayList<OrderDetail> orderDetails;
        /**
         * A Double, so assigning an unset total to a double throws NullPointerException on
         * unboxing.
         */
        private Double totalAmount;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public ArrayList<OrderDetail> getOrderDetails() {
            return orderDetails;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public static class OrderDetail {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
