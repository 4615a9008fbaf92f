package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Member;

/**
 * The member (user account) the server returns after an edit of it.
 */
public class MemberResponse extends BaseResponse {
    public Member result;

    public Member getResult() {
        return result;
    }
}
