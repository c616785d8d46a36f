package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * A salary: currency, operator (such as "Above"), minimum and maximum amounts and the pay
 * period unit. An amount that is not set reads as 0.
 */
public class OfferedSalaryEntity extends RealmObject {
    private String currency;
    private String operator;
    private float minimum;
    private float maximum;
    private String unit;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public float getMinimum() {
        return minimum;
    }

    public void setMinimum(float minimum) {
        this.minimum = minimum;
    }

    public float getMaximum() {
        return maximum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
