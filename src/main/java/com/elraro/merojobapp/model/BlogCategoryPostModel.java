package com.elraro.merojobapp.model;

import java.util.List;

/**
 * Answer of the post list of one blog category. header_img is a path relative to the blog's
 * host.
 */
public class BlogCategoryPostModel {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    /**
     * One post of the category, with its title, excerpt, header image path and slug.
     */
    public static class Result {
        private String title;
        private String excerpt;
        private String header_img;
        private String slug;

        public String getTitle() {
            return title;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getSlug() {
            return slug;
        }
    }
}
