/*
 * Stand-in backend for the tests and the start command (see Backend): the merchants' businesses.
 * Countries, states, cities, campuses and categories come from the data file; businesses, their
 * chosen categories and working hours, and the merchants' payout accounts are kept in memory.
 */
package com.veldemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.veldemex.backend.Backend.blank;
import static com.veldemex.backend.Backend.fail;
import static com.veldemex.backend.Backend.fixed;
import static com.veldemex.backend.Backend.fixedById;
import static com.veldemex.backend.Backend.ok;

/**
 * Businesses and the places, campuses and categories they are registered with.
 */
final class BusinessApi {

    static final List<Business> businesses = new ArrayList<>();
    /**
     * Each merchant's payout accounts by account type (1 bank, 2 and 3 wallets).
     */
    static final Map<Integer, Map<Integer, JsonObject>> payouts = new HashMap<>();
    private static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    private BusinessApi() {
    }

    static void register() {
        Backend.route("getCountryList", BusinessApi::getCountryList);
        Backend.route("getStateList", BusinessApi::getStateList);
        Backend.route("getCityList", BusinessApi::getCityList);
        Backend.route("getCampusListData", BusinessApi::getCampusListData);
        Backend.route("addBuisness", BusinessApi::addBuisness);
        Backend.route("getBuisnessList", BusinessApi::getBuisnessList);
        Backend.route("deleteBuisness", BusinessApi::deleteBuisness);
        Backend.route("getCategories", BusinessApi::getCategories);
        Backend.route("saveCategories", BusinessApi::saveCategories);
        Backend.route("addBuisnessWorkingDetail", BusinessApi::addBuisnessWorkingDetail);
        Backend.route("addPaymentDetail", BusinessApi::addPaymentDetail);
    }

    static Business business(int id) {
        for (Business business : businesses) {
            if (business.id == id) {
                return business;
            }
        }
        return null;
    }

    static JsonObject getCountryList(Backend.Request request) {
        JsonArray countries = new JsonArray();
        for (JsonElement country : fixed("countries")) {
            countries.add(country.deepCopy());
        }
        return ok("Countries", countries);
    }

    static JsonObject getStateList(Backend.Request request) {
        return ok("States", places("states", "countryId", request.number("country_id")));
    }

    static JsonObject getCityList(Backend.Request request) {
        return ok("Cities", places("cities", "stateId", request.number("state_id")));
    }

    /**
     * The states of a country or the cities of a state, as {id, name}.
     */
    private static JsonArray places(String list, String parentKey, int parentId) {
        JsonArray places = new JsonArray();
        for (JsonElement element : fixed(list)) {
            JsonObject place = element.getAsJsonObject();
            if (place.get(parentKey).getAsInt() == parentId) {
                places.add(place(place));
            }
        }
        return places;
    }

    private static JsonObject place(JsonObject fixedPlace) {
        JsonObject place = new JsonObject();
        place.add("id", fixedPlace.get("id"));
        place.add("name", fixedPlace.get("name"));
        return place;
    }

    /**
     * All campuses, nearest to the given point first (in the data file's order when no point is
     * given).
     */
    static JsonObject getCampusListData(Backend.Request request) {
        final double latitude = request.decimal("latitude");
        final double longitude = request.decimal("longitude");
        List<JsonObject> campuses = new ArrayList<>();
        for (JsonElement campus : fixed("campuses")) {
            campuses.add(campus.getAsJsonObject());
        }
        if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
            Collections.sort(campuses, Comparator.comparingDouble(c -> distanceKm(latitude, longitude,
                    c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble())));
        }
        JsonArray data = new JsonArray();
        for (JsonObject campus : campuses) {
            JsonObject c = new JsonObject();
            c.add("id", campus.get("id"));
            c.add("title", campus.get("title"));
            data.add(c);
        }
        return ok("Campuses", data);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject addBuisness(Backend.Request request) {
        AccountApi.Merchant merchant = AccountApi.merchant(request.number("user_id"));
        if (merchant == null) {
            return fail("Merchant not found.");
        }
        if (blank(request.text("title"))) {
            return fail("Please enter the shop name.");
        }
        JsonObject country = fixedById("countries", "countryId", request.number("country_id"));
        JsonObject state = fixedById("states", "id", request.number("state_id"));
        JsonObject city = fixedById("cities", "id", request.number("city_id"));
        if (country == null || state == null || state.get("countryId").getAsInt() != country.get("countryId").getAsInt()
                || city == null || city.get("stateId").getAsInt() != state.get("id").getAsInt()) {
            return fail("Please choose a country, a state of it and a city of that state.");
        }
        if (!blank(request.text("campus_id")) && fixedById("campuses", "id", request.number("campus_id")) == null) {
            return fail("Unknown campus.");
        }
        Business business = new Business(merchant.id);
        business.title = request.text("title");
        business.gstin = request.text("gstin");
        business.country = country;
        business.state = state;
        business.city = city;
        business.landmark = request.text("landmark");
        business.area = request.text("area");
        business.phone = request.text("phone");
        business.campusId = request.text("campus_id");
        business.acceptCustomerOrder = request.text("accept_customer_order");
        business.latitude = request.text("latitude");
        business.longitude = request.text("longitude");
        business.image = Backend.keepUpload("business", business.id, request.upload);
        businesses.add(business);

        JsonObject data = new JsonObject();
        data.addProperty("id", business.id);
        data.addProperty("title", business.title);
        data.addProperty("countryId", String.valueOf(business.countryId()));
        data.addProperty("stateId", String.valueOf(business.stateId()));
        data.addProperty("cityId", String.valueOf(business.cityId()));
        data.add("country", country.deepCopy());
        data.add("state", place(state));
        data.add("city", place(city));
        data.addProperty("image", business.image);
        return ok("Your business has been added.", data);
    }

