/*
 * Plain non-Realm object with an apply id and a detail string; getId and setId read and write
 * apply_id.
 */
package com.elraro.merojobapp.model.job;

public class JobApplyResponse {
    private int apply_id;
    private String detail;


    public int getId() {
        return apply_id;
    }

    public void setId(int apply_id) {
        this.apply_id = apply_id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
