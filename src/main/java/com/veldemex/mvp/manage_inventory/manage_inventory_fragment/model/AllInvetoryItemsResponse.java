/*
 * Holds a business's inventory as a list of Inventory items; getData returns null when unset.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getInventoryListAPI.
 */
public class AllInvetoryItemsResponse extends GeneralResponse {

    private ArrayList<Inventory> data;

    public ArrayList<Inventory> getData() {
        return data;
    }
}