    static JsonObject getBuisnessList(Backend.Request request) {
        int merchantId = request.number("merchant_id");
        JsonArray data = new JsonArray();
        for (Business business : businesses) {
            if (business.merchantId == merchantId) {
                JsonObject row = new JsonObject();
                row.addProperty("id", business.id);
                row.addProperty("title", business.title);
                row.addProperty("address", business.address());
                row.addProperty("phone", business.phone);
                row.addProperty("latitude", business.latitude);
                row.addProperty("longitude", business.longitude);
                row.addProperty("countryId", business.countryId());
                row.addProperty("stateId", business.stateId());
                row.addProperty("cityId", business.cityId());
                row.add("countries", business.country.deepCopy());
                row.add("states", place(business.state));
                row.add("cities", place(business.city));
                row.addProperty("image", business.image);
                data.add(row);
            }
        }
        return ok("Businesses", data);
    }

    static JsonObject deleteBuisness(Backend.Request request) {
        Business business = business(request.number("business_id"));
        if (business == null) {
            return fail("Business not found.");
        }
        businesses.remove(business);
        InventoryApi.removeItemsOf(business.id);
        return ok("The business has been deleted.");
    }

    /**
     * Every category with its image and sub-categories; none is selected.
     */
    static JsonObject getCategories(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : fixed("categories")) {
            JsonObject fixedCategory = element.getAsJsonObject();
            int categoryId = fixedCategory.get("categoryId").getAsInt();
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", categoryId);
            category.add("name", fixedCategory.get("name"));
            category.addProperty("image", Backend.IMAGE_URL + "category-" + categoryId + ".png");
            category.addProperty("categorySelected", false);
            JsonArray subCategories = new JsonArray();
            for (JsonElement subElement : fixedCategory.getAsJsonArray("subCategory")) {
                JsonObject fixedSub = subElement.getAsJsonObject();
                int subCategoryId = fixedSub.get("subCategoryId").getAsInt();
                JsonObject subCategory = new JsonObject();
                subCategory.addProperty("subCategoryId", subCategoryId);
                subCategory.add("name", fixedSub.get("name"));
                subCategory.addProperty("image", Backend.IMAGE_URL + "sub-category-" + subCategoryId + ".png");
                subCategory.addProperty("subCategorySelected", false);
                subCategories.add(subCategory);
            }
            category.add("subCategory", subCategories);
            data.add(category);
        }
        return ok("Categories", data);
    }

    /**
     * The category of the data file with that id, or null.
     */
    static JsonObject category(int categoryId) {
        return fixedById("categories", "categoryId", categoryId);
    }

    /**
     * Whether the sub-category with that id belongs to the category.
     */
    static boolean hasSubCategory(JsonObject category, int subCategoryId) {
        for (JsonElement subCategory : category.getAsJsonArray("subCategory")) {
            if (subCategory.getAsJsonObject().get("subCategoryId").getAsInt() == subCategoryId) {
                return true;
            }
        }
        return false;
    }

    static JsonObject saveCategories(Backend.Request request) {
        Business business = business(request.number("business_id"));
        if (business == null) {
            return fail("Business not found.");
        }
        JsonArray chosen = request.array("category_array");
        if (chosen.size() == 0) {
            return fail("Please choose at least one category.");
        }
        JsonArray categories = new JsonArray();
        for (JsonElement element : chosen) {
            JsonObject choice = element.getAsJsonObject();
            JsonObject category = category(choice.get("categoryId").getAsInt());
            if (category == null) {
                return fail("Unknown category.");
            }
            JsonArray subCategoryIds = new JsonArray();
            if (choice.has("subCategory")) {
                for (JsonElement sub : choice.getAsJsonArray("subCategory")) {
                    int subCategoryId = sub.getAsJsonObject().get("SubCategoryID").getAsInt();
                    if (!hasSubCategory(category, subCategoryId)) {
                        return fail("Unknown sub-category.");
                    }
                    subCategoryIds.add(subCategoryId);
                }
            }
            JsonObject saved = new JsonObject();
            saved.add("categoryId", category.get("categoryId"));
            saved.add("subCategoryIds", subCategoryIds);
            categories.add(saved);
        }
        business.categories = categories;
        JsonObject data = new JsonObject();
        data.addProperty("business_id", business.id);
        data.add("categories", categories.deepCopy());
        return ok("Your categories have been saved.", data);
    }

    static JsonObject addBuisnessWorkingDetail(Backend.Request request) {
        Business business = business(request.number("business_id"));
        if (business == null) {
            return failWithReason("Business not found.");
        }
        JsonObject hours = new JsonObject();
        boolean anyDay = false;
        for (String day : DAYS) {
            int open = request.number(day) == 1 ? 1 : 0;
            anyDay |= open == 1;
            hours.addProperty(day, open);
        }
        if (!anyDay) {
            return failWithReason("Please choose at least one working day.");
        }
        hours.addProperty("workHoursFrom", request.text("work_hours_from"));
        hours.addProperty("workHoursTo", request.text("work_hours_to"));
        business.workingHours = hours;
        return ok("Your working hours have been saved.", hours.deepCopy());
    }

    private static JsonObject failWithReason(String message) {
        JsonObject reply = fail(message);
        JsonArray reason = new JsonArray();
        reason.add(message);
        reply.add("reason", reason);
        return reply;
    }

    static JsonObject addPaymentDetail(Backend.Request request) {
        AccountApi.Merchant merchant = AccountApi.merchant(request.number("merchant_id"));
        if (merchant == null) {
            return fail("Merchant not found.");
        }
        int type = request.number("account_type");
        if (type < 1 || type > 3) {
            return fail("Unknown account type.");
        }
        if (blank(request.text("acc_number"))) {
            return fail("Please enter the account number.");
        }
        JsonObject account = new JsonObject();
        account.addProperty("account_type", type);
        account.addProperty("acc_number", request.text("acc_number"));
        if (type == 1) {
            if (blank(request.text("bank_name")) || blank(request.text("ifsc_code"))) {
                return fail("Please enter the bank name and IFSC code.");
            }
            account.addProperty("bank_name", request.text("bank_name"));
            account.addProperty("ifsc_code", request.text("ifsc_code"));
        } else {
            account.addProperty("upi_id", request.text("upi_id"));
        }
        Map<Integer, JsonObject> accounts = payouts.get(merchant.id);
        if (accounts == null) {
            accounts = new HashMap<>();
            payouts.put(merchant.id, accounts);
        }
        accounts.put(type, account);
        return ok("Your payment details have been saved.", account.deepCopy());
    }

    static final class Business {

        final int id;
        final int merchantId;
        String title;
        String gstin;
        JsonObject country;
        JsonObject state;
        JsonObject city;
        String landmark;
        String area;
        String phone;
        String campusId;
        String acceptCustomerOrder;
        String latitude;
        String longitude;
        String image;
        JsonArray categories = new JsonArray();
        JsonObject workingHours;

        Business(int merchantId) {
            this.id = Backend.nextId("business");
            this.merchantId = merchantId;
        }

        int countryId() {
            return country.get("countryId").getAsInt();
        }

        int stateId() {
            return state.get("id").getAsInt();
        }

        int cityId() {
            return city.get("id").getAsInt();
        }

        /**
         * Area, landmark, city, state and country, the empty ones left out.
         */
        String address() {
            StringBuilder address = new StringBuilder();
            String[] parts = {area, landmark, city.get("name").getAsString(), state.get("name").getAsString(),
                    country.get("countryName").getAsString()};
            for (String part : parts) {
                if (!blank(part)) {
                    address.append(address.length() > 0 ? ", " : "").append(part.trim());
                }
            }
            return address.toString();
        }
    }
}
