/*
 * Pairs a group id with a group name, both set by the single constructor, for syncing group member
 * information.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 同步群成员信息
 */
public class SynGroupUserParams extends BaseParams{

    public String group_id;
    public String group_name;

    public SynGroupUserParams(String groupId,String groupName) {
        this.group_id = groupId;
        this.group_name = groupName;
    }
}
