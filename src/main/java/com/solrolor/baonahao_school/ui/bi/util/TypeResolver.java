/*
 * Maps UserSession's role type and auth status to a BI type from 1 to 5 in a single static method.
 */
package com.solrolor.baonahao_school.ui.bi.util;

import com.solrolor.baonahao_school.UserSession;

/**
 * 类型处理
 */
public class TypeResolver {

    /**
     * 根据角色类型和认证状态得出要显示的BI类型(1-5)
     */
    public static final int resolveBiType() {
        // Stays 1 for any unmatched role or auth status. For example, role 1 with status 3 gives
        // 5, role 2 with status 1 gives 2, and role 4 gives 1.
        int type = 1;
        switch (UserSession.getRoleType()) {
            case 1:
                switch (UserSession.getAuthStatus()) {
                    case 1:
                    case 2:
                        type = 4;
                        break;
                    case 3:
                        type = 5;
                        break;
                }
                break;
            case 2:
            case 3:
                switch (UserSession.getAuthStatus()) {
                    case 1:
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 3;
                        break;
                }
                break;
        }
        return type;
    }
}
