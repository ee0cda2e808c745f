/*
 * Pairs the inventory list presenter's requests, loading all items and deleting one, with the view
 * callbacks that receive each reply. Both interfaces are package-private to the fragment's
 * package.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import com.veldemex.Common.requestresponse.Result;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model.Inventory;

import java.util.List;

public class ManageInventoryContractor {

    interface ManageInventoryPresenter{
        void getAllInventoryList();
        void deleteInventory(Inventory inventory);
    }

    interface  ManagerInventoryViewCallBack{
        void onGetAllInventoryFinishWith(List<Inventory> inventories, Result result);
        void inventoryItemWasDeleted(Result result);
    }
}
