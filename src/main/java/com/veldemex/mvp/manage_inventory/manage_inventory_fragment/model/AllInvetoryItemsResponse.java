package com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model;

import java.util.ArrayList;

/**
 * Reply to getInventoryListAPI.
 */
public class AllInvetoryItemsResponse {

    private int error;
    private String message;
    private ArrayList<Inventory> data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Inventory> getData() {
        return data;
    }
}
