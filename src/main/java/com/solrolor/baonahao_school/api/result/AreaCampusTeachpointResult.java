/*
 * Holds one page of campus entries: result is a CampusTeachpointResult with total and total_page
 * kept as strings and a list of CampusTeachpointData. All fields are public, and both classes
 * implement Serializable.
 */
package com.solrolor.baonahao_school.api.result;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 校区
 */
public class AreaCampusTeachpointResult extends BaseResult implements Serializable {
    public CampusTeachpointResult result;

    public CampusTeachpointResult getResult() {
        return result;
    }

    public void setResult(CampusTeachpointResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AreaCampusTeachpointResult{" +
                "result=" + result +
                '}';
    }

    /**
     * A non-static inner class keeps a reference to its enclosing AreaCampusTeachpointResult,
     * which gets serialized along with it because the outer class is Serializable too.
     */
    public class CampusTeachpointResult implements Serializable {
        public String total;
        public String total_page;
        public ArrayList<CampusTeachpointData> data;

        public String getTotal() {
            return total;
        }

        public String getTotal_page() {
            return total_page;
        }

        public ArrayList<CampusTeachpointData> getData() {
            return data;
        }

        @Override
        public String toString() {
            return "CampusTeachpointResult{" +
                    "total='" + total + '\'' +
                    ", total_page='" + total_page + '\'' +
                    ", data=" + data +
                    '}';
        }
    }
}
