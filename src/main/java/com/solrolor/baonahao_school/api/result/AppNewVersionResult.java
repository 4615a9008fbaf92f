/*
 * Wraps a list of AppVersion entries, and getResult never returns null because it replaces a
 * missing list with an empty one.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.AppVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验新版本的结果
 */
public class AppNewVersionResult extends BaseResult
{
    private List<AppVersion> result;

    public void setResult(List<AppVersion> result)
    {
        this.result = result;
    }

    public List<AppVersion> getResult()
    {
        // The empty list is stored, so repeated calls return that same instance.
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }
}
