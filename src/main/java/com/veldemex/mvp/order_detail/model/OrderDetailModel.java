/*
 * Holds one order's header fields and its items. Each Item carries a checked flag that only
 * setChecked changes; every other field stays as the reply gave it.
 */
package com.veldemex.mvp.order_detail.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getOrderDetailsData: one order with its items.
 */
public class OrderDetailModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String invoiceNo;
        private String customerName;
        /**
         * Read from the reply, not counted from items, so nothing here keeps it equal to
         * items.size().
         */
        private Integer totalItems;
        private Double totalAmount;
        /**
         * An Integer, so an unset status is null, and comparing it with == against an int unboxes
         * it and throws.
         */
        private Integer status;
        private ArrayList<Item> items;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public Integer getTotalItems() {
            return totalItems;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public Integer getStatus() {
            return status;
        }

        /**
         * The returned list is the one held here, so setChecked on its items changes this model.
         */
        public ArrayList<Item> getItems() {
            return items;
        }

        /**
         * One line of the order. checked is the screen's own tick for a finished item.
         */
        public static class Item {

            private Integer item_id;
            private String productName;
            private String description;
            /**
             * Text, while qty is an Integer, so a line total needs parsing; for example, "40.5"
             * with a qty of 2 gives 81.0.
             */
            private String productPrice;
            private Integer qty;
            private String productImg;
            /**
             * Starts false for every item of a fresh reply.
             */
            private boolean checked;

            public Integer getItem_id() {
                return item_id;
            }

            public String getProductName() {
                return productName;
            }

            public String getDescription() {
                return description;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public Integer getQty() {
                return qty;
            }

            public String getProductImg() {
                return productImg;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
