package com.veldemex.mvp.create_order.model;

/**
 * Reply to saveCreateOrderStepOneData: the customer and the delivery address saved for the order.
 */
public class CreateOrderStep1Model {

    private int error;
    private String message;
    private Data data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private int customerId;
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
