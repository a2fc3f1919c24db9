// Stand-in for the host platform's com.engine.common.util.ServiceUtil: a new instance of the class.
package com.engine.common.util;

import weaver.hrm.User;

public class ServiceUtil {
    public static Object getService(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This stub ignores user; the platform binds it to the service.
     */
    public static Object getService(Class<?> type, User user) {
        return getService(type);
    }
}
