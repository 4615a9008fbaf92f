/*
 * Holds one page of AttendanceData: getResult yields a GetAttendance with total, total_page and
 * the row list. The two toString methods nest, so printing the outer object prints every row.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.ArrayList;

/**
 * 获的签到上课信息记录
 */
public class GetAttendanceResult extends BaseResult
{
    private GetAttendance result;

    public GetAttendance getResult()
    {
        return result;
    }

    @Override
    public String toString()
    {
        return "GetAttendanceResult{" + "result=" + result + '}';
    }

    public class GetAttendance
    {
        private int total;

        private int total_page;

        /**
         * getData returns this same list with no null check, so callers must handle a null list.
         */
        private ArrayList<AttendanceData> data;

        public int getTotal()
        {
            return total;
        }

        public int getTotal_page()
        {
            return total_page;
        }

        public ArrayList<AttendanceData> getData()
        {
            return data;
        }

        @Override
        public String toString()
        {
            return "GetAttendance{" + "total=" + total + ", total_page=" + total_page + ", data=" + data + '}';
        }
    }
}
