/*
 * Stand-in backend for the tests and the start command (see Backend): customers, their delivery
 * addresses, and orders with their lines, invoice numbers, totals, done and processed flags.
 */
package com.veldemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.veldemex.backend.Backend.blank;
import static com.veldemex.backend.Backend.fail;
import static com.veldemex.backend.Backend.ok;

/**
 * The three steps of making an order, and the calls that show, bill and process it.
 */
final class OrderApi {

    static final List<Customer> customers = new ArrayList<>();
    static final List<Address> addresses = new ArrayList<>();
    static final List<Order> orders = new ArrayList<>();
    private static final String[] ADDRESS_FIELDS = {"flat_or_house", "street", "area_locality", "landmark", "city_id",
            "state_id", "country_id", "latitude", "longitude", "delivery_date", "delivery_time"};

    private OrderApi() {
    }

    static void register() {
        Backend.route("getMobileNumberData", OrderApi::getMobileNumberData);
        Backend.route("saveCreateOrderStepOneData", OrderApi::saveCreateOrderStepOneData);
        Backend.route("saveCreateOrderStepTwoData", OrderApi::saveCreateOrderStepTwoData);
        Backend.route("getCurrentProcessedData", OrderApi::getCurrentProcessedData);
        Backend.route("getOrderDetailsData", OrderApi::getOrderDetailsData);
        Backend.route("getUpdateOrderItemData", OrderApi::getUpdateOrderItemData);
        Backend.route("processOrderAPI", OrderApi::processOrderAPI);
    }

    private static Customer customer(int id) {
        for (Customer customer : customers) {
            if (customer.id == id) {
                return customer;
            }
        }
        return null;
    }

