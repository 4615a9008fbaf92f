/*
 * Holds one page of Lesson records: getResult returns a GetLesson with total, total_page and the
 * list. Neither class has setters, and both implement Serializable.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Lesson;

import java.io.Serializable;
import java.util.ArrayList;

public class GetLessonResult extends BaseResult implements Serializable
{
    private GetLesson result;

    public GetLesson getResult()
    {
        return result;
    }

    /**
     * As a non-static inner class it keeps a reference to its GetLessonResult, which is serialized
     * along with it.
     */
    public class GetLesson implements Serializable
    {
        private int total;

        private int total_page;

        private ArrayList<Lesson> data;

        public int getTotal()
        {
            return total;
        }

        public int getTotal_page()
        {
            return total_page;
        }

        public ArrayList<Lesson> getData()
        {
            return data;
        }
    }
}
