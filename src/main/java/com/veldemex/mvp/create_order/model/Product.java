package com.veldemex.mvp.create_order.model;

/**
 * One product row that the merchant types in on step 2 of an order. A new row has an empty name,
 * a price of 0 and a quantity of one.
 */
public class Product {

    private String productName = "";
    private Float price = 0.0F;
    private int quantity = 1;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
