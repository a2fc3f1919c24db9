// Stand-in for the host platform's com.engine.common.biz.AbstractCommonCommand: base of the commands.
package com.engine.common.biz;

import com.engine.common.entity.BizLogContext;
import com.engine.core.interceptor.CommandContext;

import java.util.Map;

public abstract class AbstractCommonCommand<T> {
    protected Map<String, Object> params;

    public abstract BizLogContext getLogContext();

    public abstract T execute(CommandContext commandContext);
}
