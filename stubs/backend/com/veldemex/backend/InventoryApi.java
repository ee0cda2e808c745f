/*
 * Stand-in backend for the tests and the start command (see Backend): each business's inventory
 * items, with their uploaded pictures served back by URL.
 */
package com.veldemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import static com.veldemex.backend.Backend.blank;
import static com.veldemex.backend.Backend.fail;
import static com.veldemex.backend.Backend.ok;

/**
 * Inventory items and the calls that list, add and delete them.
 */
final class InventoryApi {

    static final List<Item> items = new ArrayList<>();

    private InventoryApi() {
    }

    static void register() {
        Backend.route("getInventoryListAPI", InventoryApi::getInventoryListAPI);
        Backend.route("deleteInventory", InventoryApi::deleteInventory);
        Backend.route("addInventoryItems", InventoryApi::addInventoryItems);
    }

    static void removeItemsOf(int businessId) {
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            if (it.next().businessId == businessId) {
                it.remove();
            }
        }
    }

    /**
     * The business's item with that name (letter case aside), or null.
     */
    static Item itemNamed(int businessId, String name) {
        for (Item item : items) {
            if (item.businessId == businessId && item.name.trim().equalsIgnoreCase(name.trim())) {
                return item;
            }
        }
        return null;
    }

    static JsonObject getInventoryListAPI(Backend.Request request) {
        BusinessApi.Business business = BusinessApi.business(request.number("business_id"));
        if (business == null || business.merchantId != request.number("merchant_id")) {
            return fail("Business not found.");
        }
        JsonArray data = new JsonArray();
        for (Item item : items) {
            if (item.businessId == business.id) {
                JsonObject row = new JsonObject();
                row.addProperty("itemId", item.id);
                row.addProperty("itemName", item.name);
                row.addProperty("itemPrice", item.price);
                row.addProperty("itemDescription", item.description);
                row.addProperty("itemImage", item.image);
                data.add(row);
            }
        }
        return ok("Inventory", data);
    }

    static JsonObject deleteInventory(Backend.Request request) {
        int id = request.number("id");
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            if (it.next().id == id) {
                it.remove();
                return ok("The item has been deleted.");
            }
        }
        return fail("Item not found.");
    }

    static JsonObject addInventoryItems(Backend.Request request) {
        BusinessApi.Business business = BusinessApi.business(request.number("business_id"));
        if (business == null || business.merchantId != request.number("user_id")) {
            return fail("Business not found.");
        }
        if (blank(request.text("item_name"))) {
            return fail("Please enter the item name.");
        }
        double price = request.decimal("item_price");
        if (Double.isNaN(price) || price < 0) {
            return fail("Please enter a price of zero or more.");
        }
        JsonObject category = BusinessApi.category(request.number("item_category"));
        if (category == null || !BusinessApi.hasSubCategory(category, request.number("item_sub_category"))) {
            return fail("Please choose a category and one of its sub-categories.");
        }
        Item item = new Item(business.id);
        item.name = request.text("item_name").trim();
        item.description = request.text("item_description").trim();
        item.price = request.text("item_price").trim();
        item.categoryId = request.number("item_category");
        item.subCategoryId = request.number("item_sub_category");
        item.image = Backend.keepUpload("item", item.id, request.upload);
        items.add(item);
        JsonObject data = new JsonObject();
        data.addProperty("id", item.id);
        data.addProperty("title", item.name);
        return ok(String.format(Locale.US, "%s has been added to your inventory.", item.name), data);
    }

    static final class Item {

        final int id;
        final int businessId;
        String name;
        String description;
        /**
         * As the merchant typed it, e.g. "250".
         */
        String price;
        int categoryId;
        int subCategoryId;
        String image;

        Item(int businessId) {
            this.id = Backend.nextId("item");
            this.businessId = businessId;
        }
    }
}
