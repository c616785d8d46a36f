/*
 * Holds one page of employer jobs as a Realm object: a total count, next and previous strings, and
 * the list of EmployerJob rows in results.
 */
package com.elraro.merojobapp.model.job;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class EmployerJobListResponse extends RealmObject {
    public EmployerJobListResponse() {
    }

    /**
     * Storing another page under the same id with copyToRealmOrUpdate replaces this row, while the
     * jobs in results are matched by their own ids.
     */
    @PrimaryKey
    private int id;
    private int count;
    private String next;
    private String previous;
    private RealmList<EmployerJob> results;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public RealmList<EmployerJob> getResults() {
        return results;
    }

    public void setResults(RealmList<EmployerJob> results) {
        this.results = results;
    }
}
