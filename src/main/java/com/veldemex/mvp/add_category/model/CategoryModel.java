/*
 * Holds the category tree: each Datum is a category with its own sub-category list, and both
 * levels carry a selection flag that only the setters change.
 */
package com.veldemex.mvp.add_category.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply to getCategories. The selected flags are the screen's own state; they travel with the list
 * between the category screens.
 */
public class CategoryModel extends GeneralResponse {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * Serializable so a Datum can be written whole with its sub-categories. Every field type here
     * is serializable, and a new field of another type would make writing fail with
     * NotSerializableException.
     */
    public static class Datum implements Serializable {

        private Integer categoryId;
        private String name;
        private String image;
        /**
         * Starts false and is not linked to the sub-categories' flags, so selecting a category
         * leaves its sub-categories as they were.
         */
        private boolean categorySelected;
        /**
         * Null when unset, so check it before looping over the sub-categories.
         */
        private ArrayList<SubCategory> subCategory;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isCategorySelected() {
            return categorySelected;
        }

        public void setCategorySelected(boolean categorySelected) {
            this.categorySelected = categorySelected;
        }

        public ArrayList<SubCategory> getSubCategory() {
            return subCategory;
        }

        public static class SubCategory implements Serializable {

            private Integer subCategoryId;
            private String name;
            private String image;
            private boolean subCategorySelected;

            public Integer getSubCategoryId() {
                return subCategoryId;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public boolean isSubCategorySelected() {
                return subCategorySelected;
            }

            public void setSubCategorySelected(boolean subCategorySelected) {
                this.subCategorySelected = subCategorySelected;
            }
        }
    }
}
