/*
 * Gives the saved customer's id and, one level down under deliverySchedule, the id of the saved
 * address.
 */
package com.veldemex.mvp.create_order.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to saveCreateOrderStepOneData: the customer and the delivery address saved for the order.
 */
public class CreateOrderStep1Model extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * An int, so an absent id reads 0.
         */
        private int customerId;
        /**
         * Null when the reply lacks it, and then getDeliverySchedule().getAddressId() throws
         * NullPointerException.
         */
        private DeliverySchedule deliverySchedule;

        public int getCustomerId() {
            return customerId;
        }

        public DeliverySchedule getDeliverySchedule() {
            return deliverySchedule;
        }

        public static class DeliverySchedule {

            private int addressId;

            public int getAddressId() {
                return addressId;
            }
        }
    }
}
