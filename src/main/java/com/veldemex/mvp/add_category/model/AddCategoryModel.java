package com.veldemex.mvp.add_category.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to saveCategories. No screen reads a member of data.
 */
public class AddCategoryModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
    }
}
