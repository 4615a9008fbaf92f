/*
 * Holds a list of EditAttendance items, which declare no fields, so only the list's presence and
 * size carry information; toString prints the list.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.ArrayList;

/**
 * 编辑上课信息记录
 */
public class EditAttendanceResult extends BaseResult
{
    private ArrayList<EditAttendance> result;

    public ArrayList<EditAttendance> getResult()
    {
        return result;
    }

    @Override
    public String toString()
    {
        return "EditAttendanceResult{" + "result=" + result + '}';
    }

    public class EditAttendance
    {
    }
}
