/*
 * Read-only fields of one item, with the price kept as text.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model;

/**
 * One inventory item of a business.
 */
public class Inventory {

    private Integer itemId;
    private String itemName;
    /**
     * A String, so sums need parsing first; for example, new BigDecimal("12.50") gives 12.50.
     */
    private String itemPrice;
    private String itemDescription;
    private String itemImage;

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getItemImage() {
        return itemImage;
    }
}
