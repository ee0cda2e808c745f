package com.veldemex.mvp.add_category.model;

/**
 * Reply to saveCategories. No screen reads a member of data.
 */
public class AddCategoryModel {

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
    }
}
