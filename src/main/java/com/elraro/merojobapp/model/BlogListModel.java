package com.elraro.merojobapp.model;

import java.util.List;

/**
 * Answer of the blog category list. Each result is one category with its title and slug.
 */
public class BlogListModel {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    /**
     * One blog category, its title and slug.
     */
    public static class Result {
        private String title;
        private String slug;

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }
    }
}
