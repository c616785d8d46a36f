package com.elraro.merojobapp.model.job;

/**
 * Request body for applying to a job. Gson writes it as {"job_id": id}.
 */
public class JobApply {
    private int job_id;

    public JobApply(int job_id) {
        this.job_id = job_id;
    }
}
