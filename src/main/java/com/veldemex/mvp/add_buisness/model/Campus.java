package com.veldemex.mvp.add_buisness.model;

/**
 * A campus near the business, as listed by getCampusListData.
 */
public class Campus {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