    private static Address address(int id) {
        for (Address address : addresses) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    private static Order order(int id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /**
     * The known customers' mobile numbers that start with what was typed.
     */
    static JsonObject getMobileNumberData(Backend.Request request) {
        String typed = request.text("mobile").trim();
        Set<String> mobiles = new LinkedHashSet<>();
        for (Customer customer : customers) {
            if (customer.mobile.startsWith(typed)) {
                mobiles.add(customer.mobile);
            }
        }
        JsonArray data = new JsonArray();
        for (String mobile : mobiles) {
            data.add(mobile);
        }
        return ok("Mobile numbers", data);
    }

    /**
     * Finds the customer by mobile (or keeps a new one), and keeps the delivery address and
     * schedule for the business.
     */
    static JsonObject saveCreateOrderStepOneData(Backend.Request request) {
        BusinessApi.Business business = BusinessApi.business(request.number("business_id"));
        if (business == null) {
            return fail("Business not found.");
        }
        String mobile = request.text("mobile").trim();
        if (blank(mobile) || blank(request.text("name"))) {
            return fail("Please enter the customer's name and mobile number.");
        }
        Customer customer = null;
        for (Customer known : customers) {
            if (known.mobile.equals(mobile)) {
                customer = known;
            }
        }
        if (customer == null) {
            customer = new Customer(mobile);
            customers.add(customer);
        }
        customer.name = request.text("name").trim();
        Address address = new Address(customer.id, business.id);
        for (String field : ADDRESS_FIELDS) {
            address.fields.addProperty(field, request.text(field));
        }
        addresses.add(address);

        JsonObject schedule = new JsonObject();
        schedule.addProperty("addressId", address.id);
        schedule.addProperty("deliveryDate", request.text("delivery_date"));
        schedule.addProperty("deliveryTime", request.text("delivery_time"));
        JsonObject data = new JsonObject();
        data.addProperty("customerId", customer.id);
        data.add("deliverySchedule", schedule);
        return ok("The customer and address have been saved.", data);
    }

    /**
     * Makes the order from its lines; the total is computed here from price times quantity.
     */
    static JsonObject saveCreateOrderStepTwoData(Backend.Request request) {
        AccountApi.Merchant merchant = AccountApi.merchant(request.number("merchant_id"));
        BusinessApi.Business business = BusinessApi.business(request.number("business_id"));
        if (merchant == null || business == null || business.merchantId != merchant.id) {
            return fail("Business not found.");
        }
        Customer customer = customer(request.number("customer_id"));
        Address address = address(request.number("address_id"));
        if (customer == null || address == null || address.customerId != customer.id) {
            return fail("Please save the customer and address first.");
        }
        JsonArray lines = request.array("items");
        if (lines.size() == 0) {
            return fail("Please add at least one product.");
        }
        Order order = new Order(merchant.id, business.id, customer.id, address.id);
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String name = line.has("name") ? line.get("name").getAsString().trim() : "";
            int qty = line.has("qty") ? line.get("qty").getAsInt() : 0;
            double price = line.has("price") ? line.get("price").getAsDouble() : 0;
            if (name.isEmpty() || qty <= 0 || price <= 0) {
                return fail("Every product needs a name, a price and a quantity.");
            }
            order.lines.add(new OrderLine(business.id, name, price, qty));
        }
        orders.add(order);

        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("id", order.id);
        detail.addProperty("invoiceNo", order.invoiceNo);
        details.add(detail);
        JsonObject data = new JsonObject();
        data.addProperty("invoiceNo", order.invoiceNo);
        data.add("orderDetails", details);
        data.addProperty("totalItems", order.lines.size());
        data.addProperty("totalAmount", order.total());
        return ok("Your order has been placed.", data);
    }

    /**
     * The merchant's orders of the business (of every business when none is given), oldest first,
     * split into current and processed.
     */
    static JsonObject getCurrentProcessedData(Backend.Request request) {
        int merchantId = request.number("merchant_id");
        int businessId = request.number("business_id");
        JsonArray current = new JsonArray();
        JsonArray processed = new JsonArray();
        for (Order order : orders) {
            if (order.merchantId == merchantId && (businessId == 0 || order.businessId == businessId)) {
                JsonObject row = new JsonObject();
                row.addProperty("order_id", order.id);
                row.addProperty("invoiceNo", order.invoiceNo);
                row.addProperty("customerName", customer(order.customerId).name);
                row.addProperty("totalItems", order.lines.size());
                row.addProperty("total_amount", order.total());
                row.addProperty("merchant_total", order.total());
                JsonObject createdAt = new JsonObject();
                createdAt.addProperty("date", order.createdAt);
                row.add("createdAt", createdAt);
                (order.processed ? processed : current).add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("currentOrders", current);
        data.add("processedOrders", processed);
        return ok("Orders", data);
    }

    static JsonObject getOrderDetailsData(Backend.Request request) {
        Order order = order(request.number("order_id"));
        if (order == null) {
            return fail("Order not found.");
        }
        JsonArray items = new JsonArray();
        for (OrderLine line : order.lines) {
            JsonObject item = new JsonObject();
            item.addProperty("item_id", line.id);
            item.addProperty("productName", line.name);
            item.addProperty("description", line.description);
            item.addProperty("productPrice", money(line.price));
            item.addProperty("qty", line.qty);
            item.addProperty("productImg", line.image);
            item.addProperty("order_status", line.done ? 1 : 0);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.id);
        data.addProperty("invoiceNo", order.invoiceNo);
        data.addProperty("customerName", customer(order.customerId).name);
        data.addProperty("totalItems", order.lines.size());
        data.addProperty("totalAmount", order.total());
        data.addProperty("status", order.status);
        data.add("items", items);
        return ok("Order", data);
    }

    /**
     * Keeps each line's price, quantity and done flag, and marks the order billed (status 1).
     */
    static JsonObject getUpdateOrderItemData(Backend.Request request) {
        Order order = order(request.number("order_id"));
        if (order == null) {
            return fail("Order not found.");
        }
        for (JsonElement element : request.array("items")) {
            Backend.Request item = new Backend.Request(element.getAsJsonObject(), null);
            OrderLine line = order.line(item.number("item_id"));
            if (line == null) {
                return fail("Item not found in this order.");
            }
            double price = item.decimal("product_price");
            if (!Double.isNaN(price) && price > 0) {
                line.price = price;
            }
            if (item.number("qty") > 0) {
                line.qty = item.number("qty");
            }
            line.done = item.number("order_status") == 1;
        }
        order.status = 1;
        return ok("The order's items have been updated.");
    }

    static JsonObject processOrderAPI(Backend.Request request) {
        Order order = order(request.number("order_id"));
        JsonObject reply;
        if (order == null || order.merchantId != request.number("processed_by_person_id")) {
            reply = fail("Order not found.");
            reply.addProperty("reason", "No order of yours has this number.");
            return reply;
        }
        if (order.processed) {
            reply = fail("Order already processed.");
            reply.addProperty("reason", "Order " + order.invoiceNo + " has already been processed.");
            return reply;
        }
        order.processed = true;
        order.processedBy = request.number("processed_by_person_id");
        return ok("Order " + order.invoiceNo + " has been processed.");
    }

    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.US, "%.2f", amount);
    }

    static final class Customer {

        final int id;
        final String mobile;
        String name;

        Customer(String mobile) {
            this.id = Backend.nextId("customer");
            this.mobile = mobile;
        }
    }

    static final class Address {

        final int id;
        final int customerId;
        final int businessId;
        /**
         * As step 1 sends them (its country, state and city are names).
         */
        final JsonObject fields = new JsonObject();

        Address(int customerId, int businessId) {
            this.id = Backend.nextId("address");
            this.customerId = customerId;
            this.businessId = businessId;
        }
    }

    static final class Order {

        final int id;
        final int merchantId;
        final int businessId;
        final int customerId;
        final int addressId;
        final String invoiceNo;
        final String createdAt = Backend.now();
        final List<OrderLine> lines = new ArrayList<>();
        /**
         * 0 until the bill has been made from the order detail, then 1.
         */
        int status;
        boolean processed;
        int processedBy;

        Order(int merchantId, int businessId, int customerId, int addressId) {
            this.id = Backend.nextId("order");
            this.invoiceNo = String.format(Locale.US, "INV%06d", id);
            this.merchantId = merchantId;
            this.businessId = businessId;
            this.customerId = customerId;
            this.addressId = addressId;
        }

        OrderLine line(int id) {
            for (OrderLine line : lines) {
                if (line.id == id) {
                    return line;
                }
            }
            return null;
        }

        /**
         * Price times quantity over all lines, to the paisa.
         */
        double total() {
            double total = 0;
            for (OrderLine line : lines) {
                total += line.price * line.qty;
            }
            return Math.round(total * 100) / 100.0;
        }
    }

    /**
     * A product line. Its description and picture come from the business's inventory item of the
     * same name, or are empty and a plain grey picture when there is none.
     */
    static final class OrderLine {

        final int id;
        final String name;
        final String description;
        final String image;
        double price;
        int qty;
        boolean done;

        OrderLine(int businessId, String name, double price, int qty) {
            this.id = Backend.nextId("order line");
            this.name = name;
            this.price = price;
            this.qty = qty;
            InventoryApi.Item item = InventoryApi.itemNamed(businessId, name);
            this.description = item == null ? "" : item.description;
            this.image = item == null || item.image == null ? Backend.IMAGE_URL + "no-photo.png" : item.image;
        }
    }
}
