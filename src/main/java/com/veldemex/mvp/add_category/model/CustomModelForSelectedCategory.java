/*
 * A write-only row: callers fill it through the setters, and any field they leave alone stays
 * null, or false for header.
 */
package com.veldemex.mvp.add_category.model;

/**
 * One row of the chosen-categories list: a category header, or one of its sub-categories.
 */
public class CustomModelForSelectedCategory {

    /**
     * Defaults to false, so a row built without setHeader(true) counts as a sub-category row.
     */
    private boolean header;
    private Integer categoryId;
    private String categoryName;
    private String categoryImage;
    /**
     * Nothing copies the parent's categoryId from the header row, so a sub-category row gets it
     * only if a caller sets it.
     */
    private Integer subCategoryId;
    private String subCategoryName;

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }
}
