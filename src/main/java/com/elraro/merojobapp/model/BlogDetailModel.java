package com.elraro.merojobapp.model;

/**
 * One blog post. body is HTML, created_at a timestamp string and category the category's name.
 */
public class BlogDetailModel {
    private String title;
    private String category;
    private String created_at;
    private String body;
    private String header_img;
    private String slug;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBody() {
        return body;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getSlug() {
        return slug;
    }
}
